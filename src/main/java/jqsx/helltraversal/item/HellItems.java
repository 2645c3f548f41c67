/*
 * Creates the holy water item with default settings when the class loads; initialize then adds it
 * to the item registry as helltraversal:holy_water.
 */
package jqsx.helltraversal.item;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class HellItems {
    public static final class_1792 HOLY_WATER = new class_1792(new class_1792.class_1793());

    private HellItems() {
    }

    public static void initialize() {
        class_2378.method_10230(class_7923.field_41178, new class_2960("helltraversal", "holy_water"), HOLY_WATER);
    }
}
