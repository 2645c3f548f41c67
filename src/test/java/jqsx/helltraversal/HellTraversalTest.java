package jqsx.helltraversal;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Consumer;
import jqsx.helltraversal.effect.HellStatusEffects;
import jqsx.helltraversal.gamerule.HellGameRules;
import jqsx.helltraversal.item.HellItems;
import jqsx.helltraversal.ritual.RitualManager;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class HellTraversalTest {
    static final String IDLE = "fatigue=0s, astral=false, holyCauldron=true, sittingOwnedCats=";
    final HellTraversalExample e = new HellTraversalExample();

    String status(int ticks) {
        e.ticks(ticks);
        return e.status();
    }

    @Test
    void modIsJoinedThroughFabricModJson() {
        assertEquals(List.of(0L, false), List.of(e.data.helltraversal_getSoulFatigueEnd(), e.data.helltraversal_isAstralProjecting()));
        assertNull(e.data.helltraversal_getReturnPos());
        e.data.helltraversal_setSoulFatigueEnd(7);
        e.data.helltraversal_setAstralProjecting(true);
        e.data.helltraversal_setReturnLocation(class_1937.field_25180, new class_2338(1, 2, 3));
        assertEquals(List.of(7L, true, class_1937.field_25180, new class_2338(1, 2, 3)), List.of(e.data.helltraversal_getSoulFatigueEnd(),
                e.data.helltraversal_isAstralProjecting(), e.data.helltraversal_getReturnDimension(), e.data.helltraversal_getReturnPos()));
        assertEquals(List.of(HellItems.HOLY_WATER, HellStatusEffects.ASTRAL_PROJECTION, HellStatusEffects.SOUL_FATIGUE), List.of(
                class_7923.field_41178.get(new class_2960("helltraversal", "holy_water")),
                class_7923.field_41174.get(new class_2960("helltraversal", "astral_projection")),
                class_7923.field_41174.get(new class_2960("helltraversal", "soul_fatigue"))));
        e.server.method_3767().clear();
        assertEquals(List.of(60, 300), List.of(e.server.method_3767().method_8356(HellGameRules.ASTRAL_PROJECTION_DURATION_SECONDS),
                e.server.method_3767().method_8356(HellGameRules.SOUL_FATIGUE_DURATION_SECONDS)));
        assertEquals(1, TradeOfferHelper.OFFERS.get(class_3852.field_17060).get(1).size());
    }

    @Test
    void ritualProjectsToTheNearestSafeNetherSpotAndBringsThePlayerBackFatigued() {
        e.cat.sitting = true;
        assertTrue(status(90).endsWith("charge=90/100"));
        e.ticks(10);
        assertEquals(List.of(e.nether, 1.5, 64.0, -1.5, 60), List.of(e.player.method_37908(), e.player.x, e.player.y, e.player.z,
                e.player.effects.get(HellStatusEffects.ASTRAL_PROJECTION).duration));
        e.ticks(60);
        assertEquals(List.of(e.server.method_30002(), 8.5, 64.25, 8.5, 100, 6, 0.0F), List.of(e.player.method_37908(), e.player.x, e.player.y,
                e.player.z, e.player.effects.get(HellStatusEffects.SOUL_FATIGUE).duration, e.player.hunger.food, e.player.hunger.saturation));
        assertFalse(e.data.helltraversal_isAstralProjecting());
    }

    @Test
    void statusShowsFatigueCauldronCatsAndCharge() {
        assertEquals(IDLE + "0, lookingAtCat=false, charge=0/100", status(20));
        e.cat.sitting = true;
        assertEquals(IDLE + "1, lookingAtCat=true, charge=30/100", status(30));
        e.data.helltraversal_setSoulFatigueEnd(50 + 59);
        e.player.y = 65;
        assertTrue(e.status().matches("fatigue=2s, .*holyCauldron=true.*"));
        e.player.y = 66;
        assertTrue(e.status().contains("holyCauldron=false"));
    }

    @Test
    void clearingSoulFatigueLetsTheRitualChargeAgain() {
        e.cat.sitting = true;
        e.data.helltraversal_setSoulFatigueEnd(1000);
        e.ticks(10);
        assertTrue(e.player.method_6059(HellStatusEffects.SOUL_FATIGUE));
        RitualManager.clearSoulFatigue(e.player);
        assertFalse(e.player.method_6059(HellStatusEffects.SOUL_FATIGUE));
        assertEquals(IDLE + "1, lookingAtCat=true, charge=10/100", status(10));
    }

    @Test
    void levelOneOfferSellsHolyWater() {
        class_1914 offer = TradeOfferHelper.OFFERS.get(class_3852.field_17060).get(1).get(0).method_7246(e.cat, new class_5819());
        assertEquals(new class_1914(new class_1799(class_1802.field_8687, 3), new class_1799(HellItems.HOLY_WATER), 12, 2, 0.05F), offer);
    }

    @Test
    void anyBrokenConditionDropsTheWholeCharge() {
        List<Consumer<HellTraversalExample>> breaks = List.of(x -> x.cat.sitting = false, x -> x.player.yaw = 180, x -> {
            x.cat.x = 30;
            new class_1451(new class_3222(x.server, 0, 0, 0), 8.5, 64, 11.5).sitting = true;
        }, x -> x.server.method_30002().blocks.remove(new class_2338(8, 64, 8)));
        for (Consumer<HellTraversalExample> broken : breaks) {
            HellTraversalExample x = new HellTraversalExample();
            x.cat.sitting = true;
            x.ticks(30);
            broken.accept(x);
            x.ticks(10);
            assertTrue(x.status().endsWith("charge=0/100"));
        }
    }

    @Test
    void fatigueAndSpectatorModeBlockTheRitualAndRemovedFatigueComesBackUntilItsEnd() {
        e.cat.sitting = true;
        e.player.spectator = true;
        assertTrue(status(30).endsWith("charge=0/100"));
        e.player.spectator = false;
        e.data.helltraversal_setSoulFatigueEnd(100);
        assertTrue(status(10).endsWith("charge=0/100"));
        e.player.method_6016(HellStatusEffects.SOUL_FATIGUE);
        e.ticks(10);
        assertEquals(50, e.player.effects.get(HellStatusEffects.SOUL_FATIGUE).duration);
        assertTrue(status(50).endsWith("charge=10/100"));
    }

    @Test
    void netherSearchRefusesUnsafeFloorsAndWithNoneThePlayerStaysAndRecharges() {
        var floors = new java.util.HashMap<>(e.nether.blocks);
        e.nether.blocks.clear();
        e.cat.sitting = true;
        assertTrue(status(100).endsWith("charge=0/100"));
        assertSame(e.server.method_30002(), e.player.method_37908());
        e.nether.blocks.putAll(floors);
        List<class_2248> unsafe = List.of(class_2246.field_10164, class_2246.field_10036, class_2246.field_22089, new class_2248("wet", true, true),
                HellTraversalExample.STONE.block());
        List<class_2338> spots = List.of(new class_2338(2, 63, 1), new class_2338(1, 63, 2), new class_2338(0, 63, 1), new class_2338(1, 63, 0),
                new class_2338(3, 63, 1));
        for (int i = 0; i < spots.size(); i++) {
            e.nether.blocks.put(spots.get(i), new class_2680(unsafe.get(i), 0));
        }
        e.nether.method_8621().size = 6;
        e.ticks(100);
        assertEquals(List.of(1.5, 64.0, -1.5), List.of(e.player.x, e.player.y, e.player.z));
    }
}
