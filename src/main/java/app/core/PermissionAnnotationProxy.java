/*
 * Wraps a RequiresPermission annotation and serves its members through a selector switch whose
 * selector is reduced modulo a key-derived divisor. The string cases read allOf, anyOf or value
 * from the wrapped annotation and rebuild each string code point by code point. Each code point is
 * shifted by an offset plus its index, and the offsets are recomputed from SeedState or KeyState
 * on every call. The other cases return the annotation class or pass conditional through
 * unchanged.
 */
package app.core;

import androidx.annotation.RequiresPermission;

import java.lang.annotation.Annotation;

/**
 * Wraps a {@link RequiresPermission} annotation and decodes its encoded string values on access.
 */
public class PermissionAnnotationProxy implements RequiresPermission {

    /**
     * Every call reads this field again, so reassigning it changes later results.
     */
    public RequiresPermission target;

    public PermissionAnnotationProxy(RequiresPermission delegate) {
        this.target = delegate;
    }

    // Selectors are reduced modulo a runtime key before dispatch.
    private Object dispatchLocal(int selector, Object... args) {
        Object result;
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1387: {
                String[] encoded = target.allOf();
                String[] decoded = new String[encoded.length];
                for (int i = 0; i < encoded.length; i++) {
                    String s = encoded[i];
                    // Offset and shift are recomputed for each array element. Each code point
                    // becomes toValue(c) - (offset + n) + shift; for example, with offset 5, shift
                    // 2, index 3 and value 100 the result is 100 - 8 + 2 = 94.
                    short offset = (short) (SeedState.current() ^ 0x510a);
                    short shift = (short) SeedMix.mix(SeedState.current(), 2051);
                    int[] codePoints = new int[s.length()];
                    CharCursor cursor = new CharCursor(s);
                    // n counts the code points actually produced, and only the first n entries are
                    // used to build the String.
                    int n = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        codePoints[n] = codec.fromValue(codec.toValue(c) - (offset + n) + shift);
                        n++;
                    }
                    decoded[i] = new String(codePoints, 0, n);
                }
                result = decoded;
                break;
            }
            case 1394:
                result = RequiresPermission.class;
                break;
            case 1395: {
                String[] encoded = target.anyOf();
                String[] decoded = new String[encoded.length];
                for (int i = 0; i < encoded.length; i = IntMath.add(i, 1)) {
                    String s = encoded[i];
                    short offset = (short) SeedMix.mix(KeyState.key(), 5203);
                    int[] codePoints = new int[s.length()];
                    CharCursor cursor = new CharCursor(s);
                    int n = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        // The amount subtracted combines offset with the index n, so equal
                        // characters at different positions decode differently.
                        codePoints[n] = codec.fromValue(codec.toValue(c) - (IntOps.sum(offset + offset, offset) + n));
                        n++;
                    }
                    decoded[i] = new String(codePoints, 0, n);
                }
                result = decoded;
                break;
            }
            case 1578:
                result = target.conditional();
                break;
            case 3578: {
                String s = target.value();
                short offset = (short) (SeedState.current() ^ 0x6622);
                short shift = (short) SeedMix.mix(SeedState.current(), 9416);
                int[] codePoints = new int[s.length()];
                CharCursor cursor = new CharCursor(s);
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // This case works in the opposite direction from the allOf case: it adds
                    // offset + n and subtracts shift. For example, with offset 5, shift 2, index 0
                    // and value 94 the result is 97.
                    codePoints[n] = codec.fromValue(offset + n + codec.toValue(c) - shift);
                    n++;
                }
                result = new String(codePoints, 0, n);
                break;
            }
            // A selector that matches no case returns null, so a caller that unboxes the result
            // gets a NullPointerException.
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchLocal(selector, args);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends Annotation> annotationType() {
        return (Class<? extends Annotation>) dispatchLocal(331376);
    }

    @Override
    public String value() {
        return (String) dispatchLocal(11252);
    }

    @Override
    public String[] allOf() {
        return (String[]) dispatchLocal(108823);
    }

    @Override
    public String[] anyOf() {
        return (String[]) dispatchLocal(197082);
    }

    @Override
    public boolean conditional() {
        return (Boolean) dispatchLocal(227961);
    }

}
