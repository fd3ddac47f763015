/*
 * Abstract BaseNode that writes a computed number into a StringBuilder. Its one handled case takes
 * (builder, a, b) and asks the Wrapper2 helper for a value from a and b. It passes builder and
 * value to another dispatch case, transforms the value through a further case, then appends it
 * with leading zeros. Other selectors go to the superclass.
 */
package app.core;

public abstract class ZeroPaddedNumberWriter extends BaseNode {
    public ZeroPaddedNumberWriter(BooleanSequence sequence) {
        super(sequence);
    }

    private Object appendPaddedValue(int selector, Object... args) throws DecodeException, CheckedError {
        selector %= 0x4f9f5f50 ^ KeyState.key();
        if (selector != 3) {
            return super.dispatch(selector, args);
        }

        StringBuilder builder = (StringBuilder) args[0];
        int a = ((Integer) args[1]).intValue();
        int b = ((Integer) args[2]).intValue();

        // The cast requires this instance to be a Wrapper2; any other subclass throws
        // ClassCastException here.
        int value = ((Integer) ((Wrapper2) this).helper.dispatch(53721, Integer.valueOf(a), Integer.valueOf(b))).intValue();
        dispatch(57556, builder, Integer.valueOf(value));

        value = ((Integer) dispatch(138134, Integer.valueOf(value))).intValue();
        // Appends one '0' for each divisor from 100000 down to 10 that exceeds the value; 42 gets
        // four zeros and becomes 000042.
        int divisor = 100000;
        for (int i = 0; i < 5; i++) {
            if (value / divisor == 0) {
                builder.append('0');
            }
            divisor /= 10;
        }
        builder.append(value);
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... args) throws DecodeException, CheckedError {
        return appendPaddedValue(selector, args);
    }
}
