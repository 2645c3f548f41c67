// Stand-in: Vec3d.
package net.minecraft;

public record class_243(double x, double y, double z) {
    /**
     * A zero length gives NaN here; the game returns the zero vector.
     */
    public class_243 method_1029() {
        double length = Math.sqrt(lengthSquared());
        return new class_243(x / length, y / length, z / length);
    }
    public class_243 method_1020(class_243 o) { return new class_243(x - o.x, y - o.y, z - o.z); }
    public double method_1026(class_243 o) { return x * o.x + y * o.y + z * o.z; }
    double lengthSquared() { return method_1026(this); }
    class_2338 floor() { return new class_2338(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z)); }
}
