/*
 * Adds per-player ritual state to the server player class and implements RitualPlayerData over it.
 * The state is a long given as the tick when soul fatigue ends, an astral-projection flag, and a
 * return dimension with a block position. The fields start at 0, false and null, and each setter
 * only stores what it is given, with no checks.
 */
package jqsx.helltraversal.mixin;

import jqsx.helltraversal.ritual.RitualPlayerData;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin implements RitualPlayerData {
    @Unique private long helltraversal_soulFatigueEnd;
    @Unique private boolean helltraversal_astralProjecting;
    @Unique private class_5321<class_1937> helltraversal_returnDimension;
    @Unique private class_2338 helltraversal_returnPos;

    public long helltraversal_getSoulFatigueEnd() {
        return helltraversal_soulFatigueEnd;
    }

    public void helltraversal_setSoulFatigueEnd(long tick) {
        helltraversal_soulFatigueEnd = tick;
    }

    public boolean helltraversal_isAstralProjecting() {
        return helltraversal_astralProjecting;
    }

    public void helltraversal_setAstralProjecting(boolean astralProjecting) {
        helltraversal_astralProjecting = astralProjecting;
    }

    public class_5321<class_1937> helltraversal_getReturnDimension() {
        return helltraversal_returnDimension;
    }

    public class_2338 helltraversal_getReturnPos() {
        return helltraversal_returnPos;
    }

    /**
     * Sets dimension and position in one call, so they are stored as a pair.
     */
    public void helltraversal_setReturnLocation(class_5321<class_1937> dimension, class_2338 pos) {
        helltraversal_returnDimension = dimension;
        helltraversal_returnPos = pos;
    }
}
