/*
 * Drives a timed ritual that sends a player into the Nether while holding an astral projection
 * effect, then brings them back with soul fatigue. Every tenth server tick, `tick` checks each
 * player. Once a holy-water cauldron and a looked-at cat have held for 100 ticks,
 * `beginProjection` stores the return spot and moves the player. When the projection effect runs
 * out, `returnFromProjection` sends them back and records a fatigue end tick. All timing uses the
 * overworld clock read through `method_30002`. Charge lives only in the static `RITUAL_PROGRESS`
 * map, which is cleared whenever a check fails.
 */
package jqsx.helltraversal.ritual;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import jqsx.helltraversal.block.HellBlockTags;
import jqsx.helltraversal.effect.HellStatusEffects;
import jqsx.helltraversal.gamerule.HellGameRules;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1451;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_5556;
import net.minecraft.server.MinecraftServer;

public final class RitualManager {
    /**
     * Progress grows by this much per check, so a full charge takes 100 / 10 = 10 passing checks
     * in a row.
     */
    private static final int CHECK_INTERVAL_TICKS = 10;
    private static final int RITUAL_DURATION_TICKS = 5 * 20;
    private static final double CAT_SEARCH_RADIUS = 5.0D;
    /**
     * Cosine of the largest allowed angle between the look vector and the cat direction, about 14
     * degrees.
     */
    private static final double LOOK_DOT_THRESHOLD = 0.97D;
    /**
     * Charge in ticks per player UUID. It is held in memory only, and a missing entry counts as 0.
     */
    private static final Map<UUID, Integer> RITUAL_PROGRESS = new HashMap<>();

    private RitualManager() {
    }

    public static void initialize() {
        ServerTickEvents.END_SERVER_TICK.register(RitualManager::tick);
    }

    /**
     * Sets the stored end tick to 0, which `maintainSoulFatigue` treats as no fatigue, so the
     * effect is not put back on.
     */
    public static void clearSoulFatigue(class_3222 player) {
        ((RitualPlayerData) player).helltraversal_setSoulFatigueEnd(0L);
        player.method_6016(HellStatusEffects.SOUL_FATIGUE);
        RITUAL_PROGRESS.remove(player.method_5667());
    }

    public static String describeStatus(class_3222 player) {
        RitualPlayerData data = (RitualPlayerData) player;
        long now = player.field_13995.method_30002().method_8510();
        // The stored end is an absolute tick, so the remaining time is end minus now, never below
        // 0.
        long remainingFatigue = Math.max(0L, data.helltraversal_getSoulFatigueEnd() - now);
        class_2338 cauldron = findHolyCauldron(player);
        // Uses the same cat filter as `findLookedAtCat`, minus the line-of-sight and
        // look-direction tests.
        long sittingOwnedCats = player.method_37908()
                .method_8390(
                        class_1451.class,
                        player.method_5829().method_1014(CAT_SEARCH_RADIUS),
                        cat -> cat.method_5805() && cat.method_24345() && cat.method_6171(player)
                )
                .size();
        boolean lookingAtCat = findLookedAtCat(player).isPresent();
        int charge = RITUAL_PROGRESS.getOrDefault(player.method_5667(), 0);

        // Fatigue is truncated to whole seconds, so 59 ticks shows as 2s.
        return "fatigue=" + remainingFatigue / 20L
                + "s, astral=" + data.helltraversal_isAstralProjecting()
                + ", holyCauldron=" + (cauldron != null)
                + ", sittingOwnedCats=" + sittingOwnedCats
                + ", lookingAtCat=" + lookingAtCat
                + ", charge=" + charge + "/" + RITUAL_DURATION_TICKS;
    }

    private static void tick(MinecraftServer server) {
        // Registered for every server tick, but the work only runs on multiples of 10.
        if (server.method_3780() % CHECK_INTERVAL_TICKS != 0) {
            return;
        }

        long now = server.method_30002().method_8510();
        for (class_3222 player : server.method_3760().method_14571()) {
            RitualPlayerData data = (RitualPlayerData) player;
            // Runs before the other checks, so lapsed fatigue effects are restored for every
            // player, whatever state they are in.
            maintainSoulFatigue(player, data, now);

            if (data.helltraversal_isAstralProjecting()) {
                RITUAL_PROGRESS.remove(player.method_5667());
                // Return is triggered by the projection effect ending or being removed, not by a
                // stored timer.
                if (!player.method_6059(HellStatusEffects.ASTRAL_PROJECTION)) {
                    returnFromProjection(server, player, data, now);
                }
                continue;
            }

            // A player blocked by fatigue or by the second check loses all charge, so the ritual
            // must then restart from zero.
            if (data.helltraversal_getSoulFatigueEnd() > now || player.method_7325()) {
                RITUAL_PROGRESS.remove(player.method_5667());
                continue;
            }

            class_2338 cauldron = findHolyCauldron(player);
            if (cauldron == null || findLookedAtCat(player).isEmpty()) {
                RITUAL_PROGRESS.remove(player.method_5667());
                continue;
            }

            spawnChargingParticles(player.method_51469(), cauldron);
            int progress = RITUAL_PROGRESS.getOrDefault(player.method_5667(), 0) + CHECK_INTERVAL_TICKS;
            // Example: after nine checks the map holds 90. The tenth check makes 100, which starts
            // the projection instead of storing the value.
            if (progress >= RITUAL_DURATION_TICKS) {
                RITUAL_PROGRESS.remove(player.method_5667());
                beginProjection(server, player, data, cauldron);
            } else {
                RITUAL_PROGRESS.put(player.method_5667(), progress);
            }
        }
    }

    /**
     * Checks the block at the player's position, then the one below, and returns the first that
     * carries the holy-water cauldron tag.
     */
    private static class_2338 findHolyCauldron(class_3222 player) {
        class_2338 pos = player.method_24515();
        if (player.method_37908().method_8320(pos).method_26164(HellBlockTags.HOLY_WATER_CAULDRONS)) {
            return pos;
        }
        class_2338 posBelow = pos.method_10074();
        return player.method_37908().method_8320(posBelow).method_26164(HellBlockTags.HOLY_WATER_CAULDRONS) ? posBelow : null;
    }

    private static Optional<class_1451> findLookedAtCat(class_3222 player) {
        class_243 eye = player.method_33571();
        class_243 look = player.method_5828(1.0F).method_1029();
        class_238 box = player.method_5829().method_1014(CAT_SEARCH_RADIUS);

        return player.method_37908().method_8390(
                        class_1451.class,
                        box,
                        cat -> cat.method_5805()
                                && cat.method_24345()
                                && cat.method_6171(player)
                                && player.method_6057(cat)
                ).stream()
                .filter(cat -> {
                    // Aims at the centre of the cat's bounding box. Both vectors are unit length,
                    // so the dot product is the cosine of the angle between them.
                    class_243 toCat = cat.method_5829().method_1005().method_1020(eye).method_1029();
                    return look.method_1026(toCat) >= LOOK_DOT_THRESHOLD;
                })
                .min((a, b) -> Double.compare(player.method_5858(a), player.method_5858(b)));
    }

    private static void spawnChargingParticles(class_3218 world, class_2338 cauldron) {
        class_2680 state = world.method_8320(cauldron);
        int level = state.method_11654(class_5556.field_27206);
        // Height of the liquid surface inside the cauldron for the current fill level
        double fluidY = cauldron.method_10264() + (6.0D + level * 3.0D) / 16.0D + 0.03D;
        world.method_14199(
                class_2398.field_11241,
                cauldron.method_10263() + 0.25D + world.field_9229.method_43058() * 0.5D,
                fluidY,
                cauldron.method_10260() + 0.25D + world.field_9229.method_43058() * 0.5D,
                2,
                0.12D,
                0.01D,
                0.12D,
                0.01D
        );
    }

    private static void beginProjection(MinecraftServer server, class_3222 player, RitualPlayerData data, class_2338 cauldron) {
        class_3218 nether = server.method_3847(class_1937.field_25180);
        // If no Nether exists or no safe spot is found, nothing is stored. The charge was already
        // cleared, so the ritual has to be done again.
        if (nether == null) {
            return;
        }

        // Nether horizontal coordinates are scaled down by a factor of 8
        int targetX = class_3532.method_15357(player.method_23317() / 8.0D);
        int targetZ = class_3532.method_15357(player.method_23321() / 8.0D);
        // The start height is held within 32 to 112 before the search.
        int startY = class_3532.method_15340(player.method_31478(), 32, 112);
        Optional<class_2338> target = findSafeNetherPosition(nether, new class_2338(targetX, startY, targetZ));
        if (target.isEmpty()) {
            return;
        }

        // The return spot is the cauldron, not the player's position. It is saved before the flag
        // and the effect are set.
        data.helltraversal_setReturnLocation(player.method_37908().method_27983(), cauldron);
        data.helltraversal_setAstralProjecting(true);
        int duration = secondsToTicks(server.method_3767().method_8356(HellGameRules.ASTRAL_PROJECTION_DURATION_SECONDS));
        player.method_6092(new class_1293(HellStatusEffects.ASTRAL_PROJECTION, duration, 0, false, false, true));
        class_2338 targetPos = target.get();
        player.method_14251(nether, targetPos.method_10263() + 0.5D, targetPos.method_10264(), targetPos.method_10260() + 0.5D, player.method_36454(), player.method_36455());
    }

    /**
     * Scans a 33 by 33 column area with Y from 32 to 118, which is 94,743 positions, and keeps the
     * one closest to the start. The strict `<` comparison keeps the earliest position found when
     * distances tie, and the result is empty if none qualify.
     */
    private static Optional<class_2338> findSafeNetherPosition(class_3218 world, class_2338 start) {
        class_2338 best = null;
        double bestDistance = Double.MAX_VALUE;

        for (int x = start.method_10263() - 16; x <= start.method_10263() + 16; x++) {
            for (int z = start.method_10260() - 16; z <= start.method_10260() + 16; z++) {
                for (int y = 32; y <= 118; y++) {
                    class_2338 pos = new class_2338(x, y, z);
                    if (!isSafeStandingPosition(world, pos)) {
                        continue;
                    }

                    double distance = pos.method_10262(start);
                    if (distance < bestDistance) {
                        best = pos;
                        bestDistance = distance;
                    }
                }
            }
        }

        return Optional.ofNullable(best);
    }

    private static boolean isSafeStandingPosition(class_3218 world, class_2338 pos) {
        if (!world.method_8621().method_11952(pos)) {
            return false;
        }
        class_2338 below = pos.method_10074();
        class_2680 floor = world.method_8320(below);
        class_2680 feet = world.method_8320(pos);
        class_2680 head = world.method_8320(pos.method_10084());

        // Feet and head blocks must both be air with no fluid, so the player has room to stand two
        // blocks tall.
        if (!feet.method_26215() || !head.method_26215() || !feet.method_26227().method_15769() || !head.method_26227().method_15769()) {
            return false;
        }
        // Four specific floor blocks are rejected, even though they would pass the solid-face test
        // below.
        if (floor.method_27852(class_2246.field_10092) || floor.method_27852(class_2246.field_10164) || floor.method_27852(class_2246.field_10036) || floor.method_27852(class_2246.field_22089)) {
            return false;
        }

        return floor.method_26227().method_15769() && floor.method_26206(world, below, class_2350.field_11036);
    }

    private static void returnFromProjection(MinecraftServer server, class_3222 player, RitualPlayerData data, long now) {
        class_3218 returnWorld = server.method_3847(data.helltraversal_getReturnDimension());
        if (returnWorld == null) {
            // Falls back to the same world whose clock drives all the fatigue timing.
            returnWorld = server.method_30002();
        }

        class_2338 target = data.helltraversal_getReturnPos();
        // The extra 0.25 puts the player slightly above the cauldron's base height.
        player.method_14251(returnWorld, target.method_10263() + 0.5D, target.method_10264() + 0.25D, target.method_10260() + 0.5D, player.method_36454(), player.method_36455());
        data.helltraversal_setAstralProjecting(false);

        int fatigue = secondsToTicks(server.method_3767().method_8356(HellGameRules.SOUL_FATIGUE_DURATION_SECONDS));
        data.helltraversal_setSoulFatigueEnd(now + fatigue);
        // Sets two player values to 6 and 0.0 as part of the return.
        player.method_7344().method_7580(6);
        player.method_7344().method_7581(0.0F);
        applySoulFatigue(player, fatigue);
    }

    private static void maintainSoulFatigue(class_3222 player, RitualPlayerData data, long now) {
        long remaining = data.helltraversal_getSoulFatigueEnd() - now;
        if (remaining <= 0L) {
            data.helltraversal_setSoulFatigueEnd(0L);
            return;
        }
        if (!player.method_6059(HellStatusEffects.SOUL_FATIGUE)) {
            // Puts the effect back whenever it is missing while the stored end is still ahead. The
            // remaining time is capped to fit in an int.
            applySoulFatigue(player, (int) Math.min(remaining, Integer.MAX_VALUE));
        }
    }

    private static void applySoulFatigue(class_3222 player, int duration) {
        player.method_6092(new class_1293(HellStatusEffects.SOUL_FATIGUE, duration, 0, false, false, true));
    }

    private static int secondsToTicks(int seconds) {
        // Throws `ArithmeticException` instead of wrapping when the gamerule is above 107,374,182
        // seconds.
        return Math.multiplyExact(seconds, 20);
    }
}
