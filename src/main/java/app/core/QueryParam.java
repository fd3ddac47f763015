/*
 * Adds one named query parameter to a request. The instance holds a key, a converter to String and
 * an encoded flag, and handle code 1 converts a value and passes the key, text and flag to a
 * RequestBuilder6. Other reduced codes go to AbstractDelegate2. The static path returns a Random2
 * from FlagSet2.NONCE_GENERATOR.
 */
package app.core;

@KeepMarker4
public final class QueryParam<T>
extends AbstractDelegate2<T> {
    public final String key;
    @KeepMarker4
    public final Converter3<T, String> converter;
    public final boolean encoded;

    @KeepMarker4
    public QueryParam(String string, Converter3<T, String> converter, boolean bl) {
        short mask = (short) (KeyState.key() ^ 0x580d);
        int seed = KeyState.key();
        short offset = (short) (~28797 & seed | ~seed & 0x707d);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointCategory category = CodePointCategory.of(codePoint);
            // Each code point is lowered by mask plus its index, and then by offset.
            codePoints[index] = category.toCodePoint(category.byteLength(codePoint) - ArithmeticKt.add(mask, index) - offset);
            index = ArithmeticKt.add(index, 1);
        }
        // The stored key is whatever FileTreeWalk.resolveFile returns for the given name and the
        // decoded text.
        this.key = (String) FileTreeWalk.resolveFile(360686, string, new String(codePoints, 0, index));
        this.converter = converter;
        this.encoded = bl;
    }

    public static Object dispatchStatic(int n, Object ... arrobject) {
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            default: {
                return null;
            }
            case 6: 
        }
        return (Random2)FlagSet2.NONCE_GENERATOR.dispatch(222548, new Object[0]);
    }

    private Object handle(int n, Object ... arrobject) {
        int code = n % (0x4F9F5F50 ^ KeyState.key());
        switch (code) {
            default: {
                // The superclass receives the reduced code, not the original n.
                return super.dispatch(code, arrobject);
            }
            case 1: 
        }
        RequestBuilder6 requestBuilder6 = (RequestBuilder6)arrobject[0];
        Object t = arrobject[1];
        // A null value adds nothing, and a null converter result adds nothing either.
        if (t == null) {
            return null;
        }
        String string = (String)this.converter.dispatch(204052, t);
        if (string == null) return null;
        requestBuilder6.dispatch(241732, this.key, string, this.encoded);
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... arrobject) {
        return this.handle(n, arrobject);
    }
}
