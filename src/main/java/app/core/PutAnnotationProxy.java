/*
 * Stands in for a Retrofit PUT annotation by wrapping a real one. annotationType and value both go
 * through dispatch, which reduces the code by a modulus derived from KeyState.key(). value is not
 * passed through as is: each character of the delegate's value is transformed with two keys from
 * KeyState, and callers get the transformed text.
 */
package app.core;

import retrofit2.http.PUT;

public class PutAnnotationProxy implements PUT {
    /**
     * The delegate is read on every value call, so replacing it changes later results.
     */
    public PUT delegate;

    public PutAnnotationProxy(PUT delegate) {
        this.delegate = delegate;
    }

    // routes a call by its code
    private Object dispatch(int salt, Object... args) {
        switch (salt % (0x4f9f5f50 ^ KeyState.key())) {
            case 1394:
                // Reports PUT itself as the annotation type, so type checks treat the proxy as a
                // PUT.
                return PUT.class;
            case 3578:
                String raw = this.delegate.value();
                {
                    // decodes the delegate's value char by char
                    short sk = (short) ForwardingCollection.xor(KeyState.key(), 2668);
                    short sk2 = (short) ForwardingCollection.xor(KeyState.key(), 17935);
                    int[] cps = new int[raw.length()];
                    CharCursor cc = new CharCursor(raw);
                    int sr = 0;
                    while (cc.hasNext()) {
                        int sp = cc.nextChar();
                        CharMapper ci = CharMapper.of(sp);
                        // Each output character depends on the first key combined with its
                        // position, the input character and the second key.
                        cps[sr] = ci.transform(IntMath2.combine(
                                CacheLoadTask.add((sk & sr) + (sk | sr), ci.extent(sp)),
                                sk2
                        ));
                        sr = BitMath.merge(sr, 1);
                    }
                    return new String(cps, 0, sr);
                }
            default:
                // Unmatched codes yield null, so annotationType or value would return null in that
                // case.
                return null;
        }
    }

    public Object invoke(int salt, Object... args) {
        return dispatch(salt, args);
    }

    @Override
    public Class annotationType() {
        return (Class) dispatch(362072);
    }

    @Override
    public String value() {
        return (String) dispatch(114851);
    }
}
