// Stand-in: TradeOffer.
package net.minecraft;

/**
 * Keeps no use count, unlike Minecraft's TradeOffer.
 */
public record class_1914(class_1799 buy, class_1799 sell, int maxUses, int experience, float priceMultiplier) { }
