package jqsx.helltraversal;

import java.util.ArrayList;
import java.util.List;
import jqsx.helltraversal.effect.HellStatusEffects;
import jqsx.helltraversal.gamerule.HellGameRules;
import jqsx.helltraversal.item.HellItems;
import jqsx.helltraversal.ritual.RitualManager;
import jqsx.helltraversal.ritual.RitualPlayerData;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/**
 * Plays the game's part: a player in a level-3 water cauldron looks at their cat 3 blocks away, and
 * the Nether floor nearest the scaled target is magma.
 */
public final class HellTraversalExample {
    static final class_2680 STONE = new class_2680(new class_2248("minecraft:stone", true, false), 0);
    final MinecraftServer server = new MinecraftServer();
    final class_3218 overworld = server.method_30002(), nether = new class_3218(class_1937.field_25180);
    final class_3222 player = new class_3222(server, 8.5, 64, 8.5);
    final class_1451 cat = new class_1451(player, 8.5, 64, 11.5);
    final RitualPlayerData data = (RitualPlayerData) player;

    HellTraversalExample() {
        server.worlds.put(class_1937.field_25180, nether);
        overworld.blocks.put(new class_2338(8, 63, 8), STONE);
        overworld.blocks.put(new class_2338(8, 64, 8), new class_2680(new class_2248("minecraft:water_cauldron", false, false), 3));
        player.pitch = 23;
        nether.blocks.put(new class_2338(1, 63, 1), new class_2680(class_2246.field_10092, 0));
        for (int x = 0; x <= 2; x++) {
            nether.blocks.put(new class_2338(x, 63, -2), STONE);
        }
        server.method_3767().put(HellGameRules.ASTRAL_PROJECTION_DURATION_SECONDS, 3);
        server.method_3767().put(HellGameRules.SOUL_FATIGUE_DURATION_SECONDS, 5);
    }

    String status(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
        return "tick " + server.method_3780() + ": " + RitualManager.describeStatus(player);
    }

    int duration(class_1291 effect) {
        return player.method_6059(effect) ? player.effects.get(effect).duration : 0;
    }

    String where() {
        return " to " + player.method_37908().method_27983().id() + " " + player.x + " " + player.y + " " + player.z + ", food " + player.hunger.food
                + ", saturation " + player.hunger.saturation + ", astral ticks " + duration(HellStatusEffects.ASTRAL_PROJECTION)
                + ", fatigue ticks " + duration(HellStatusEffects.SOUL_FATIGUE);
    }

    List<String> run() {
        List<String> lines = new ArrayList<>(List.of("cat standing, " + status(20)));
        cat.sitting = true;
        while (!data.helltraversal_isAstralProjecting()) {
            lines.add("cat sitting, " + status(20));
        }
        lines.add("projected" + where());
        while (data.helltraversal_isAstralProjecting()) {
            status(10);
        }
        lines.add("back" + where() + ", " + status(0));
        RitualManager.clearSoulFatigue(player);
        lines.add("fatigue cleared, fatigue ticks " + duration(HellStatusEffects.SOUL_FATIGUE) + ", " + status(10));
        lines.add("level-1 offer: " + TradeOfferHelper.OFFERS.get(List.of(class_3852.field_17060, 1)).get(0).method_7246(cat, new class_5819())
                .toString().replace(class_1802.field_8687.toString(), "price item").replace(HellItems.HOLY_WATER.toString(), "holy water"));
        return lines;
    }

    public static void main(String[] args) {
        new HellTraversalExample().run().forEach(System.out::println);
    }
}
