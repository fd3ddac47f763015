/*
 * An immutable pair of two ints whose text form is assembled by a private dispatcher. Both
 * toString and the public invoke pass a code to dispatch, which picks a case from the remainder of
 * that code modulo a divisor derived from KeyState.key(). The one handled case concatenates the
 * simple class name, first, a keyed text piece, second and a keyed suffix, and any other remainder
 * yields null.
 */
package app.core;

@KeepMarker4
public class IntPair7 {
    public static final int SIZE = 4;

    /**
     * Shared zero pair; both fields are final, so no caller can change this shared instance.
     */
    public static final IntPair7 ZERO = new IntPair7(0, 0);

    public final int first;

    public final int second;

    public IntPair7(int first, int second) {
        this.first = first;
        this.second = second;
    }

    private Object dispatch(int code, Object... args) {
        // The divisor is recomputed from KeyState.key() on every call, so which case runs depends
        // on both the code and the current key.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3460:
                {
                    StringBuilder builder = new StringBuilder().append(IntPair7.class.getSimpleName())
                            .append(StringDecoder6.decodeString("", (short) ShortMath2.xor(RandomSource3.nextInt(), -567))).append(first);
                    int seed = KeyState.key();
                    // (seed | 0x871) & (~seed | ~2161) is seed XOR 0x871, since 0x871 is 2161; the
                    // short cast keeps only the low 16 bits.
                    short key = (short) ((seed | 0x871) & (~seed | ~2161));
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(codePoint);
                        // (key & key) + (key | key) is simply 2 * key, which is combined with the
                        // position before the category turns the shifted value back into a code
                        // point.
                        codePoints[index] = category.toCodePoint(category.byteLength(codePoint) - IntOps.combine((key & key) + (key | key), index));
                        index = IntMath2.add(index, 1);
                    }
                    StringBuilder separated = builder.append(new String(codePoints, 0, index)).append(second);
                    int suffixSeed = RandomSource.nextInt();
                    // Same or/and-not form as above, which makes this suffixSeed XOR 0x3dbc
                    // (0x3dbc is 15804).
                    return separated.append(TextDecoder2.decode("", (short) ((suffixSeed | 0x3dbc) & (~suffixSeed | ~15804)))).toString();
                }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @java.lang.Override
    public java.lang.String toString() {
        // The cast assumes the reached case returns a String; a null from an unmatched remainder
        // is passed back as is.
        return (java.lang.String) dispatch(114733);
    }
}
