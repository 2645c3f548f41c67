// Stand-in: MathHelper.
package net.minecraft;

public interface class_3532 {
    static int method_15357(double value) { return (int) Math.floor(value); }
    static int method_15340(int value, int min, int max) { return Math.min(Math.max(value, min), max); }
}
