/*
 * Serves as the mod's entry point: onInitialize sets up, in this order, the holy water item, the
 * two status effects, the two duration game rules, then RitualManager and the villager trades.
 */
package jqsx.helltraversal;

import jqsx.helltraversal.effect.HellStatusEffects;
import jqsx.helltraversal.gamerule.HellGameRules;
import jqsx.helltraversal.item.HellItems;
import jqsx.helltraversal.ritual.RitualManager;
import jqsx.helltraversal.villager.HellVillagerTrades;

import net.fabricmc.api.ModInitializer;

public class HellTraversal implements ModInitializer {
    @Override
    public void onInitialize() {
        HellItems.initialize();
        HellStatusEffects.initialize();
        HellGameRules.initialize();
        RitualManager.initialize();
        HellVillagerTrades.initialize();
    }
}
