// Stand-in: LeveledCauldronBlock.
package net.minecraft;

public interface class_5556 {
    /**
     * A plain string here, not a block-state property.
     */
    String field_27206 = "level";
}
