// Stand-in: BlockPos.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    public class_2338 method_10074() { return new class_2338(method_10263, method_10264 - 1, method_10260); }
    public class_2338 method_10084() { return new class_2338(method_10263, method_10264 + 1, method_10260); }
    public double method_10262(class_2338 o) { return new class_243(method_10263 - o.method_10263, method_10264 - o.method_10264, method_10260 - o.method_10260).lengthSquared(); }
}
