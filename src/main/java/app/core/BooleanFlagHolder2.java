/*
 * Registers one boolean configuration flag when the class loads and answers flag queries through a
 * single dispatch entry point. The static initializer turns a character sequence into a URI string
 * using two masks from RandomSource3, wraps the resulting Uri in a UriRequest, and asks that
 * request for a flag under a key built the same way. dispatch forwards to dispatchFlag, which
 * picks a case from the remainder of the code modulo a value derived from KeyState.key().
 */
package app.core;

import android.net.Uri;

public final class BooleanFlagHolder2 implements Dispatchable165 {
    @KeepMarker4
    public static final ConfigFlag<Boolean> enabledFlag;

    static {
        // decodes the flag's uri and key before registering the flag
        short first = (short) StringDecoderKt.xor(RandomSource3.nextInt(), -8982);
        short second = (short) (RandomSource3.nextInt() ^ 0xffffef93);
        int[] uriCodes = new int["".length()];
        CharCursor uriCursor = new CharCursor("");
        int uriIndex = 0;
        while (uriCursor.hasNext()) {
            int c = uriCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(c);
            int value = category.toValue(c);
            // Each code point is shifted by its own position as well as by the first mask, so the
            // same character at two positions yields two different outputs.
            int shifted = IntMath.add(first, uriIndex) + value;
            uriCodes[uriIndex] = category.toCodePoint(MapCenter.mix(shifted, second));
            uriIndex++;
        }
        Object v0 = UriCache.buildUri(65231, new String(uriCodes, 0, uriIndex));
        UriRequest v1 = new UriRequest((Uri) v0);
        int seed1 = RandomSource2.nextSeed();
        short mask1 = (short) (~14293 & seed1 | ~seed1 & 0x37d5);
        int seed2 = RandomSource2.nextSeed();
        short mask2 = (short) (~19637 & seed2 | ~seed2 & 0x4cb5);
        int[] keyCodes = new int["".length()];
        CharCursor keyCursor = new CharCursor("");
        int keyIndex = 0;
        while (keyCursor.hasNext()) {
            int c = keyCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(c);
            keyCodes[keyIndex] = category.toCodePoint(IntMath2.add(category.toValue(c) - (mask1 + keyIndex), mask2));
            keyIndex = IntMath2.add(keyIndex, 1);
        }
        // The request is given the built key and false; its result is cast to ConfigFlag<Boolean>
        // and kept in the static field for the class's lifetime.
        enabledFlag = (ConfigFlag<Boolean>) v1.dispatch(249408, new String(keyCodes, 0, keyIndex), false);
    }

    private Object dispatchFlag(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1124:
                // The flag's dispatch result must be a Boolean: any other type makes this cast
                // throw ClassCastException, and null makes the unboxing throw
                // NullPointerException.
                return ((Boolean) enabledFlag.dispatch(295452)).booleanValue();
            case 1282:
                return true;
            default:
                return null;
        }
    }

    @Override // app.core.Dispatchable165
    public Object dispatch(int code, Object... args) {
        return dispatchFlag(code, args);
    }
}
