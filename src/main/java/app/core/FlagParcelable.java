/*
 * Immutable holder of six boolean flags that travels between components as a SafeParcelable.
 * writeToParcel funnels into writeFlags, which writes each flag under the field id declared on its
 * annotation. createFromIntent rebuilds an instance by handing an Intent, a decoded key string and
 * CREATOR to GlucoseValueCodec. Two further operation codes report combined flag pairs, and
 * unknown codes fall back to ParcelableBase.
 */
package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@KeepMarker4
@SafeParcelable.Class(creator = "")
@SafeParcelable.Reserved(1000)
public final class FlagParcelable extends ParcelableBase {
    /**
     * Passed by createFromIntent to rebuild instances from parcel data.
     */
    @KeepMarker4
    public static final Parcelable.Creator<FlagParcelable> CREATOR = new FlagsParcelCreator();
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 1, type = "")
    public final boolean flag1;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
    public final boolean flag2;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
    public final boolean flag3;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 4, type = "")
    public final boolean flag4;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 5, type = "")
    public final boolean flag5;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 6, type = "")
    public final boolean flag6;

    /**
     * Argument order and Param ids must stay aligned with the Field ids, since writeFlags writes
     * the flags by those same ids.
     */
    @KeepMarker4
    @SafeParcelable.Constructor
    public FlagParcelable(@KeepMarker4 @SafeParcelable.Param(id = 1) boolean flag1, @KeepMarker4 @SafeParcelable.Param(id = 2) boolean flag2, @KeepMarker4 @SafeParcelable.Param(id = 3) boolean flag3, @KeepMarker4 @SafeParcelable.Param(id = 4) boolean flag4, @KeepMarker4 @SafeParcelable.Param(id = 5) boolean flag5, @KeepMarker4 @SafeParcelable.Param(id = 6) boolean flag6) {
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
    }

    public static Object createFromIntent(int n, Object... objectArray) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 5: {
                Intent intent = (Intent)objectArray[0];
                Parcelable.Creator<FlagParcelable> creator = CREATOR;
                // Decode the key string one code point at a time.
                short key = (short) SeedMixer.mix(KeySeed.value(), 24332);
                // codes holds one int per input character, which is enough because each loop pass
                // writes exactly one code point.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.toCode(codePoint);
                    // offset depends only on the key, so it is the same on every pass; the index
                    // added below makes the shift differ per position.
                    int offset = KeyMath.combine(key + key, key);
                    // (offset & length) + (offset | length) equals offset + length; with offset 5
                    // and length 3 that is 1 + 7 = 8.
                    codes[length] = codec.fromCode(code - ((offset & length) + (offset | length)));
                    // Increment length by bitwise addition.
                    int carry = 1;
                    // Adds 1 without the + operator: for length 3 (011), pass one gives sum 010
                    // and carry 010, pass two gives sum 000 and carry 100, pass three gives sum
                    // 100 and carry 0, so length becomes 4.
                    while (carry != 0) {
                        int sum = length ^ carry;
                        carry = (length & carry) << 1;
                        length = sum;
                    }
                }
                // Only the first length codes are used, so the string holds exactly the decoded
                // characters.
                return (FlagParcelable)GlucoseValueCodec.readParcelable(153482, intent, new String(codes, 0, length), creator);
            }
        }
        return null;
    }

    private Object writeFlags(int n, Object ... objectArray) {
        int op = n % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 3683: {
                Parcel parcel = (Parcel)objectArray[0];
                int parcelFlags = (Integer)objectArray[1];
                // header is read before any flag is written and is handed to writeStatus
                // afterwards, so the six field writes sit between the two calls.
                int header = (Integer)RingBuffer.readParcelInt(203363, parcel);
                SavedStateCreator.dispatchWrite(184178, parcel, 1, this.flag1);
                SavedStateCreator.dispatchWrite(184178, parcel, 2, this.flag2);
                SavedStateCreator.dispatchWrite(184178, parcel, 3, this.flag3);
                SavedStateCreator.dispatchWrite(184178, parcel, 4, this.flag4);
                SavedStateCreator.dispatchWrite(184178, parcel, 5, this.flag5);
                SavedStateCreator.dispatchWrite(184178, parcel, 6, this.flag6);
                // Must stay after the six writes, since it is given the value read before them.
                DeliveryTask2.writeStatus(272429, parcel, header);
                return null;
            }
            // Codes 2 and 1 give quick summaries, either of flags 1 and 2 or either of flags 4 and
            // 5; flags 3 and 6 take part in neither.
            case 2: {
                return this.flag1 || this.flag2;
            }
            case 1: {
                return this.flag4 || this.flag5;
            }
        }
        // Unmatched codes go to ParcelableBase with op already reduced.
        return super.dispatch(op, objectArray);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.writeFlags(n, objectArray);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Routes the standard Parcelable write through the dispatch method with a fixed code,
        // passing the parcel and flags in the order writeFlags reads them.
        this.writeFlags(141815, parcel, n);
    }
}
