/*
 * Defines two status effects, astral projection and soul fatigue, each with its own category and
 * colour. They are empty anonymous subclasses because the effect constructor is protected.
 * initialize runs once at startup to add both to the effect registry under the helltraversal
 * namespace.
 */
package jqsx.helltraversal.effect;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_7923;

public final class HellStatusEffects {
    public static final class_1291 ASTRAL_PROJECTION = new class_1291(class_4081.field_18271, 0x8FD6FF) {
    };
    public static final class_1291 SOUL_FATIGUE = new class_1291(class_4081.field_18272, 0x4A3B5C) {
    };

    private HellStatusEffects() {
    }

    public static void initialize() {
        class_2378.method_10230(class_7923.field_41174, new class_2960("helltraversal", "astral_projection"), ASTRAL_PROJECTION);
        class_2378.method_10230(class_7923.field_41174, new class_2960("helltraversal", "soul_fatigue"), SOUL_FATIGUE);
    }
}
