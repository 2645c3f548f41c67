package jqsx.helltraversal;

import jqsx.helltraversal.effect.HellStatusEffects;
import jqsx.helltraversal.gamerule.HellGameRules;
import jqsx.helltraversal.ritual.RitualManager;
import jqsx.helltraversal.ritual.RitualPlayerData;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/**
 * Plays the game's part on the stand-ins: a player in a level-3 water cauldron looks at their cat 3
 * blocks away, and the Nether floor nearest the scaled target is magma.
 */
public final class HellTraversalExample {
    static final class_2680 STONE = new class_2680(new class_2248("minecraft:stone", true, false), 0);
    final MinecraftServer server = new MinecraftServer();
    final class_3218 nether = new class_3218(class_1937.field_25180);
    final class_3222 player = new class_3222(server, 8.5, 64, 8.5);
    final class_1451 cat = new class_1451(player, 8.5, 64, 11.5);
    final RitualPlayerData data = (RitualPlayerData) player;

    HellTraversalExample() {
        server.worlds.put(class_1937.field_25180, nether);
        server.method_30002().blocks.put(new class_2338(8, 63, 8), STONE);
        server.method_30002().blocks.put(new class_2338(8, 64, 8), new class_2680(new class_2248("minecraft:water_cauldron", false, false), 3));
        player.pitch = 23;
        nether.blocks.put(new class_2338(1, 63, 1), new class_2680(class_2246.field_10092, 0));
        for (int x = 0; x <= 2; x++) {
            nether.blocks.put(new class_2338(x, 63, -2), STONE);
        }
        server.method_3767().put(HellGameRules.ASTRAL_PROJECTION_DURATION_SECONDS, 3);
        server.method_3767().put(HellGameRules.SOUL_FATIGUE_DURATION_SECONDS, 5);
    }

    void ticks(int count) {
        for (int i = 0; i < count; i++) {
            server.tick();
        }
    }

    String status() {
        return RitualManager.describeStatus(player);
    }

    String where() {
        class_1293 astral = player.effects.get(HellStatusEffects.ASTRAL_PROJECTION), fatigue = player.effects.get(HellStatusEffects.SOUL_FATIGUE);
        return player.method_37908().method_27983().id() + " at " + player.x + ", " + player.y + ", " + player.z
                + (astral != null ? ", astral projection for " + astral.duration + " ticks" : "")
                + (fatigue != null ? ", soul fatigue for " + fatigue.duration + " ticks" : "");
    }

    static String stack(class_1799 stack) {
        return stack.count() + " x " + class_7923.field_41178.entrySet().stream().filter(e -> e.getValue() == stack.item()).findFirst().get().getKey();
    }

    public static void main(String[] args) {
        HellTraversalExample example = new HellTraversalExample();
        example.ticks(20);
        System.out.println("cat standing, 20 ticks: " + example.status());
        example.cat.sitting = true;
        while (!example.data.helltraversal_isAstralProjecting()) {
            example.ticks(20);
            System.out.println("cat sitting, tick " + example.server.method_3780() + ": " + example.status());
        }
        System.out.println("projected: " + example.where());
        while (example.data.helltraversal_isAstralProjecting()) {
            example.ticks(10);
        }
        class_1702 hunger = example.player.method_7344();
        System.out.println("back at tick " + example.server.method_3780() + ": " + example.where() + ", food " + hunger.food + ", saturation " + hunger.saturation);
        System.out.println("under fatigue: " + example.status());
        RitualManager.clearSoulFatigue(example.player);
        System.out.println("fatigue cleared: " + example.status());
        class_1914 offer = TradeOfferHelper.OFFERS.get(class_3852.field_17060).get(1).get(0).method_7246(example.cat, new class_5819());
        System.out.println("level-1 offer: buys " + stack(offer.buy()) + ", sells " + stack(offer.sell()) + ", " + offer.maxUses()
                + " uses, " + offer.experience() + " experience, price multiplier " + offer.priceMultiplier());
    }
}
