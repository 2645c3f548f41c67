// Stand-in: StatusEffectInstance; the host counts its duration down.
package net.minecraft;

public class class_1293 {
    public final class_1291 effect;
    public int duration;

    public class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean particles, boolean icon) {
        this.effect = effect;
        this.duration = duration;
    }
}
