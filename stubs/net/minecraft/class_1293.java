// Stand-in for the game's StatusEffectInstance; the host counts duration down.
package net.minecraft;

public class class_1293 {
    public final class_1291 effect;
    public int duration;

    public class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
    }
}
