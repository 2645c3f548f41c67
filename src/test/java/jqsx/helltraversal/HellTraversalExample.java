/*
 * Drives the mod on stub game classes. The constructor builds an overworld with a stone floor and
 * a full water cauldron at the player's feet, an owned cat three blocks away along +z, and a
 * nether with one magma block and two stone blocks. It also sets the duration rules to 3 and 5
 * seconds. The static initializer runs one scripted session and keeps its lines in RUN, which five
 * of the six tests read by index.
 */
package jqsx.helltraversal;

import static jqsx.helltraversal.effect.HellStatusEffects.*;
import static jqsx.helltraversal.gamerule.HellGameRules.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import jqsx.helltraversal.item.HellItems;
import jqsx.helltraversal.ritual.*;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** Plays the game's part and prints each job's result, which the tests check. */
public class HellTraversalExample {
    /**
     * Declared above RUN because static fields initialize from top to bottom, and the constructor
     * that RUN calls places STONE.
     */
    static final class_2680 STONE = new class_2680(new class_2248("minecraft:stone", true, false), 0);
    static final List<String> RUN = new HellTraversalExample().run();

    static {
        RUN.forEach(System.out::println);
    }

    final MinecraftServer server = new MinecraftServer();
    final class_3218 overworld = server.method_30002(), nether = new class_3218(class_1937.field_25180);
    final class_3222 player = new class_3222(server, 8.5, 64, 8.5);
    final class_1451 cat = new class_1451(player, 8.5, 64, 11.5);

    HellTraversalExample() {
        server.put(class_1937.field_25180, nether);
        overworld.put(new class_2338(8, 63, 8), STONE);
        overworld.put(new class_2338(8, 64, 8), new class_2680(new class_2248("minecraft:water_cauldron", false, false), 3));
        // With yaw 0 this looks down along +z: the eyes sit at 65.62 and 64.63, so the cat is 0.99
        // lower over 3 blocks, about 18 degrees down.
        player.pitch = 23;
        nether.put(new class_2338(1, 63, 1), new class_2680(class_2246.field_10092, 0));
        nether.put(new class_2338(1, 63, -2), STONE);
        nether.put(new class_2338(2, 63, -2), STONE);
        // Ticks are seconds times 20, so projection lasts 60 ticks and fatigue 100, as where()
        // later prints.
        server.method_3767().put(ASTRAL_PROJECTION_DURATION_SECONDS, 3);
        server.method_3767().put(SOUL_FATIGUE_DURATION_SECONDS, 5);
    }

    String status(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
        return "tick " + server.method_3780() + ": " + RitualManager.describeStatus(player);
    }

    String where() {
        return player.method_37908().method_27983().id() + " " + player.x + " " + player.y + " " + player.z + ", food " + player.food + " " + player.saturation
                + player.effects.values().stream().map(e -> (e.effect() == SOUL_FATIGUE ? ", soul fatigue " : ", astral projection ") + e.duration()).toList();
    }

    List<String> run() {
        List<String> lines = new ArrayList<>(List.of("cat standing, " + status(20)));
        cat.sitting = true;
        // Each pass adds 20 ticks and one line. The charge rises by one per tick from tick 20, so
        // projection comes at tick 120, and five passes make the projection line index 6.
        while (!player.method_6059(ASTRAL_PROJECTION)) {
            lines.add("cat sitting, " + status(20));
        }
        lines.add("projected to " + where());
        // Stepping by 10 still stops at tick 180, when the 60-tick projection begun at tick 120
        // has run out, as index 7 expects.
        while (!player.method_6059(SOUL_FATIGUE)) {
            status(10);
        }
        lines.add("back at " + where() + ", " + status(0));
        RitualManager.clearSoulFatigue(player);
        lines.add("fatigue cleared, " + where() + ", " + status(10));
        // class_1792 has no toString of its own, so the offer text carries identity hashes;
        // swapping them for names keeps the expected text stable.
        lines.add("level-1 offer: " + TradeOfferHelper.OFFERS.get(List.of(class_3852.field_17060, 1)).get(0).apply(cat, new class_5819())
                .toString().replace(class_1802.field_8687.toString(), "price item").replace(HellItems.HOLY_WATER.toString(), "holy water"));
        return lines;
    }

    @Test
    void modIsJoinedThroughFabricModJson() {
        // A new, empty game-rules map falls back to the rule's default, so this reads 300, not the
        // 5 set on the server.
        assertEquals(List.of(HellItems.HOLY_WATER, 300), List.of(class_7923.field_41178.get(new class_2960("helltraversal", "holy_water")),
                new class_1928().method_8356(SOUL_FATIGUE_DURATION_SECONDS)));
    }

    @Test
    void ritualProjectsToTheNearestSafeNetherSpotAndBringsThePlayerBackFatigued() {
        assertEquals("projected to minecraft:the_nether 1.5 64.0 -1.5, food 20 5.0[, astral projection 60]", RUN.get(6));
        assertTrue(RUN.get(7).startsWith("back at minecraft:overworld 8.5 64.25 8.5, food 6 0.0[, soul fatigue 100], tick 180"));
    }

    @Test
    void statusShowsFatigueProjectionCauldronCatsAndCharge() {
        assertEquals("cat standing, tick 20: fatigue=0s, astral=false, holyCauldron=true, sittingOwnedCats=0, lookingAtCat=false, charge=0/100", RUN.get(0));
    }

    @Test
    void clearingSoulFatigueLetsTheRitualChargeAgain() {
        assertTrue(RUN.get(8).matches("fatigue cleared, .* 0.0\\[], tick 190: fatigue=0s, .*, charge=10/100"));
    }

    @Test
    void levelOneOfferSellsHolyWater() {
        assertTrue(RUN.get(9).endsWith("price item, count=3], sell=class_1799[item=holy water, count=1], maxUses=12, experience=2, priceMultiplier=0.05]"));
    }

    @Test
    void netherSearchRefusesFluidAndOutOfBorderFloorsForTheNearestSafeSpot() {
        // JUnit builds a fresh instance for each test, so this world starts over. The fluid block
        // at (1,63,0) and the stone at (3,63,1) are added; the stone is outside a border of 6
        // because 3.5 is not below 6/2 + 0.5. The test expects the same landing spot as RUN, so
        // neither floor may be chosen.
        nether.put(new class_2338(1, 63, 0), new class_2680(new class_2248("minecraft:wet", true, true), 0));
        nether.put(new class_2338(3, 63, 1), STONE);
        nether.borderSize = 6;
        cat.sitting = true;
        status(100);
        assertEquals("projected to " + where(), RUN.get(6));
    }
}
