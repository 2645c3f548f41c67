// Stand-in for the game's Random.
package net.minecraft;

public class class_5819 {
    private final java.util.Random random = new java.util.Random();

    public double method_43058() { return random.nextDouble(); }
}
