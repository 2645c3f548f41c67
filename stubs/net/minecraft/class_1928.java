// Stand-in: GameRules; an int rule reads its default until the host sets it.
package net.minecraft;

public class class_1928 extends java.util.HashMap<class_1928.class_4313<?>, Integer> {
    public int method_8356(class_4313<class_4312> key) { return getOrDefault(key, key.defaultValue()); }

    public record class_4313<T>(String name, int defaultValue) { }

    public record class_4314<T>(int defaultValue) { }

    public static class class_4312 { }

    public enum class_5198 { field_24094 }
}
