/*
 * Implements javax.inject.Named by wrapping another Named: annotationType reports Named itself,
 * and value returns the delegate's value with every code point shifted by a position-dependent
 * offset, both routed through dispatch2 selectors.
 */
package app.core;

import javax.inject.Named;

public class NamedWrapper implements Named {
    public Named delegate;

    public NamedWrapper(Named named) {
        this.delegate = named;
    }

    private Object dispatch2(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ TaskBundle.key())) {
            case 1394:
                return Named.class;
            case 3578:
                // Decodes the delegate's value code point by code point
                String value = this.delegate.value();
                short SPRING_SEEK = (short) BoundsVoidFunHandler.SPRING_SEEK(RandomSource.nextInt(), 2973);
                short nextInt = (short) (RandomSource.nextInt() ^ 0x3383);
                int[] iArr2 = new int[value.length()];
                CharCursor charCursor = new CharCursor(value);
                int i2 = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointCategory codePointCatetory = CodePointCategory.of(nextChar);
                    // Each category value is reduced by SPRING_SEEK plus the index, then by
                    // nextInt; with a value of 100, SPRING_SEEK 5 and nextInt 3, index 2 gives 90
                    // before conversion back.
                    iArr2[i2] = codePointCatetory.toCodePoint((codePointCatetory.byteLength(nextChar) - ArithmeticKt.add(SPRING_SEEK, i2)) - nextInt);
                    i2 = ArithmeticKt.add(i2, 1);
                }
                // Only the first i2 slots are filled, so an empty delegate value yields an empty
                // string.
                return new String(iArr2, 0, i2);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatch2(i, objArr);
    }

    @Override
    public Class annotationType() {
        return (Class) dispatch2(197081);
    }

    @Override
    public String value() {
        return (String) dispatch2(164732);
    }
}
