// Stand-in: HungerManager.
package net.minecraft;

public class class_1702 {
    public int food = 20;
    public float saturation = 5;

    public void method_7580(int food) { this.food = food; }
    public void method_7581(float saturation) { this.saturation = saturation; }
}
