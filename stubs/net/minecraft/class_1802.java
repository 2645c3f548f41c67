// Stand-in: Items.
package net.minecraft;

public interface class_1802 {
    /**
     * Built with null settings and never registered.
     */
    class_1792 field_8687 = new class_1792(null);
}
