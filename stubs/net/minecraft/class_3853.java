// Stand-in: TradeOffers.
package net.minecraft;

public interface class_3853 {
    interface class_1652 {
        class_1914 method_7246(class_1297 entity, class_5819 random);
    }
}
