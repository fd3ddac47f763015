/*
 * Parcelable record of five SafeParcelable fields: flags, offset, length, timestamp and a
 * SegmentInfo array. It is written to a Parcel by field id and rebuilt through the
 * ParcelDataCreator held in CREATOR. equals, hashCode, toString and writeToParcel all route
 * through handleCall with fixed selectors. handleCall picks a case from the selector reduced
 * modulo a value from KeyState.key() and sends unmatched values on to the parent's dispatch. A
 * static helper pulls an instance out of an Intent's extras after a guard call on the same
 * dispatcher.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

@KeepMarker4
@SafeParcelable.Reserved({1000})
@SafeParcelable.Class(creator = "")
public final class ParcelData extends ParcelableBase implements ParcelableEntity {
    // Id 1 on the wire. It is marked deprecated but is still written, compared and hashed like the
    // other fields.
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 1, type = "")
    @Deprecated
    public int offset;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
    @Deprecated
    public int length;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
    public long timestamp;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 4, type = "")
    public int flags;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 5, type = "")
    public SegmentInfo[] entries;
    // The Parcelable contract uses this static CREATOR to rebuild instances from a Parcel.
    @KeepMarker4
    public static final Parcelable.Creator<ParcelData> CREATOR = new ParcelDataCreator();

    // Parameter order differs from field order. The @SafeParcelable.Param ids, not argument
    // positions, tie each argument to its field.
    @KeepMarker4
    @SafeParcelable.Constructor
    public ParcelData(@KeepMarker4 @SafeParcelable.Param(id = 4) int flags, @KeepMarker4 @SafeParcelable.Param(id = 1) int offset, @KeepMarker4 @SafeParcelable.Param(id = 2) int length,
                      @KeepMarker4 @SafeParcelable.Param(id = 3) long timestamp, @KeepMarker4 @SafeParcelable.Param(id = 5) SegmentInfo[] entries) {
        this.flags = flags;
        this.offset = offset;
        this.length = length;
        this.timestamp = timestamp;
        this.entries = entries;
    }

    private Object handleCall(int selector, Object... args) {
        int reduced = selector % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 1:
                // True when flags is below 1000. For example, 999 gives true and 1000 gives false.
                return this.flags < 1000;
            case 1749:
                boolean ez = true;
                Object obj = args[0];
                if (this != obj) {
                    // Only an object of exactly ParcelData's class can compare equal.
                    if (obj == null || ParcelData.class != obj.getClass()) {
                        ez = false;
                    } else {
                        ParcelData entity = (ParcelData)obj;
                        // Arrays.equals compares the SegmentInfo arrays element by element, and
                        // two null arrays count as equal.
                        if (this.offset != entity.offset || this.length != entity.length || this.timestamp != entity.timestamp || this.flags != entity.flags || !Arrays.equals(this.entries, entity.entries)) {
                            ez = false;
                        }
                    }
                }
                return ez;
            case 2175:
                // Combines all five field values into one hash via Arrays.hashCode over a boxed
                // array.
                return Arrays.hashCode(new Object[]{Integer.valueOf(this.flags), Integer.valueOf(this.offset), Integer.valueOf(this.length), Long.valueOf(this.timestamp), this.entries});
            case 3460: {
                // The text ends with the boolean returned by another dispatch call. That boolean
                // sits between a prefix and a suffix that are both decoded at runtime.
                boolean value = (Boolean) dispatch(161155);
                StringBuilder builder = new StringBuilder(48);
                short s = (short) (RandomSource.nextInt() ^ 0x14e8);
                // decodes the obfuscated prefix code point by code point
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    int decoded = codec.decode(c);
                    int shift = IntAdd.add(s, s);
                    // (shift & count) + (shift | count) equals shift + count, so each code point
                    // is offset by twice s plus its position.
                    codes[count] = codec.encode(IntAdd.add((shift & count) + (shift | count), decoded));
                    count = IntAdd.add(count, 1);
                }
                builder.append(new String(codes, 0, count)).append(value);
                int key = RandomSource.nextInt();
                return builder.append(StringDecoder.decode("", (short) (~11293 & key | ~key & 0x2c1d))).toString();
            }
            case 3683: {
                Parcel parcel = (Parcel) args[0];
                int parcelFlags = (Integer) args[1];
                // The value read before any field is written is kept and handed to the closing
                // call after the last field. That closing call must therefore stay after all field
                // writes.
                int headerStart = (Integer) RingBuffer.readParcelInt(203363, parcel);
                // Writes use the same ids, 1 to 5, as the @SafeParcelable.Field declarations on
                // the fields.
                EntityParcelFactory.writeToParcel(122786, parcel, 1, this.offset);
                EntityParcelFactory.writeToParcel(122786, parcel, 2, this.length);
                SendRequestTask.writeLong(364517, parcel, 3, this.timestamp);
                EntityParcelFactory.writeToParcel(122786, parcel, 4, this.flags);
                // The caller's parcel flags are passed along with the SegmentInfo array.
                ParcelableWriteTask.writeParcelArray(226385, parcel, 5, this.entries, parcelFlags, false);
                DeliveryTask2.writeStatus(272429, parcel, headerStart);
                return null;
            }
        }
        // Unmatched cases reach the parent with the already reduced selector, not the original
        // one.
        return super.dispatch(reduced, args);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }

    @Override
    public final boolean equals(Object o) {
        // Equality goes through handleCall with a fixed selector, so the case reached depends on
        // KeyState.key().
        return ((Boolean)handleCall(139881, o)).booleanValue();
    }

    @Override
    public final int hashCode() {
        return ((Integer)handleCall(305298,new Object[0])).intValue();
    }

    @Override
    public final String toString() {
        return (String)handleCall(233680,new Object[0]);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        handleCall(130304,dest, Integer.valueOf(flags));
    }

    public static Object handleStaticCall(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                Intent intent = (Intent)args[0];
                // Returns null unless a guard call on this same dispatcher reports true for the
                // intent.
                if (!((Boolean)handleStaticCall(329987, intent)).booleanValue()) {
                    return null;
                }
                Bundle extras = intent.getExtras();
                int key = RandomSource3.nextInt();
                // The lookup key for the extra is rebuilt on every call from code points shifted
                // by two shorts taken from RandomSource3.
                short s = (short) ((key | 0xffffd03b) & (~key | ~-12229));
                short s1 = (short) KeyMix.combine(RandomSource3.nextInt(), -30791);
                // decodes the obfuscated extra key code point by code point
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    int decoded = codec.decode(c);
                    codes[count] = codec.encode(IntSum.add(IntPlus.add(s, count), decoded) - s1);
                    count++;
                }
                // getParcelable returns whatever is stored under the rebuilt key, cast to
                // ParcelData.
                return (ParcelData)extras.getParcelable(new String(codes, 0, count));
            }
            case 5: {
                Intent intent = (Intent)args[0];
                // A null intent answers false without touching any extras. Otherwise it checks for
                // a key decoded at runtime.
                return intent == null ? false : intent.hasExtra(StringDecoder7.decodeString("", (short) KeyBlend.combine(RandomSource.nextInt(), 23543)));
            }
            default:
                return null;
        }
    }
}
