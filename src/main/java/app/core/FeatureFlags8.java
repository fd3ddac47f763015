/*
 * Defines two boolean config flags. Both are created when the class loads, from one UriRequest
 * over a decoded URI, each under its own decoded name with true passed alongside. Op-coded queries
 * then read their current values.
 */
package app.core;

import android.net.Uri;

public final class FeatureFlags8 implements Dispatcher128 {
    @KeepMarker4
    public static final ConfigFlag<Boolean> firstFlag;
    @KeepMarker4
    public static final ConfigFlag<Boolean> secondFlag;

    static {
        // Both flags are created from the same request, so they share its URI.
        Uri parse = (Uri) UriCache.buildUri(65231, RetryOnError.decodeString("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 21943)));
        UriRequest request = new UriRequest(parse);
        short mix = (short) ViewStyle.mix(KeyState.key(), 12677);
        int seed = KeyState.key();
        firstFlag = (ConfigFlag) request.dispatch(126624, ContentChangeObserver.decode("", mix, (short) ((seed | 0x4c6b) & (~seed | ~19563))), true);
        int seed1 = RandomSeeds.nextSeed();
        secondFlag = (ConfigFlag) request.dispatch(333822, StringDecoder7.decodeString("", (short) (~11930 & seed1 | ~seed1 & 0x2e9a)), true);
    }

    /**
     * Remainders 1124 and 1640 read the first and second flag; 1282 always answers true; any other
     * remainder gives null.
     */
    private Object getFlag(int op, Object... args) {
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1124:
                return ((Boolean) firstFlag.dispatch(379866)).booleanValue();
            case 1282:
                return true;
            case 1640:
                return ((Boolean) secondFlag.dispatch(88254)).booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return getFlag(i, args);
    }
}
