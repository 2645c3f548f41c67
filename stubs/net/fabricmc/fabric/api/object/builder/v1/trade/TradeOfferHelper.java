// Stand-in: Fabric API's TradeOfferHelper: keeps the trade factories by profession and level.
package net.fabricmc.fabric.api.object.builder.v1.trade;

import java.util.*;
import java.util.function.*;
import net.minecraft.*;

public interface TradeOfferHelper {
    Map<List<Object>, List<BiFunction<class_1297, class_5819, class_1914>>> OFFERS = new HashMap<>();

    static void registerVillagerOffers(class_3852 profession, int level, Consumer<List<BiFunction<class_1297, class_5819, class_1914>>> factories) {
        factories.accept(OFFERS.computeIfAbsent(List.of(profession, level), key -> new ArrayList<>()));
    }
}
