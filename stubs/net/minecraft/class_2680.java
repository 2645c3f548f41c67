// Stand-in: BlockState and its FluidState.
package net.minecraft;

public record class_2680(class_2248 block, int level) {
    public boolean method_27852(class_2248 other) { return block == other; }
    public boolean method_26215() { return block == class_2246.AIR; }
    public class_2680 method_26227() { return this; }
    public boolean method_15769() { return !block.fluid(); }
    public boolean method_26206(class_1937 world, class_2338 pos, class_2350 side) { return block.solid(); }
    public int method_11654(String property) { return level; }
    /**
     * Searches the tag file's text for the quoted block id instead of doing a real tag lookup.
     */
    public boolean method_26164(class_6862<class_2248> tag) { return tag.values().contains('"' + block.id() + '"'); }
}
