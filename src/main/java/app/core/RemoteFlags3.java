/*
 * Declares two boolean configuration flags read from one Uri-based source. The static initializer
 * builds the Uri from a decoded string and creates a UriRequest for it. It then registers an
 * enabled flag that defaults to true and a disabled flag that defaults to false. The dispatcher
 * reads the enabled flag's current value.
 */
package app.core;

import android.net.Uri;

public final class RemoteFlags3 implements Dispatchable12 {

    @KeepMarker4
    public static final ConfigFlag<Boolean> enabledFlag;

    @KeepMarker4
    private static final ConfigFlag<Boolean> disabledFlag;

    static {
        int seed = RandomSource3.nextInt();
        // Equals ~(seed ^ 27434), because ~-27435 and 0x6b2a are both 27434.
        short shift = (short) (~-27435 & seed | ~seed & ~0x6b2a);
        int[] encoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(cp);
            int len = category.byteLength(cp);
            int keyMix = shift + shift;
            // (keyMix & shift) + (keyMix | shift) is three times shift, and the index and the byte
            // length are added to it.
            encoded[index] = category.toCodePoint(IntMath2.add(ShortMath2.add((keyMix & shift) + (keyMix | shift), index), len));
            index = IntMath3.add(index, 1);
        }
        Uri flagUri = (Uri) UriCache.buildUri(65231, new String(encoded, 0, index));
        // Both flags are registered on this one request, so they share the same Uri.
        UriRequest request = new UriRequest(flagUri);
        enabledFlag = (ConfigFlag) request.dispatch(7677, StringDecoder6.decodeString("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 2899)), Boolean.TRUE);

        int seed2 = RandomSource3.nextInt();
        short disableKey = (short) PrefixFilteredLines.xor(seed2, -5296);
        int[] encodedDisable = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int cp2 = cursor2.nextChar();
            CodePointCategory category2 = CodePointCategory.of(cp2);
            int len2 = category2.byteLength(cp2);
            int keyMix2 = IntMath3.add(disableKey, disableKey);
            // Here twice the key plus the index is subtracted from the byte length.
            int decoded = category2.toCodePoint(len2 - (keyMix2 + index2));
            encodedDisable[index2] = decoded;
            index2 = IntMath2.add(index2, 1);
        }
        disabledFlag = (ConfigFlag) request.dispatch(287778, new String(encodedDisable, 0, index2), Boolean.FALSE);
    }

    private Object readEnabled(int i, Object[] args) {
        switch (i % (0x4F9F5F50 ^ KeyState.key())) {
            case 1282:
                // The flag's Boolean is unboxed and boxed again on return, so a null flag value
                // throws NullPointerException.
                return ((Boolean) enabledFlag.dispatch(122787)).booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return readEnabled(i, args);
    }
}
