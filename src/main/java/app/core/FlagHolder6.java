/*
 * Holds one boolean configuration flag, built once in the static initializer from a UriRequest on
 * a cached Uri, and exposes the flag's current value through the selector-based dispatch entry
 * point.
 */
package app.core;

import android.net.Uri;

public final class FlagHolder6 implements Dispatchable51 {
    @KeepMarker4
    public static final ConfigFlag<Boolean> enabledFlag;

    private Object dispatch2(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ TaskBundle.key())) {
            case 1282:
                // Reads the flag through its own dispatch call and reboxes the result; a null from
                // that call would throw on unboxing.
                return Boolean.valueOf(((Boolean) enabledFlag.dispatch(49884)).booleanValue());
            default:
                return null;
        }
    }

    @Override
    public final Object dispatch(int i, Object... objArr) {
        return dispatch2(i, objArr);
    }

    static {
        int nextInt = RandomSource.nextInt();
        ConfigFlag<Boolean> dispatch = (ConfigFlag) new UriRequest((Uri) UriCache.buildUri(65231, StringDecoder7.decodeString("", (short) ((nextInt | 0x372c) & (~nextInt | ~14124))))).dispatch(326148, StringDecoder6.decodeString("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 11023)), true);
        enabledFlag = dispatch;
    }
}
