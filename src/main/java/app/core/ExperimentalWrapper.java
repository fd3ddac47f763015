/*
 * Implements the Experimental annotation interface around a delegate instance. dispatchPrivate has
 * one case that yields Experimental.class for annotationType() and another that returns the
 * delegate's value() after shifting each code point by an amount built from a random key and the
 * point's position.
 */
package app.core;

import com.google.android.material.internal.Experimental;

public class ExperimentalWrapper implements Experimental {
    public Experimental delegate;

    public ExperimentalWrapper(Experimental delegate) {
        this.delegate = delegate;
    }

    // The method id is reduced by a runtime key before it selects a case
    private Object dispatchPrivate(int id, Object... args) {
        Object obj2;
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1394:
                obj2 = Experimental.class;
                break;
            case 3578: {
                String encoded = this.delegate.value();
                int seed = RandomSource3.nextInt();
                // Since (a|b)&(~a|~b) equals a^b, this is the seed XOR -11153, truncated to a
                // short.
                short key = (short) ((seed | 0xffffd46f) & (~seed | ~-11153));
                // The array is sized by char count, which is never less than the code point count,
                // so it cannot overflow. The String built afterwards uses only the first index
                // slots.
                int[] codePoints = new int[encoded.length()];
                CodePointReader reader = new CodePointReader(encoded);
                int index = 0;
                while (reader.hasNext()) {
                    int point = reader.next();
                    CharMapper codePoint = CharMapper.of(point);
                    int carry = codePoint.codeOf(point);
                    int sum = CacheLoadTask.add(CacheLoadTask.add(key, key), index);
                    // Adds the code point to the sum without the + operator
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints[index] = codePoint.toSurrogate(sum);
                    index = StepOps.add(index, 1);
                }
                obj2 = new String(codePoints, 0, index);
                break;
            }
            default:
                obj2 = null;
                break;
        }
        return obj2;
    }

    @Override // java.lang.annotation.Annotation
    public Class annotationType() {
        return (Class) dispatchPrivate(316028, new Object[0]);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchPrivate(id, args);
    }

    @Override // com.google.android.material.internal.Experimental
    public String value() {
        return (String) dispatchPrivate(157058, new Object[0]);
    }
}
