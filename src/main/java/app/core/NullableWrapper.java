/*
 * Implements the Nullable annotation interface around a wrapped instance, with annotationType and
 * value both routed through a private selector switch. One case returns Nullable.class. Another
 * reads the wrapped value and rebuilds it code point by code point, shifting each one by an offset
 * made from a random short and its position.
 */
package app.core;

import org.jetbrains.annotations.Nullable;

public class NullableWrapper implements Nullable {
    public Nullable wrapped;

    private Object dispatch(final int n, final Object... array) {
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            default: {
                return null;
            }
            case 1394: {
                return Nullable.class;
            }
            case 3578: {
                // A null wrapped field makes this throw NullPointerException.
                final String value = this.wrapped.value();
                final short xor = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -6522);
                final String str = value;
                // The array is sized by the input's char length, and n2 counts entries actually
                // written, so only that prefix becomes the returned String.
                final int[] array2 = new int[str.length()];
                int n2 = 0;
                CharCursor charCursor = new CharCursor(str);
                while (charCursor.hasNext()) {
                    final int n3 = charCursor.nextChar();
                    final CodePointCategory codePointCategory = CodePointCategory.of(n3);
                    array2[n2] = codePointCategory.toCodePoint(codePointCategory.byteLength(n3) - IntMath2.add(xor, n2));
                    n2 = IntMath2.add(n2, 1);
                }
                return new String(array2, 0, n2);
            }
        }
    }

    public Object call(final int n, final Object... array) {
        return this.dispatch(n, array);
    }

    public NullableWrapper(final Nullable wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public Class annotationType() {
        return (Class)this.dispatch(170222, new Object[0]);
    }

    @Override
    public String value() {
        return (String)this.dispatch(337397, new Object[0]);
    }
}
