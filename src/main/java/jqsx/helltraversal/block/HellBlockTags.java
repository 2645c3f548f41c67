/*
 * Holds the block tag key helltraversal:holy_water_cauldrons, made once when the class loads; the
 * private constructor stops instances.
 */
package jqsx.helltraversal.block;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class HellBlockTags {
    public static final class_6862<class_2248> HOLY_WATER_CAULDRONS = class_6862.method_40092(class_7924.field_41254, new class_2960("helltraversal", "holy_water_cauldrons"));

    private HellBlockTags() {
    }
}
