// Stand-in for the game's WorldBorder: a square of the given size around 0,0.
package net.minecraft;

public class class_2784 {
    public double size = 5.9999968E7D;

    public boolean method_11952(class_2338 pos) {
        double half = size / 2;
        return pos.method_10263() + 1 > -half && pos.method_10263() < half && pos.method_10260() + 1 > -half && pos.method_10260() < half;
    }
}
