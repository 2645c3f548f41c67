// Stand-in: ServerPlayerEntity.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1297 {
    public final MinecraftServer field_13995;
    public final class_1702 hunger = new class_1702();
    public boolean spectator;

    public class_3222(MinecraftServer server, double x, double y, double z) {
        super(server.method_30002(), 1.8F, x, y, z);
        field_13995 = server;
        server.method_3760().add(this);
    }
    public class_3218 method_51469() { return world; }
    public boolean method_7325() { return spectator; }
    public class_1702 method_7344() { return hunger; }
}
