// Stand-in for the game's Items: the trade's price item.
package net.minecraft;

public interface class_1802 {
    class_1792 field_8687 = class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", "emerald"), new class_1792(null));
}
