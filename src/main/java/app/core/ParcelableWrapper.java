/*
 * Wraps another SafeParcelable.UNi and answers its three interface methods through
 * dispatchInternal. annotationType gives the UNi class, validate forwards to the delegate, and
 * creator returns the delegate's creator string rewritten code point by code point. Each public
 * method passes a fixed code and gets the case that code reduces to.
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class ParcelableWrapper implements SafeParcelable.UNi {
    /**
     * The wrapped instance; it is public and not final, so it can be swapped after construction.
     */
    public SafeParcelable.UNi delegate;

    public ParcelableWrapper(SafeParcelable.UNi wrapped) {
        delegate = wrapped;
    }

    private Object dispatchInternal(int code, Object... args) {
        Object result;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1394: result = SafeParcelable.UNi.class; break;
            case 1599: {
                String value = delegate.creator();
                short shift = (short)ShortMath.mix(RandomSource.nextInt(), 18703);
                short modulus = (short)ShortMath2.xor(RandomSource.nextInt(), 13962);
                // The array is sized to the char count. index counts code points, so it never
                // exceeds that, and only the filled prefix becomes the string.
                int[] codePoints = new int[value.length()];
                CharCursor cursor = new CharCursor(value);
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    // (shift & index) + (shift | index) equals shift + index, so each value is
                    // byteLen - shift - index, passed with modulus to IntMath2.wrap.
                    codePoints[index] = category.toCodePoint(IntMath2.wrap(category.byteLength(codePoint) - ((shift & index) + (shift | index)), modulus));
                    // Adds 1 to index through the (n & 1) + (n | 1) identity.
                    index = (index & 1) + (index | 1);
                }
                result = new String(codePoints, 0, index);
                break;
            }
            // validate forwards straight to the delegate with no change.
            case 3576: result = delegate.validate(); break;
            default: return null;
        }
        return result;
    }

    public Object dispatch(int code, Object... args) { return dispatchInternal(code, args); }

    @Override
    public Class annotationType() { return (Class) dispatchInternal(16742); }

    @Override
    public String creator() { return (String) dispatchInternal(254841); }

    @Override
    public boolean validate() { return (Boolean) dispatchInternal(145545); }
}
