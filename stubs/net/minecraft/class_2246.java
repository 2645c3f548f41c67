// Stand-in: Blocks.
package net.minecraft;

public interface class_2246 {
    class_2248 AIR = new class_2248("minecraft:air", false, false);
    class_2248 field_10092 = new class_2248("minecraft:magma_block", true, false);
    class_2248 field_10164 = new class_2248("minecraft:lava", false, true);
    class_2248 field_10036 = new class_2248("minecraft:fire", false, false);
    class_2248 field_22089 = new class_2248("minecraft:soul_fire", false, false);
}
