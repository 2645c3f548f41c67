// Stand-in: WorldBorder.
package net.minecraft;

public class class_2784 {
    public double size = 5.9999968E7D;

    public boolean method_11952(class_2338 pos) { return Math.max(Math.abs(pos.method_10263() + 0.5D), Math.abs(pos.method_10260() + 0.5D)) < size / 2 + 0.5D; }
}
