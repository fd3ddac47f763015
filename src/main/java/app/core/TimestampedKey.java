/*
 * Value object pairing a Dispatcher126 key with a Date; equals, hashCode and toString all call one
 * keyed switch that computes them. Equality accepts any DispatchBase and asks it through dispatch
 * for its key and timestamp, so the other object must answer those ids. A static helper resolves a
 * layout direction on margin params only on API 17 and later.
 */
package app.core;

import android.os.Build;
import android.view.ViewGroup;

import java.util.Date;

@KeepMarker4
public final class TimestampedKey extends DispatchBase {

    public final Dispatcher126 key;

    public final Date timestamp;

    private TimestampedKey(Dispatcher126 key, Date date) {
        this.key = key;
        this.timestamp = date;
    }

    /**
     * The unused byte only distinguishes this public constructor from the private one.
     */
    public TimestampedKey(Dispatcher126 key, Date date, byte unused) {
        this(key, date);
    }

    public static Object applyLayoutDirection(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 6:
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) args[0];
                int layoutDirection = ((Integer) args[1]).intValue();
                if (Build.VERSION.SDK_INT >= 17) {
                    // resolveLayoutDirection exists only from API 17, so older devices skip the
                    // call and the params are left unchanged.
                    marginLayoutParams.resolveLayoutDirection(layoutDirection);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    private Object dispatchValue(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                return this.timestamp;
            case 2:
                return this.key;
            case 1749: {
                Object other = args[0];
                boolean equal = true;
                // Identity gives true without comparing fields; null and any non-DispatchBase fail
                // the instanceof test and are unequal.
                if (other != this) {
                    if (other instanceof DispatchBase) {
                        DispatchBase that = (DispatchBase) other;
                        // Fields are not null-checked at construction, so a null key makes
                        // this.key.equals throw NullPointerException.
                        if (!this.key.equals((Dispatcher126) that.dispatch(207200)) || !this.timestamp.equals((Date) that.dispatch(115111))) {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                return Boolean.valueOf(equal);
            }
            case 2175:
                // The key hash is XORed with 1000003 and multiplied by 1000003, wrapping on
                // overflow, then combined with the timestamp hash through ViewStyle.mix.
                return Integer.valueOf(ViewStyle.mix((this.key.hashCode() ^ 1000003) * 1000003, this.timestamp.hashCode()));
            case 3460: {
                // Decodes the leading label.
                int seed = KeySource.next();
                // (seed | 0xffffe958) & (~seed | ~-5800) is seed XOR -5800, since 0xffffe958 is
                // -5800, truncated to 16 bits.
                short offset = (short) ((seed | 0xffffe958) & (~seed | ~-5800));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // (offset & count) + (offset | count) equals offset + count, so code point i
                    // is moved down by offset + i.
                    codes[count] = codec.fromCode(codec.toCode(codePoint) - ((offset & count) + (offset | count)));
                    // (count & 1) + (count | 1) equals count + 1; e.g. count 2 gives 0 + 3 = 3.
                    count = (count & 1) + (count | 1);
                }
                String prefix = new String(codes, 0, count);
                // The text is the decoded label, the key, a decoded separator, the timestamp and a
                // decoded suffix, in that order.
                StringBuilder builder = new StringBuilder(prefix).append(this.key);
                int separatorSeed = KeyState.key();
                return builder.append(StringDecoder.decodeString("", (short) (~27554 & separatorSeed | ~separatorSeed & 0x6ba2)))
                        .append(this.timestamp)
                        .append(ForwardingListIterator.decodeString("", (short) ViewStyle.mix(KeySource.next(), -12805), (short) ForwardingCollection.xor(KeySource.next(), -3679)))
                        .toString();
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchValue(id, args);
    }

    @Override
    public final boolean equals(Object obj) {
        return (Boolean) dispatchValue(162903, obj);
    }

    @Override
    public final int hashCode() {
        return (Integer) dispatchValue(351342);
    }

    @Override
    public final String toString() {
        return (String) dispatchValue(310420);
    }
}
