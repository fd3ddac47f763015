/*
 * Defines three Boolean configuration flags, all read from one Uri and created in the static
 * initializer through a UriRequest with default true. Queries go through the selector: one case
 * returns FLAG_ENABLED's current value, another returns true without reading any flag, and any
 * other selector returns null.
 */
package app.core;

import android.net.Uri;

public final class FeatureFlags19 implements FlagSource {

    @KeepMarker4
    public static final ConfigFlag<Boolean> FLAG_ENABLED;

    @KeepMarker4
    private static final ConfigFlag<Boolean> FLAG_ALT;

    @KeepMarker4
    private static final ConfigFlag<Boolean> FLAG_LEGACY;

    @Override // app.core.FlagSource
    public Object dispatch(int i, Object... objArr) {
        return dispatchFlagValue(i, objArr);
    }

    private Object dispatchFlagValue(int i, Object... objArr) {
        Boolean value;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1124:
                // The flag's value is unboxed and boxed again, so a null result from the flag
                // throws NullPointerException.
                value = ((Boolean) FLAG_ENABLED.dispatch(264756)).booleanValue();
                break;
            case 1282:
                value = true;
                break;
            default:
                return null;
        }
        return value;
    }

    static {
        // All three flags are created through the same UriRequest and Uri. Each dispatch passes a
        // flag name and the default true.
        Uri uri = (Uri) UriCache.buildUri(65231, StringDecoder3.decode("", (short) ViewStyle.mix(RandomSource3.nextInt(), -1192)));
        UriRequest request = new UriRequest(uri);
        int nextSeed = RandomSeeds.nextSeed();
        // (n | c) & (~n | ~c), written here with ^ -1, equals n ^ c and gives the first key for
        // the name.
        FLAG_ENABLED = (ConfigFlag) request.dispatch(141972, ProviderHolder9.decode("", (short) ((nextSeed | 26497) & ((nextSeed ^ -1) | (26497 ^ -1))), (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 27616)), true);
        int key = KeyState.key();
        FLAG_ALT = (ConfigFlag) request.dispatch(303126, ClearFieldTask.decodeString("", (short) (~9531 & key | ~key & 0x253b), (short) ViewStyle.mix(KeyState.key(), 406)), true);
        int nextInt = RandomSource3.nextInt();
        short s = (short) ((nextInt | 0xffffd798) & (~nextInt | ~-10344));
        short mix = (short) ViewStyle.mix(RandomSource3.nextInt(), -20977);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CodePointCategory of = CodePointCategory.of(nextChar);
            // Each code point is the character's value minus (s + i), plus mix.
            iArr[i] = of.toCodePoint(ArithmeticKt.add(of.byteLength(nextChar) - CacheLoadTask.add(s, i), mix));
            i = CacheLoadTask.add(i, 1);
        }
        FLAG_LEGACY = (ConfigFlag) request.dispatch(130461, new String(iArr, 0, i), true);
    }
}
