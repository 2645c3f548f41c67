// Stand-in: ServerPlayerEntity, also its HungerManager.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1297 {
    public final MinecraftServer field_13995;
    public int food = 20;
    public float saturation = 5;
    public boolean spectator;

    public class_3222(MinecraftServer server, double x, double y, double z) {
        super(server.method_30002(), 1.8F, x, y, z);
        field_13995 = server;
        // Joins the server's player list on construction, not on login as in the game.
        server.method_14571().add(this);
    }
    public class_3218 method_51469() { return world; }
    public boolean method_7325() { return spectator; }
    public class_3222 method_7344() { return this; }
    public void method_7580(int food) { this.food = food; }
    public void method_7581(float saturation) { this.saturation = saturation; }
}
