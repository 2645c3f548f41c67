// Stand-in: World: blocks (unset ones are air), entities, time and border.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>(new class_2960("minecraft", "overworld"));
    public static final class_5321<class_1937> field_25180 = new class_5321<>(new class_2960("minecraft", "the_nether"));
    public final class_5819 field_9229 = new class_5819();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final class_2784 border = new class_2784();
    public int particles;
    final List<class_1297> entities = new ArrayList<>();
    final class_5321<class_1937> key;
    long time;

    public class_1937(class_5321<class_1937> key) { this.key = key; }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, new class_2680(class_2246.AIR, 0)); }
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> test) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.method_5829().meets(box) && test.test(e)).toList();
    }
    public class_5321<class_1937> method_27983() { return key; }
    public long method_8510() { return time; }
    public class_2784 method_8621() { return border; }
    public void method_14199(class_2398 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles++; }
    public void tick() {
        time++;
        for (class_1297 e : entities) {
            e.effects.replaceAll((effect, old) -> new class_1293(effect, old.duration() - 1, 0, false, false, true));
            e.effects.values().removeIf(effect -> effect.duration() == 0);
        }
    }
}
