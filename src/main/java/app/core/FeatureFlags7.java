/*
 * Holds one static boolean configuration flag. The flag is built once when the class loads: a Uri
 * is resolved, wrapped in a UriRequest, and the request is dispatched. After that, dispatch reads
 * the flag's current value.
 */
package app.core;

import android.net.Uri;

public final class FeatureFlags7 implements Dispatchable160 {

    @KeepMarker4
    public static final ConfigFlag<Boolean> featureEnabled;

    static {
        int seed = RandomSeeds.nextSeed();
        // Bitwise, (seed | 0xffffc67a) & (~seed | ~-14726) is seed ^ -14726, because 0xffffc67a
        // equals -14726; likewise the expression passed below is key ^ 30212, since 0x7604 equals
        // 30212.
        Uri uri = (Uri) UriResolver.resolve(65231,
                PairDecoder.decode("",
                        (short) ((seed | 0xffffc67a) & (~seed | ~-14726)), (short) ViewStyle.mix(RandomSeeds.nextSeed(), -27514)));
        UriRequest request = new UriRequest(uri);
        int key = KeyState.key();
        featureEnabled = (ConfigFlag<Boolean>) request.dispatch(172668,
                DualKeyDecoder.decode("",
                        (short) ((key | 0x7604) & (~key | ~30212)), (short) (KeyState.key() ^ 0x49a2)), true);
    }

    private Object dispatchPrivate(int selector, Object... args) {
        // The case is chosen by the selector modulo a value derived from KeyState.key(). Any
        // selector that lands outside 1282 returns null.
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1282:
                return ((Boolean) featureEnabled.dispatch(287778)).booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchPrivate(selector, args);
    }
}
