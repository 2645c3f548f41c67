package jqsx.helltraversal;

import static jqsx.helltraversal.effect.HellStatusEffects.*;
import static jqsx.helltraversal.gamerule.HellGameRules.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.Consumer;
import jqsx.helltraversal.item.HellItems;
import jqsx.helltraversal.ritual.*;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** Plays the game's part; main prints each job's result, and the tests check them. */
public class HellTraversalExample {
    static final class_2680 STONE = new class_2680(new class_2248("minecraft:stone", true, false), 0);
    static final List<String> RUN = new HellTraversalExample().run();
    final MinecraftServer server = new MinecraftServer();
    final class_3218 overworld = server.method_30002(), nether = new class_3218(class_1937.field_25180);
    final class_3222 player = new class_3222(server, 8.5, 64, 8.5);
    final class_1451 cat = new class_1451(player, 8.5, 64, 11.5);

    /** The player stands in a water cauldron facing their cat; the Nether floor nearest the target is magma. */
    HellTraversalExample() {
        server.worlds.put(class_1937.field_25180, nether);
        overworld.blocks.put(new class_2338(8, 63, 8), STONE);
        overworld.blocks.put(new class_2338(8, 64, 8), new class_2680(new class_2248("minecraft:water_cauldron", false, false), 3));
        player.pitch = 23;
        nether.blocks.put(new class_2338(1, 63, 1), new class_2680(class_2246.field_10092, 0));
        nether.blocks.put(new class_2338(1, 63, -2), STONE);
        nether.blocks.put(new class_2338(2, 63, -2), STONE);
        server.method_3767().put(ASTRAL_PROJECTION_DURATION_SECONDS, 3);
        server.method_3767().put(SOUL_FATIGUE_DURATION_SECONDS, 5);
    }

    String status(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
        return "tick " + server.method_3780() + ": " + RitualManager.describeStatus(player);
    }

    int ticks(class_1291 effect) {
        return player.method_6059(effect) ? player.effects.get(effect).duration() : 0;
    }

    String where() {
        return player.method_37908().method_27983().id() + " " + player.x + " " + player.y + " " + player.z + ", astral projection " + ticks(ASTRAL_PROJECTION)
                + ", soul fatigue " + ticks(SOUL_FATIGUE) + ", food " + player.hunger.food + " " + player.hunger.saturation;
    }

    List<String> run() {
        List<String> lines = new ArrayList<>(List.of("cat standing, " + status(20)));
        cat.sitting = true;
        while (ticks(ASTRAL_PROJECTION) == 0) {
            lines.add("cat sitting, " + status(20));
        }
        lines.add("projected to " + where());
        while (ticks(SOUL_FATIGUE) == 0) {
            status(10);
        }
        lines.add("back at " + where() + ", " + status(0));
        RitualManager.clearSoulFatigue(player);
        lines.add("fatigue cleared, " + where() + ", " + status(10));
        lines.add("level-1 offer: " + TradeOfferHelper.OFFERS.get(List.of(class_3852.field_17060, 1)).get(0).method_7246(cat, new class_5819())
                .toString().replace(class_1802.field_8687.toString(), "price item").replace(HellItems.HOLY_WATER.toString(), "holy water"));
        return lines;
    }

    public static void main(String[] args) {
        RUN.forEach(System.out::println);
    }

    @Test
    void modIsJoinedThroughFabricModJson() {
        assertEquals(List.of(HellItems.HOLY_WATER, SOUL_FATIGUE, 60, 300), List.of(class_7923.field_41178.get(new class_2960("helltraversal", "holy_water")),
                class_7923.field_41174.get(new class_2960("helltraversal", "soul_fatigue")), new class_1928().method_8356(ASTRAL_PROJECTION_DURATION_SECONDS),
                new class_1928().method_8356(SOUL_FATIGUE_DURATION_SECONDS)));
    }

    @Test
    void ritualProjectsToTheNearestSafeNetherSpotAndBringsThePlayerBackFatigued() {
        assertEquals("projected to minecraft:the_nether 1.5 64.0 -1.5, astral projection 60, soul fatigue 0, food 20 5.0", RUN.get(6));
        assertTrue(RUN.get(7).startsWith("back at minecraft:overworld 8.5 64.25 8.5, astral projection 0, soul fatigue 100, food 6 0.0, tick 180"));
    }

    @Test
    void statusShowsFatigueProjectionCauldronCatsAndCharge() {
        assertEquals("cat standing, tick 20: fatigue=0s, astral=false, holyCauldron=true, sittingOwnedCats=0, lookingAtCat=false, charge=0/100", RUN.get(0));
        assertTrue(RUN.get(7).endsWith("tick 180: fatigue=5s, astral=false, holyCauldron=true, sittingOwnedCats=1, lookingAtCat=true, charge=0/100"));
    }

    @Test
    void clearingSoulFatigueLetsTheRitualChargeAgain() {
        assertTrue(RUN.get(8).matches("fatigue cleared, .*, soul fatigue 0, .*, tick 190: fatigue=0s, .*, charge=10/100"));
    }

    @Test
    void levelOneOfferSellsHolyWater() {
        assertTrue(RUN.get(9).endsWith("[buy=class_1799[item=price item, count=3], sell=class_1799[item=holy water, count=1], maxUses=12, experience=2, priceMultiplier=0.05]"));
    }

    @Test
    void anyBrokenConditionSpectatorModeOrFatigueDropsTheWholeCharge() {
        List<Consumer<HellTraversalExample>> breaks = List.of(x -> x.cat.sitting = false, x -> x.player.yaw = 180, x -> {
            x.cat.x = 30;
            new class_1451(x.cat, 8.5, 64, 11.5).sitting = true;
        }, x -> x.overworld.blocks.clear(), x -> x.player.spectator = true, x -> ((RitualPlayerData) x.player).helltraversal_setSoulFatigueEnd(99));
        for (Consumer<HellTraversalExample> broken : breaks) {
            HellTraversalExample x = new HellTraversalExample();
            x.cat.sitting = true;
            x.status(30);
            broken.accept(x);
            assertTrue(x.status(10).endsWith("charge=0/100"));
        }
    }

    @Test
    void netherSearchRefusesFluidAndOutOfBorderFloorsAndWithNoneThePlayerStaysAndRecharges() {
        Map<class_2338, class_2680> floors = new HashMap<>(nether.blocks);
        nether.blocks.clear();
        cat.sitting = true;
        assertTrue(status(110).endsWith("holyCauldron=true, sittingOwnedCats=1, lookingAtCat=true, charge=10/100"));
        nether.blocks.putAll(floors);
        nether.blocks.put(new class_2338(1, 63, 0), new class_2680(new class_2248("wet", true, true), 0));
        nether.blocks.put(new class_2338(3, 63, 1), STONE);
        nether.border.size = 6;
        status(90);
        assertEquals("projected to " + where(), RUN.get(6));
    }

    @Test
    void removedSoulFatigueIsPutBackUntilItsEnd() {
        cat.sitting = true;
        ((RitualPlayerData) player).helltraversal_setSoulFatigueEnd(100);
        status(10);
        player.method_6016(SOUL_FATIGUE);
        status(10);
        assertEquals(80, ticks(SOUL_FATIGUE));
        assertTrue(status(80).endsWith("lookingAtCat=true, charge=10/100"));
    }
}
