// Stand-in: Block: its id, whether its top is solid, whether it holds fluid.
package net.minecraft;

public record class_2248(String id, boolean solid, boolean fluid) { }
