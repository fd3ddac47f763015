/*
 * Holds a ProtoEntry fetched through a static dispatch when it is built, and offers a
 * command-coded static helper that copies an object array into a list.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

@KeepMarker4
public final class ArrayBuilder extends AbstractBuilder<ProtoEntry, ArrayBuilder> implements Invoker32 {
    private ArrayBuilder() {
        super((ProtoEntry) ProtoEntry.dispatchStatic(345339));
    }

    public ArrayBuilder(AccessMarker marker) {
        this();
    }

    public static Object toList(int cmd, Object... args) {
        // Case 3 expects args[0] to be an Object[] and copies each element, in order, into a new
        // ArrayList of the same size. Any other remainder returns null.
        switch (cmd % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                Object[] items = (Object[]) args[0];
                int N = items.length;
                List<Object> list = new ArrayList<>(N);
                for (int i = 0; i < N; i = CacheLoadTask.add(i, 1)) {
                    list.add(items[i]);
                }
                return list;
        }
        return null;
    }
}
