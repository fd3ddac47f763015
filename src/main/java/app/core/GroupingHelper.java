/*
 * Static helpers reached through dispatchStatic: one parses a string into a Long in a checked
 * radix, the other buckets an array of shorts into lists by key. Selectors are reduced against
 * KeyState.key() before branching, and unmatched ones return null.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

@KeepMarker4
public final class GroupingHelper {
    public static Object dispatchStatic(int selector, Object... objArr) {
        Object obj = null;
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // The radix passes through Radix.checkRadix before Long.parseLong reads the
                // string.
                obj = Long.valueOf(Long.parseLong((String) objArr[0], Radix.checkRadix(((Integer) objArr[1]).intValue())));
                break;
            case 3:
                // Groups the shorts by the key the classifier assigns to each one.
                short[] shorts = (short[]) objArr[0];
                Dispatchable16 dispatchable16 = (Dispatchable16) objArr[1];
                // A LinkedHashMap keeps keys in first-seen order; with a parity key, {1, 2, 3}
                // gives odd to [1, 3] followed by even to [2].
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                obj = linkedHashMap;
                int someNumber = shorts.length;
                for (int i = 0; i < someNumber; i = IntMath2.add(i, 1)) {
                    short b = shorts[i];
                    Object key = (Object) dispatchable16.dispatch(120245, ShortBoxer.box(b));
                    Object values = linkedHashMap.get(key);
                    if (values == null) {
                        values = new ArrayList();
                        linkedHashMap.put(key, values);
                    }
                    ((List) values).add(ShortBoxer.box(b));
                }
                break;
        }
        return obj;
    }

    private GroupingHelper() {
    }
}
