// Stand-in: World, mapping blocks (air if unset); its own border, a square around 0,0.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 extends HashMap<class_2338, class_2680> {
    public static final class_5321<class_1937> field_25179 = new class_5321<>(new class_2960("minecraft", "overworld"));
    public static final class_5321<class_1937> field_25180 = new class_5321<>(new class_2960("minecraft", "the_nether"));
    public final class_5819 field_9229 = new class_5819();
    public double borderSize = 5.9999968E7D;
    public int particles;
    final List<class_1297> entities = new ArrayList<>();
    final class_5321<class_1937> key;
    long time;

    public class_1937(class_5321<class_1937> key) { this.key = key; }
    public class_2680 method_8320(class_2338 pos) { return getOrDefault(pos, new class_2680(class_2246.AIR, 0)); }
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> test) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.method_5829().meets(box) && test.test(e)).toList();
    }
    public class_5321<class_1937> method_27983() { return key; }
    public long method_8510() { return time; }
    public class_1937 method_8621() { return this; }
    public boolean method_11952(class_2338 pos) { return Math.max(Math.abs(pos.method_10263() + 0.5D), Math.abs(pos.method_10260() + 0.5D)) < borderSize / 2 + 0.5D; }
    /**
     * Only counts calls; no particles are sent to anyone.
     */
    public void method_14199(class_2398 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles++; }
    public void tick() {
        time++;
        for (class_1297 e : entities) {
            // Rebuilds every effect with one tick less and resets its amplifier and flags, which
            // the game keeps.
            e.effects.replaceAll((effect, old) -> new class_1293(effect, old.duration() - 1, 0, false, false, true));
            e.effects.values().removeIf(effect -> effect.duration() == 0);
        }
    }
}
