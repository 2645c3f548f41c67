// Stand-in: the server, with a host-side tick.
package net.minecraft.server;

import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class MinecraftServer {
    public final Map<class_5321<class_1937>, class_3218> worlds = new HashMap<>(Map.of(class_1937.field_25179, new class_3218(class_1937.field_25179)));
    final class_3324 players = new class_3324();
    final class_1928 gameRules = new class_1928();
    int ticks;

    public class_3218 method_30002() { return worlds.get(class_1937.field_25179); }
    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
    public int method_3780() { return ticks; }
    public class_3324 method_3760() { return players; }
    public class_1928 method_3767() { return gameRules; }
    public void tick() {
        ticks++;
        worlds.values().forEach(class_1937::tick);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
