// Stand-in: ItemStack.
package net.minecraft;

/**
 * Immutable here; Minecraft's ItemStack is mutable.
 */
public record class_1799(class_1792 item, int count) {
    public class_1799(class_1792 item) { this(item, 1); }
}
