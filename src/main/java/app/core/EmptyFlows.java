/*
 * Holds one shared flow instance created at class load and returns it from a dispatch branch.
 * getEmptyFlow goes through that dispatch instead of reading the field directly.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class EmptyFlows {
    @KeepMarker4
    @NotNull("")
    public static final TypedMarker2<Object> emptyFlow = new CollectionUtils2();

    public static Object dispatchCall(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                return emptyFlow;
            }
        }
        return null;
    }

    @KeepMarker4
    @NotNull("")
    public static final TypedMarker2<Object> getEmptyFlow() {
        // An unchecked cast of whatever the dispatch branch returns.
        return (TypedMarker2<Object>) dispatchCall(30698);
    }
}
