/*
 * Implements Retrofit's Query annotation by wrapping another Query instance. annotationType
 * reports Query.class, and encoded passes the delegate's flag through. value returns the
 * delegate's value with each code point transformed. All three route through dispatchValue with
 * fixed codes.
 */
package app.core;

import retrofit2.http.Query;

public class QueryWrapper implements Query {
    /**
     * This field is public and mutable, and it must be non-null before encoded or value is called.
     */
    public Query delegate;

    public QueryWrapper(Query delegate) {
        this.delegate = delegate;
    }

    private Object dispatchValue(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ StateController.keyInt())) {
            case 1394:
                {
                    return Query.class;
                }
            case 1735:
                {
                    // Boxes a new Boolean on each call.
                    return new Boolean(this.delegate.encoded());
                }
            case 3578:
                {
                    // the delegate's value is stored encoded
                    String encodedValue = this.delegate.value();
                    // The offset depends on RandomSeeds.nextSeed(). Each code point is shifted by
                    // its position plus this offset.
                    short offset = (short) KeyMixer.mix(RandomSeeds.nextSeed(), 19367);
                    int[] codePoints = new int[encodedValue.length()];
                    CharCursor cursor = new CharCursor(encodedValue);
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        codePoints[index] = category.toCodePoint(category.byteLength(ch) - ArithmeticKt.add(offset, index));
                        index++;
                    }
                    // Only the first index entries of the array, one per iteration, form the
                    // result.
                    return new String(codePoints, 0, index);
                }
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchValue(i, objArr);
    }

    @Override
    public Class annotationType() {
        return (Class) dispatchValue(339050);
    }

    @Override
    public boolean encoded() {
        return (Boolean) dispatchValue(312532);
    }

    @Override
    public String value() {
        return (String) dispatchValue(114851);
    }
}
