// Stand-in: Fabric API's GameRuleFactory.
package net.fabricmc.fabric.api.gamerule.v1;

import net.minecraft.class_1928;

public interface GameRuleFactory {
    static class_1928.class_4314<class_1928.class_4312> createIntRule(int defaultValue) { return new class_1928.class_4314<>(defaultValue); }
}
