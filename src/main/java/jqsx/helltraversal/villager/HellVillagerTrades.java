/*
 * Adds one level-1 trade to a single villager profession: 3 of one item for one holy water. The
 * trade has 12 uses, gives 2 experience and uses a 0.05 price multiplier.
 */
package jqsx.helltraversal.villager;

import jqsx.helltraversal.item.HellItems;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_3852;

public final class HellVillagerTrades {
    private static final int HOLY_WATER_PRICE = 3;
    private static final int HOLY_WATER_MAX_USES = 12;
    private static final int HOLY_WATER_TRADE_EXPERIENCE = 2;

    private HellVillagerTrades() {
    }

    public static void initialize() {
        // Each time the game asks for this trade, the factory builds a fresh offer that ignores
        // the entity and the random source, so every villager gets identical terms.
        TradeOfferHelper.registerVillagerOffers(class_3852.field_17060, 1, factories ->
                factories.add((entity, random) ->
                        new class_1914(
                                new class_1799(class_1802.field_8687, HOLY_WATER_PRICE),
                                new class_1799(HellItems.HOLY_WATER),
                                HOLY_WATER_MAX_USES,
                                HOLY_WATER_TRADE_EXPERIENCE,
                                0.05F
                        )
                )
        );
    }
}
