/*
 * Offers a static create entry that builds a PrefsBackedMap from an Integer argument, and an
 * instance dispatch whose only handled code throws. Both reduce the code modulo a value derived
 * from KeyState.key() before matching, and codes that match no case return null.
 */
package app.core;

@KeepMarker4
public final class ObjectFactory implements Dispatchable83 {
    public static Object create(int i, Object... objArr) {
        switch (i % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2:
                // objArr[0] must be an Integer; it is unboxed before the PrefsBackedMap
                // constructor runs.
                return new PrefsBackedMap(((Integer) objArr[0]).intValue());
            default:
                return null;
        }
    }

    /**
     * Case 276 never returns normally: it assembles a message by shifting code points with two
     * seeds from RandomSource and throws IllegalStateException with it.
     */
    private Object fail(int i, Object... objArr) {
        switch (i % (KeyState.key() ^ 0x4f9f5f50)) {
            case 276: {
                short seed = (short) (RandomSource.nextInt() ^ 26434);
                short shift = (short) (RandomSource.nextInt() ^ 0x2c78);
                int[] chars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    int shifted = IntAdd.add(IntPlus.plus(seed, length), code);
                    chars[length] = codec.fromCode(shifted + shift);
                    length++;
                }
                throw new IllegalStateException(new String(chars, 0, length));
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return fail(i, objArr);
    }
}
