/*
 * Per-player ritual state that `RitualManager` reaches by casting the player object, so any player
 * it handles must implement this. It holds the fatigue end as an absolute world tick, where 0
 * means none, plus the projecting flag and the dimension and position to return to.
 */
package jqsx.helltraversal.ritual;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_5321;

public interface RitualPlayerData {
    long helltraversal_getSoulFatigueEnd();

    void helltraversal_setSoulFatigueEnd(long tick);

    boolean helltraversal_isAstralProjecting();

    void helltraversal_setAstralProjecting(boolean astralProjecting);

    class_5321<class_1937> helltraversal_getReturnDimension();

    class_2338 helltraversal_getReturnPos();

    void helltraversal_setReturnLocation(class_5321<class_1937> dimension, class_2338 pos);
}
