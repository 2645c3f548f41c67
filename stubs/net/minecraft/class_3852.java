// Stand-in: VillagerProfession: the one the mod trades with.
package net.minecraft;

public interface class_3852 {
    class_3852 field_17060 = new class_3852() { };
}
