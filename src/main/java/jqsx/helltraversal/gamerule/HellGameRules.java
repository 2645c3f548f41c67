/*
 * Registers two integer game rules holding durations in seconds: astral projection defaults to 60
 * and soul fatigue to 300, both in the same rule category.
 */
package jqsx.helltraversal.gamerule;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.minecraft.class_1928;

public final class HellGameRules {
    /**
     * Not final because registration hands back the key; both stay null until initialize runs, so
     * nothing may read them before then.
     */
    public static class_1928.class_4313<class_1928.class_4312> ASTRAL_PROJECTION_DURATION_SECONDS;
    public static class_1928.class_4313<class_1928.class_4312> SOUL_FATIGUE_DURATION_SECONDS;

    private HellGameRules() {
    }

    public static void initialize() {
        ASTRAL_PROJECTION_DURATION_SECONDS = GameRuleRegistry.register("astralProjectionDurationSeconds", class_1928.class_5198.field_24094, GameRuleFactory.createIntRule(60));
        SOUL_FATIGUE_DURATION_SECONDS = GameRuleRegistry.register("soulFatigueDurationSeconds", class_1928.class_5198.field_24094, GameRuleFactory.createIntRule(300));
    }
}
