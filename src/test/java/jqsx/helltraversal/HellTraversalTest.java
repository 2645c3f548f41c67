package jqsx.helltraversal;

import static jqsx.helltraversal.effect.HellStatusEffects.*;
import static jqsx.helltraversal.gamerule.HellGameRules.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;
import jqsx.helltraversal.item.HellItems;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class HellTraversalTest {
    static final List<String> RUN = new HellTraversalExample().run();
    static final String READY = "holyCauldron=true, sittingOwnedCats=1, lookingAtCat=true, charge=";
    final HellTraversalExample e = new HellTraversalExample();

    static class_2960 id(String path) {
        return new class_2960("helltraversal", path);
    }

    @Test
    void modIsJoinedThroughFabricModJson() {
        e.data.helltraversal_setSoulFatigueEnd(7);
        e.data.helltraversal_setReturnLocation(class_1937.field_25180, new class_2338(1, 2, 3));
        assertEquals(List.of(7L, false, class_1937.field_25180, new class_2338(1, 2, 3), HellItems.HOLY_WATER, ASTRAL_PROJECTION, SOUL_FATIGUE, 1, 60, 300),
                List.of(e.data.helltraversal_getSoulFatigueEnd(), e.data.helltraversal_isAstralProjecting(), e.data.helltraversal_getReturnDimension(),
                        e.data.helltraversal_getReturnPos(), class_7923.field_41178.get(id("holy_water")), class_7923.field_41174.get(id("astral_projection")),
                        class_7923.field_41174.get(id("soul_fatigue")), TradeOfferHelper.OFFERS.get(List.of(class_3852.field_17060, 1)).size(),
                        new class_1928().method_8356(ASTRAL_PROJECTION_DURATION_SECONDS), new class_1928().method_8356(SOUL_FATIGUE_DURATION_SECONDS)));
    }

    @Test
    void ritualProjectsToTheNearestSafeNetherSpotAndBringsThePlayerBackFatigued() {
        assertEquals("projected to minecraft:the_nether 1.5 64.0 -1.5, food 20, saturation 5.0, astral ticks 60, fatigue ticks 0", RUN.get(6));
        assertTrue(RUN.get(7).startsWith("back to minecraft:overworld 8.5 64.25 8.5, food 6, saturation 0.0, astral ticks 0, fatigue ticks 100,"));
    }

    @Test
    void statusShowsFatigueProjectionCauldronCatsAndCharge() {
        assertEquals("cat standing, tick 20: fatigue=0s, astral=false, holyCauldron=true, sittingOwnedCats=0, lookingAtCat=false, charge=0/100", RUN.get(0));
        assertTrue(RUN.get(5).endsWith("tick 120: fatigue=0s, astral=true, holyCauldron=false, sittingOwnedCats=0, lookingAtCat=false, charge=0/100"));
        assertTrue(RUN.get(7).endsWith("tick 180: fatigue=5s, astral=false, " + READY + "0/100"));
        e.player.y = 65;
        assertTrue(e.status(0).contains("holyCauldron=true"));
    }

    @Test
    void clearingSoulFatigueLetsTheRitualChargeAgain() {
        assertEquals("fatigue cleared, fatigue ticks 0, tick 190: fatigue=0s, astral=false, " + READY + "10/100", RUN.get(8));
    }

    @Test
    void levelOneOfferSellsHolyWater() {
        assertEquals("level-1 offer: class_1914[buy=class_1799[item=price item, count=3], sell=class_1799[item=holy water, count=1], maxUses=12, "
                + "experience=2, priceMultiplier=0.05]", RUN.get(9));
    }

    @Test
    void anyBrokenConditionSpectatorModeOrFatigueDropsTheWholeCharge() {
        List<Consumer<HellTraversalExample>> breaks = List.of(x -> x.cat.sitting = false, x -> x.player.yaw = 180, x -> {
            x.cat.x = 30;
            new class_1451(x.cat, 8.5, 64, 11.5).sitting = true;
        }, x -> x.overworld.blocks.clear(), x -> x.player.spectator = true, x -> x.data.helltraversal_setSoulFatigueEnd(99));
        for (Consumer<HellTraversalExample> broken : breaks) {
            HellTraversalExample x = new HellTraversalExample();
            x.cat.sitting = true;
            x.status(30);
            broken.accept(x);
            assertTrue(x.status(10).endsWith("charge=0/100"));
        }
    }

    @Test
    void removedSoulFatigueIsPutBackUntilItsEnd() {
        e.cat.sitting = true;
        e.data.helltraversal_setSoulFatigueEnd(100);
        e.status(10);
        e.player.method_6016(SOUL_FATIGUE);
        e.status(10);
        assertEquals(80, e.duration(SOUL_FATIGUE));
        assertTrue(e.status(80).endsWith(READY + "10/100"));
    }

    @Test
    void netherSearchRefusesUnsafeFloorsAndWithNoneThePlayerStaysAndRecharges() {
        var floors = new HashMap<>(e.nether.blocks);
        e.nether.blocks.clear();
        e.cat.sitting = true;
        assertTrue(e.status(100).endsWith(READY + "0/100"));
        assertTrue(e.status(10).endsWith(READY + "10/100"));
        e.nether.blocks.putAll(floors);
        List<class_2248> unsafe = List.of(class_2246.field_10164, class_2246.field_10036, class_2246.field_22089, new class_2248("wet", true, true),
                HellTraversalExample.STONE.block());
        for (int x = 0; x < unsafe.size(); x++) {
            e.nether.blocks.put(new class_2338(x - 1, 63, x % 2), new class_2680(unsafe.get(x), 0));
        }
        e.nether.method_8621().size = 6;
        e.status(90);
        assertEquals(List.of(e.nether, 1.5, 64.0, -1.5), List.of(e.player.method_37908(), e.player.x, e.player.y, e.player.z));
    }
}
