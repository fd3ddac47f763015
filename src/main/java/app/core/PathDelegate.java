/*
 * Implements the retrofit Path annotation by sending each accessor through one integer-keyed
 * dispatch that wraps a delegate Path. The switch key is the sentinel modulo a value derived from
 * KeyState.key(), so which case an accessor reaches depends on that runtime key.
 */
package app.core;

import retrofit2.http.Path;

public class PathDelegate implements Path {
    public Path delegate;

    public PathDelegate(Path delegate) {
        this.delegate = delegate;
    }

    @Override
    public Class annotationType() {
        return (Class) doDispatch(70460);
    }
    @Override
    public String value() {
        return (String) doDispatch(233798);
    }
    @Override public boolean encoded() {
        return (Boolean) doDispatch(20920);
    }

    private Object doDispatch(int sentinel, Object... args) {
        Object result;
        switch (sentinel % (0x4F9F5F50 ^ KeyState.key())) {
            case 3578: {
                String value = this.delegate.value();
                int nextInt = RandomGenerator6.nextInt();
                // 0xf88 equals 3976, so this expression is nextInt XOR 3976, cut down to a short.
                short key = (short) (~3976 & nextInt | ~nextInt & 0xf88);
                // The array is sized by UTF-16 length, which is never below the code point count,
                // so indexing by codePointCount stays in range.
                int[] offsets = new int[value.length()];
                CharCursor chars = new CharCursor(value);
                int codePointCount = 0;
                while (chars.hasNext()) {
                    int codePoint = chars.nextChar();
                    CodePointCategory spec = CodePointCategory.of(codePoint);
                    int width = spec.byteLength(codePoint);
                    int shift = NumOps.combine(key, codePointCount);
                    // (a & b) + (a | b) equals a + b, so each output code point comes from shift
                    // plus width.
                    offsets[codePointCount] = spec.toCodePoint((shift & width) + (shift | width));
                    codePointCount++;
                }
                result = new String(offsets, 0, codePointCount);
                break;
            }
            case 1394:
                result = Path.class;
                break;
            case 1735: {
                result = delegate.encoded();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int sentinel, Object... args) {
        return doDispatch(sentinel, args);
    }
}
