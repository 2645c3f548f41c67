// Stand-in: Direction: up only.
package net.minecraft;

public enum class_2350 { field_11036 }
