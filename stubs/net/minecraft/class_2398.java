// Stand-in: ParticleTypes: the one the ritual spawns.
package net.minecraft;

public interface class_2398 {
    class_2398 field_11241 = new class_2398() { };
}
