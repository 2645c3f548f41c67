// Stand-in: RegistryKeys.
package net.minecraft;

public interface class_7924 {
    class_5321<class_2378<class_2248>> field_41254 = new class_5321<>(new class_2960("minecraft", "block"));
}
