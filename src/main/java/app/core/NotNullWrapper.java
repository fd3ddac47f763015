/*
 * Implements the NotNull annotation interface around another NotNull instance, so the wrapper can
 * stand in wherever an annotation object is expected. annotationType and value go through a keyed
 * private dispatcher. value returns a transformed copy of the wrapped annotation's text, computed
 * again on each call, while exception is forwarded directly.
 */
package app.core;

import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;

public class NotNullWrapper implements NotNull {

    /**
     * This field is public and mutable; value() and exception() read it at call time, so replacing
     * it changes later answers.
     */
    public NotNull annotation;

    public NotNullWrapper(NotNull annotation) {
        this.annotation = annotation;
    }

    private Object dispatchPrivate(int option, Object... args) {
        switch (option % (0x4f9f5f50 ^ KeySource.key())) {
            case 1394:
                return NotNull.class;
            case 3578: {
                // Decodes the wrapped annotation's value.
                String value = this.annotation.value();
                // A new seed is drawn from RandomSource3 on every call, and the per-character
                // shift is derived from that draw.
                int seed = RandomSource3.nextInt();
                short s = (short) (~-21999 & seed | ~seed & ~0x55ee);
                int[] codePoints = new int[value.length()];
                CharCursor charCursor = new CharCursor(value);
                int index = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(nextChar);
                    int base = category.byteLength(nextChar);
                    // The carry loop adds the index to the seed-derived shift, so at index 3 the
                    // amount subtracted is three more than at index 0.
                    int shift = PairOps.combine(s, s);
                    int carry = index;
                    while (carry != 0) {
                        int partial = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = partial;
                    }
                    codePoints[index] = category.toCodePoint(base - shift);
                    // Each character fills exactly one slot, so the result has as many code points
                    // as the wrapped value has characters.
                    index = IntOps.add(index, 1);
                }
                return new String(codePoints, 0, index);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int option, Object... args) {
        return dispatchPrivate(option, args);
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return (Class) dispatchPrivate(300680);
    }

    @Override
    public String value() {
        return (String) dispatchPrivate(76481);
    }

    // The served annotation (26.x) also names the exception to throw; the wrapped one answers it.
    @Override
    public Class<? extends Exception> exception() {
        return this.annotation.exception();
    }
}
