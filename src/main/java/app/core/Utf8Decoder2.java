/*
 * Each branch, chosen by the id remainder, takes the sequence's bytes, a char array and an offset;
 * it checks trailing bytes with ThemeColors7 and the lead byte's limits, then writes UTF-16 units
 * at the offset or throws the StreamException that TypeValue builds.
 */
package app.core;

/**
 * Decodes multi-byte UTF-8 sequences into char buffers, throwing on malformed input.
 */
public final class Utf8Decoder2 {

    /**
     * Callers must leave room for two chars at offset for four-byte input and one otherwise; the
     * method always returns null.
     */
    public static Object decodeUtf8(int id, Object... args) throws StreamException {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                byte first = (byte) args[0];
                byte second = (byte) args[1];
                byte third = (byte) args[2];
                byte fourth = (byte) args[3];
                char[] chars = (char[]) args[4];
                int offset = (int) args[5];

                // The shift test, adding 112 to the second byte, rejects out-of-range four-byte
                // starts: F0 90 gives 0 + 0, shifted 0, passes; overlong F0 80 gives -16, shifted
                // -1; F4 90 gives 0x40000000, shifted 1, beyond U+10FFFF.
                if (!(Boolean) ThemeColors7.dispatch(95927, second) && ((first << 28) + IntMath2.add(second, 112)) >> 30 == 0
                        && !(Boolean) ThemeColors7.dispatch(95927, third)
                        && !(Boolean) ThemeColors7.dispatch(95927, fourth)) {
                    int codePoint = BitOr2.of(BitOr.of((first & 7) << 18, (second & 63) << 12) | (third & 63) << 6,
                            BitMask.of(fourth, 63));
                    // High and low surrogate of the supplementary code point
                    chars[offset] = (char) ((codePoint >>> 10) + '\ud7c0');
                    // For U+1F600 the high unit is 0x7D + 0xD7C0 = 0xD83D and the low is 0x200 +
                    // 0xDC00 = 0xDE00.
                    chars[offset + 1] = (char) IntSum.of(codePoint & 1023, '\udc00');
                    return null;
                } else {
                    throw (StreamException) TypeValue.create(92090);
                }
            }
            case 2: {
                byte first = (byte) args[0];
                byte second = (byte) args[1];
                byte third = (byte) args[2];
                char[] chars = (char[]) args[3];
                int offset = (Integer) args[4];

                // Lead E0 needs a second byte of at least A0, refusing overlong forms; lead ED
                // needs one below A0, refusing surrogates D800 to DFFF.
                if ((!(Boolean) ThemeColors7.dispatch(95927, second)) && (first != -32 || second >= -96) && (first != -19 || second < -96) && (!(Boolean) ThemeColors7.dispatch(95927, third))) {
                    // E2 82 AC gives 0x2000 | 0x80 | 0x2C = 0x20AC.
                    chars[offset] = (char) BitOr.of(BitOr.of((first & 15) << 12, (second & 63) << 6), third & 63);
                } else {
                    throw (StreamException) TypeValue.create(92090);
                }
                break;
            }
            case 3: {
                byte first = (byte) args[0];
                byte second = (byte) args[1];
                char[] chars = (char[]) args[2];
                int offset = (int) args[3];

                // Lead bytes below C2 would put code points under 0x80 into two bytes, so they are
                // refused.
                if (first < -62 || (Boolean) ThemeColors7.dispatch(95927, second)) {
                    throw (StreamException) TypeValue.create(92090);
                }

                // C3 A9 gives (3 << 6) | 0x29 = 0xE9.
                chars[offset] = (char) BitOr2.of(BitMask2.of(first, 31) << 6, BitMask3.of(second, 63));
                break;
            }
            default:
                return null;
        }

        return null;
    }
}
