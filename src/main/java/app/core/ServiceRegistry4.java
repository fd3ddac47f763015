/*
 * Builds a RuleTable from every ItemSource2 constant, in declaration order. For each constant, two
 * names taken from it are looked up through BooleanBoxer against the stored source, giving a first
 * and a second Description. The table gets an EnumMap from each constant to its second
 * Description, plus two HashMaps: first to second, and second to first. Each call to case 1 builds
 * new maps; nothing is cached here.
 */
package app.core;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

@KeepMarker4
public class ServiceRegistry4 implements Invoker13<RuleTable> {
    public final BooleanBoxer source;

    public ServiceRegistry4(BooleanBoxer booleanBoxer) {
        this.source = booleanBoxer;
    }

    private Object dispatch(int selector, Object... args) {
        Object obj = null;
        switch (selector % (0x4f9f5f50 ^ DispatchKey.value())) {
            case 1:
                Map enumMap = new EnumMap(ItemSource2.class);
                Map hashMap = new HashMap();
                Map hashMap2 = new HashMap();
                ItemSource2[] sources = ItemSource2.values();
                int length = sources.length;
                for (int index = 0; index < length; index = IntSum.of(index, 1)) {
                    ItemSource2 itemSource2 = sources[index];
                    // The name comes from the constant's NamedFlag, read with one pair of
                    // selectors, and is resolved against this.source.
                    Description description = (Description) BooleanBoxer.dispatch(195732, this.source, (String) ((NamedFlag) itemSource2.invoke(145810, new Object[0])).invoke(95926, new Object[0]));
                    Description description2 = (Description) BooleanBoxer.dispatch(195732, this.source, (String) ((NamedFlag) itemSource2.invoke(318473, new Object[0])).invoke(211036, new Object[0]));
                    enumMap.put(itemSource2, description2);
                    hashMap.put(description, description2);
                    // If two constants give equal Descriptions, the later put replaces the earlier
                    // one in a HashMap, so the reverse map can then differ from an exact inverse
                    // of the forward map.
                    hashMap2.put(description2, description);
                }
                return new RuleTable(enumMap, hashMap, hashMap2, null);
            case 948:
                // Re-enters invoke with another selector and casts the result, so a null result
                // from the default case comes back as null.
                return (RuleTable) invoke(111274, new Object[0]);
            default:
                return obj;
        }
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
