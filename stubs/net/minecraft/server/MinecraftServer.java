// Stand-in: the server, mapping its worlds; its own PlayerManager; a host-side tick.
package net.minecraft.server;

import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class MinecraftServer extends HashMap<class_5321<class_1937>, class_3218> {
    final List<class_3222> players = new ArrayList<>();
    final class_1928 gameRules = new class_1928();
    int ticks;

    public MinecraftServer() { put(class_1937.field_25179, new class_3218(class_1937.field_25179)); }

    public class_3218 method_30002() { return get(class_1937.field_25179); }
    public class_3218 method_3847(class_5321<class_1937> key) { return get(key); }
    public int method_3780() { return ticks; }
    public MinecraftServer method_3760() { return this; }
    public List<class_3222> method_14571() { return players; }
    public class_1928 method_3767() { return gameRules; }
    /**
     * Runs only the world ticks and the end-tick event, none of the game's other server work.
     */
    public void tick() {
        ticks++;
        values().forEach(class_1937::tick);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
