// Stand-in: Entity, with a living entity's status effects.
package net.minecraft;

import java.util.*;
import java.util.stream.IntStream;

public class class_1297 {
    public final Map<class_1291, class_1293> effects = new HashMap<>();
    public double x, y, z;
    public float yaw, pitch;
    final UUID uuid = UUID.randomUUID();
    final float height;
    class_3218 world;

    class_1297(class_3218 world, float height, double x, double y, double z) {
        this.height = height;
        method_14251(world, x, y, z, 0, 0);
    }
    public UUID method_5667() { return uuid; }
    public boolean method_5805() { return world.entities.contains(this); }
    public class_1937 method_37908() { return world; }
    public class_238 method_5829() { return new class_238(x - 0.3D, y, z - 0.3D, x + 0.3D, y + height, z + 0.3D); }
    public class_2338 method_24515() { return new class_243(x, y, z).floor(); }
    public double method_23317() { return x; }
    public double method_23321() { return z; }
    public int method_31478() { return method_24515().method_10264(); }
    public class_243 method_33571() { return new class_243(x, y + height * 0.9D, z); }
    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        return new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public double method_5858(class_1297 o) { return new class_243(x - o.x, y - o.y, z - o.z).lengthSquared(); }
    /**
     * Samples 101 points on the line between the two eyes for solid blocks; the game raycasts
     * against block shapes instead.
     */
    public boolean method_6057(class_1297 o) {
        class_243 a = method_33571(), d = o.method_33571().method_1020(a);
        return world == o.world && IntStream.rangeClosed(0, 100).mapToObj(i -> new class_243(a.x() + d.x() * i / 100, a.y() + d.y() * i / 100, a.z() + d.z() * i / 100))
                .noneMatch(v -> world.method_8320(v.floor()).block().solid());
    }
    /**
     * Always replaces and returns true only for a new effect; the game keeps a stronger one and
     * reports upgrades.
     */
    public boolean method_6092(class_1293 instance) { return effects.put(instance.effect(), instance) == null; }
    public boolean method_6016(class_1291 effect) { return effects.remove(effect) != null; }
    public boolean method_6059(class_1291 effect) { return effects.containsKey(effect); }
    public void method_14251(class_3218 to, double x, double y, double z, float yaw, float pitch) {
        if (world != null) {
            world.entities.remove(this);
        }
        (world = to).entities.add(this);
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }
}
