/*
 * Exposes a shared Dispatchable96 that NotificationDrawables10 wraps around
 * ProviderHolder14.instance, and a factory whose case 2 returns a SortedMultimap produced by
 * MultimapCopy.
 */
package app.core;

public final class LazyMapHolder {

    @KeepMarker4
    public static final Dispatchable96<SortedMultimap<String, String>> lazyMap = (Dispatchable96) NotificationDrawables10.wrapValue(118949, ProviderHolder14.instance);

    public static Object createMap(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return (SortedMultimap) new MultimapCopy<String, String>().dispatch(103600);
            default:
                return null;
        }
    }
}
