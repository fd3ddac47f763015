/*
 * Parcelable pair of ints, first and second, described to the SafeParcelable writer as fields 1
 * and 2, with id 1000 reserved. Object methods and parceling all route through dispatchPair, which
 * reduces the request code modulo a key-derived divisor; unhandled codes go to ParcelableBase.
 * Equality and hashing both use only the two ints, so equal pairs hash alike. A static checkRange
 * validates a transition type against the range 0 to 1.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

@KeepMarker4
@SafeParcelable.Class(creator = "")
@SafeParcelable.Reserved(1000)
public class IntPair2 extends ParcelableBase {
    /**
     * MODE_NONE and MODE_ONE bound the range that checkRange accepts.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;
    /**
     * Rebuilds instances when unparcelling. Parcelable requires the field to be named CREATOR.
     */
    @KeepMarker4
    public static final Parcelable.Creator<IntPair2> CREATOR = new IntPair2Creator();
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "\\[k9\\ndrfrxTzrh", id = 1, type = "")
    public final int first;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
    public final int second;

    /**
     * Parameter ids match the field ids, so the creator can map parcel fields back to the
     * constructor arguments.
     */
    @KeepMarker4
    @SafeParcelable.Constructor
    public IntPair2(@KeepMarker4 @SafeParcelable.Param(id = 1) int first, @KeepMarker4 @SafeParcelable.Param(id = 2) int second) {
        this.first = first;
        this.second = second;
    }

    @Retention(RetentionPolicy.SOURCE)
    @KeepMarker4
    public @interface SupportedActivityTransition {
    }

    public static Object checkRange(int selector, Object... args) {

        switch (selector % (0x4f9f5f50 ^ KeyState.key()))
        {
            case 3: {
                // Accepts only 0 and 1. The message is assembled from two runtime-built pieces
                // around the value even when the check passes, and ArgumentCheck receives both the
                // result and the message.
                int transitionType = (Integer) args[0];

                boolean inRange = transitionType >= 0 && transitionType <= 1;

                StringBuilder builder = new StringBuilder(41)
                        .append(RetryOnError.decodeString("", (short) KeyMixer.mix(RandomSource2.nextInt(), 8870)))
                        .append(transitionType);
                int key = RandomSource3.nextInt();
                String message = builder.append(ContentChangeObserver.decode("",
                        (short) (~-18378 & key | ~key & ~0x47c9),
                        (short) KeyMixer.mix(RandomSource3.nextInt(), -5827))).toString();

                ArgumentCheck.dispatch(257080, inRange, message);
                return null;
            }

            default: return null;
        }
    }

    private Object dispatchPair(int request, Object... argument) {
        int state = request % (0x4f9f5f50 ^ KeyState.key());
        switch (state)
        {
            case 1749: {
                // The same reference is equal. Otherwise obj must be an IntPair2, which a subclass
                // also passes, with matching first and second.
                Object obj = (Object) argument[0];
                if (this != obj)
                {
                    if (!(obj instanceof IntPair2))
                        return false;
                    IntPair2 other = (IntPair2) obj;
                    if (first != other.first || second != other.second)
                        return false;
                }
                return true;
            }

            case 2175: {
                // Boxes both ints into Arrays.hashCode. For example, (1, 2) gives 31 * (31 * 1 +
                // 1) + 2 = 994.
                return Arrays.hashCode(new Object[] {
                        Integer.valueOf(first), Integer.valueOf(second)
                });
            }

            case 3460: {
                // The output is a prefix, first, a middle piece, second and ']'. Both text pieces
                // are rebuilt character by character from key-derived shifts and the character
                // index.
                StringBuilder builder = new StringBuilder(75);

                short shift = (short) ViewStyle.mix(KeyState.key(), 11111);

                int[] codes = new int[""
                        .length()];
                CharCursor cursor = new CharCursor("");

                // pos counts the code points written, so the String below uses only the filled
                // slots of codes.
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int value = category.byteLength(ch);
                    // (offset & value) + (offset | value) equals offset + value.
                    int offset = IntOps.add(CacheLoadTask.add(shift, shift) + shift, pos);
                    codes[pos] = category.toCodePoint((offset & value) + (offset | value));
                    // Increments pos by one with XOR and carry shifts.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = pos ^ carry;
                        carry = (pos & carry) << 1;
                        pos = sum;
                    }
                }

                StringBuilder result = builder.append(new String(codes, 0, pos)).append(first);

                short shift2 = (short) KeyMixer.mix(KeyState.key(), 31761);
                int[] codes2 = new int[""
                        .length()];

                CharCursor cursor2 = new CharCursor("");
                int pos2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int value = category.byteLength(ch);
                    int doubled = CacheLoadTask.add(shift2, shift2);
                    codes2[pos2] = category.toCodePoint(ArithmeticKt.add((doubled & pos2) + (doubled | pos2), value));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = pos2 ^ carry;
                        carry = (pos2 & carry) << 1;
                        pos2 = sum;
                    }
                }

                return result.append(new String(codes2, 0, pos2)).append(second).append(']').toString();
            }

            case 3683: {
                Parcel parcel = (Parcel) argument[0];
                int flags = (int) argument[1];

                // Write order matters. The header position is taken before the fields, the fields
                // go in with ids 1 and 2, and the position is then handed to the closing call, so
                // the fields lie between the opening and closing steps.
                int headerPosition = (int) RingBuffer.readParcelInt(203363, parcel);

                EntityParcelFactory.writeToParcel(122786, parcel, 1, first);
                EntityParcelFactory.writeToParcel(122786, parcel, 2, second);
                DeliveryTask2.writeStatus(272429, parcel, headerPosition);
                return null;
            }

            default:
                return super.invoke(state, argument);
        }
    }

    @Override
    public Object invoke(int request, Object... argument) {
        return dispatchPair(request, argument);
    }

    /**
     * Each override casts or unboxes the dispatchPair result, so its request code must reach the
     * matching case.
     */
    @Override
    public boolean equals(Object other) {
        return (boolean) this.dispatchPair(308709, other);
    }

    @Override
    public int hashCode() {
        return (int) this.dispatchPair(374364);
    }

    @Override
    public String toString() {
        return (String) this.dispatchPair(287398);
    }

    @Override
    public void writeToParcel(Parcel argument, int parcelableFlags) {
        this.dispatchPair(207044, argument, parcelableFlags);
    }
}
