/*
 * Holds one boolean config flag, built once at class load by dispatching a request on a cached Uri
 * with true as the final argument. invoke either reads that flag's current value or returns true,
 * depending on the selector's remainder, and returns null for any other remainder.
 */
package app.core;

import android.net.Uri;

public final class FeatureFlags22
        implements Invoker19 {

    @KeepMarker4
    public static final ConfigFlag<Boolean> ENABLED;

    static {
        Uri uri = (Uri) UriCache.buildUri(65231, StringDecoder3.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 11911)));
        ENABLED = (ConfigFlag) new UriRequest(uri).dispatch(260919, ProviderHolder9.decode("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 10716), (short) (RandomSeeds.nextSeed() ^ 0x3b1c)), true);
    }

    private Object dispatchEnabled(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1124:
                // The flag is read through its own dispatch each time, so the answer follows the
                // flag's current value rather than a copy taken at load.
                return ((Boolean) (Object) ENABLED.dispatch(257082)).booleanValue();
            case 1282:
                return true;
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchEnabled(i, objArr);
    }
}
