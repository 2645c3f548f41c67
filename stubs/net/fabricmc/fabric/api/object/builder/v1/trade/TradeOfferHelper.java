// Stand-in: Fabric API's TradeOfferHelper: keeps the factories by profession and level.
package net.fabricmc.fabric.api.object.builder.v1.trade;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.*;

public interface TradeOfferHelper {
    Map<List<Object>, List<class_3853.class_1652>> OFFERS = new HashMap<>();

    static void registerVillagerOffers(class_3852 profession, int level, Consumer<List<class_3853.class_1652>> factories) {
        factories.accept(OFFERS.computeIfAbsent(List.of(profession, level), key -> new ArrayList<>()));
    }
}
