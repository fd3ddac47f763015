/*
 * Holds an immutable booking record made of start, end and offset times in milliseconds plus a
 * date. It answers equals, hashCode and toString through one integer-selector switch in
 * dispatchLocal. Each selector is first reduced modulo a divisor derived from KeyState.key(), so
 * the case that runs depends on that key at call time. The equality case reads the other object's
 * fields through that object's own dispatch method, so it can compare against any Command that
 * answers those selectors.
 */
package app.core;

import java.util.Date;

@KeepMarker4
public final class Booking extends Command {
    public final long startMillis;
    public final Date date;
    public final long endMillis;
    public final long offsetMillis;

    private Booking(long startMillis, Date date, long endMillis, long offsetMillis) {
        super();
        this.startMillis = startMillis;
        this.date = date;
        this.endMillis = endMillis;
        this.offsetMillis = offsetMillis;
    }

    /**
     * The byte argument is not read; this constructor only forwards the four values to the private
     * one.
     */
    public Booking(long startMillis, Date date, long endMillis, long offsetMillis, byte ignored) {
        this(startMillis, date, endMillis, offsetMillis);
    }

    @Override
    public final boolean equals(Object o) {
        return (Boolean) dispatchLocal(350916, o);
    }

    @Override
    public final int hashCode() {
        return (Integer) dispatchLocal(197862);
    }

    @Override
    public final String toString() {
        return (String) dispatchLocal(275887);
    }

    // Selectors are reduced modulo a runtime key before dispatch.
    private Object dispatchLocal(int selector, Object... args) {
        final int local = KeyState.key();
        // The divisor is 0x4f9f5f50 XOR the current key and is recomputed on every call; a divisor
        // of zero would throw ArithmeticException.
        int dispatchSelector = selector % (0x4f9f5f50 ^ local);
        Object dispatchResult = null;
        // There is no default case, so a reduced selector that matches nothing leaves the result
        // null.
        switch(dispatchSelector) {
            case 1:
                dispatchResult = this.startMillis;
                break;
            case 2:
                dispatchResult = this.offsetMillis;
                break;
            case 3:
                dispatchResult = this.date;
                break;
            case 4:
                dispatchResult = this.endMillis;
                break;
            case 5:
                dispatchResult = new TimedRecord2(this, (byte) 0);
                break;
            case 1749: {
                Object o = args[0];
                boolean equal = true;
                if (o != this) {
                    if (o instanceof Command) {
                        Command that = (Command) o;
                        // The four fields are compared in order with short-circuit &&, so the
                        // later dispatch calls on the other object run only while earlier fields
                        // match.
                        equal = startMillis == ((Long) that.dispatch(138133)).longValue()
                                && date.equals((Date) that.dispatch(145809))
                                && endMillis == ((Long) that.dispatch(69070)).longValue()
                                && offsetMillis == ((Long) that.dispatch(368354)).longValue();
                    } else {
                        equal = false;
                    }
                }
                dispatchResult = equal;
                break;
            }
            case 2175: {
                // Each field is folded in turn with the multiplier 1000003, and the high and low
                // halves of a long are combined by XOR or through the mix helpers before they are
                // folded in.
                int h = (IntMix.mix((int) (startMillis ^ startMillis >>> 32), 1000003) * 1000003 ^ date.hashCode()) * 1000003;
                h = ((int) LongMix.mix(endMillis, endMillis >>> 32) ^ h) * 1000003;
                dispatchResult = (int) (offsetMillis >>> 32 ^ offsetMillis) ^ h;
                break;
            }
            case 3460: {
                // The fields are appended in declaration order, and the separators between them
                // are decoded at run time from key and seed state.
                StringBuilder sb = new StringBuilder("");
                sb.append(startMillis);
                sb.append("").append(date);
                sb.append(ShortKeyDecoder.decode("", (short) IntMix.mix(KeyState.key(), 29155))).append(endMillis);
                int mask = MaskState.current();
                sb.append(MaskedDecoder.decode("", (short) ((mask | 0xffffa837) & (~mask | ~-22473)))).append(offsetMillis);
                int seed = SeedState.current();
                sb.append(DualKeyDecoder.decode("", (short) (~4083 & seed | ~seed & 0xff3), (short) IntMix.mix(SeedState.current(), 2746)));
                dispatchResult = sb.toString();
                break;
            }
        }
        return dispatchResult;
    }

    /**
     * If the reduced selector matches, args[0] must be a long[] and args[1] a Long; they are
     * passed to LongArraySearch and its int result is boxed. Any other selector returns null.
     */
    public static Object searchLongs(int selector, Object... args) {
        Object result = null;
        int local = KeyState.key();
        switch (selector % (0x4f9f5f50 ^ local)) {
            case 8:
                int idx = ((Integer) LongArraySearch.dispatch(257088, (long[]) args[0], ((Long) args[1]).longValue())).intValue();
                result = idx;
                break;
        }
        return result;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // This exposes the same switch to callers that hold only a Command, such as another
        // Booking's equality check.
        return dispatchLocal(selector, args);
    }
}
