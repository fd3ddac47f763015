/*
 * Holds a parcelable record of two ints and a long. Its parcel layout is described by
 * SafeParcelable annotations with field ids 1, 2 and 3, and id 1000 is reserved. The constructor
 * passes major and minor to validators before storing them. equals, hashCode, toString and
 * writeToParcel each call one private handler with a fixed key, and keys the handler does not
 * match go to the parent class's dispatch with the reduced key. Equality and hashing use all three
 * fields, so two records match only when major, minor and timestamp all match.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

@SafeParcelable.Class(creator = "")
@SafeParcelable.Reserved({1000})
@KeepMarker4
public class VersionedRecord extends ParcelableBase {
    @KeepMarker4
    public static final Parcelable.Creator<VersionedRecord> CREATOR = new RecordCreator();
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "\\[k9\\ndrfrxTzrh", id = 1, type = "")
    @KeepMarker4
    public final int major;
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
    @KeepMarker4
    public final int minor;
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
    @KeepMarker4
    public final long timestamp;

    @SafeParcelable.Constructor
    @KeepMarker4
    public VersionedRecord(@SafeParcelable.Param(id = 1) @KeepMarker4 int major, @SafeParcelable.Param(id = 2) @KeepMarker4 int minor,
            @SafeParcelable.Param(id = 3) @KeepMarker4 long timestamp) {
        // Both validators run before any field is assigned.
        MajorValidator.staticDispatch(107440, major);
        MinorValidator.staticDispatch(264756, minor);
        this.major = major;
        this.minor = minor;
        this.timestamp = timestamp;
    }

    private Object handle(int key, Object... args) {
        Object result = null;
        // In the default case, the reduced key, not the original one, is what reaches
        // super.dispatch.
        int reducedKey = key % (0x4f9f5f50 ^ KeyState.key());
        switch (reducedKey) {
            case 1749: {
                Object other = args[0];
                boolean same = true;
                if (this != other) {
                    if (!(other instanceof VersionedRecord)) {
                        same = false;
                    } else {
                        VersionedRecord record = (VersionedRecord) other;
                        if (this.major != record.major || this.minor != record.minor || this.timestamp != record.timestamp) {
                            same = false;
                        }
                    }
                }
                result = same;
                break;
            }
            case 2175:
                // The three fields are boxed into an array so Arrays.hashCode combines them in
                // field order, covering the same fields that equals compares.
                result = Arrays.hashCode(new Object[]{Integer.valueOf(this.major), Integer.valueOf(this.minor), Long.valueOf(this.timestamp)});
                break;
            case 3460: {
                StringBuilder builder = new StringBuilder();
                int majorValue = this.major;
                StringBuilder majorPart = new StringBuilder(24);
                int seed = SeedState.value();
                // The text joins three labelled parts in order: major, minor and timestamp. Each
                // label is decoded at call time, and the same decoded separator goes between each
                // pair of parts.
                StringBuilder withMajor = builder.append(majorPart.append(StringDecoder.decode("",
                        (short) ((seed | 0xffffc4a1) & (~seed | ~-15199)), (short) (SeedState.value() ^ 0xffffa763))).append(majorValue)
                        .toString());
                String separator = StringDecoder.decode("", (short) BitOps.xor(RandomSource.nextInt(), 29518));
                StringBuilder withSeparator = withMajor.append(separator);
                int minorValue = this.minor;
                StringBuilder minorPart = new StringBuilder(26);
                int firstKey = KeyState.key();
                short offset = (short) ((firstKey | 0x105a) & (~firstKey | ~4186));
                int secondKey = KeyState.key();
                short bias = (short) ((secondKey | 0x4382) & (~secondKey | ~17282));
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                // shift each code point of the encoded label
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCode(codePoint);
                    int value = mapper.toValue(codePoint);
                    codePoints[length] = mapper.fromValue(Arith.step(offset, length) + value - bias);
                    length++;
                }
                // The separator is appended again after the minor part, so the timestamp part
                // follows the same pattern as the two before it.
                StringBuilder withMinor = withSeparator.append(minorPart.append(new String(codePoints, 0, length)).append(minorValue).toString())
                        .append(separator);
                long timestampValue = this.timestamp;
                result = withMinor.append(new StringBuilder(41)
                        .append(LabelDecoder.decode("", (short) Mixer.mix(KeyState.key(), 21552))).append(timestampValue)
                        .toString()).toString();
                break;
            }
            case 3683: {
                // The flags in args[1] are unboxed but not used. A position is read first and
                // passed to the final call after the three fields are written, so that call
                // brackets the field writes.
                Parcel parcel = (Parcel) args[0];
                ((Integer) args[1]).intValue();
                int headerPosition = (Integer) RingBuffer.readParcelInt(203363, parcel);
                int majorValue = this.major;
                // The ids written here (major as 1, minor as 2, timestamp as 3) match those
                // declared in the @SafeParcelable.Field annotations.
                EntityParcelFactory.writeToParcel(122786, parcel, 1, majorValue);
                int minorValue = this.minor;
                EntityParcelFactory.writeToParcel(122786, parcel, 2, minorValue);
                long timestampValue = this.timestamp;
                SendRequestTask.writeLong(364517, parcel, 3, timestampValue);
                DeliveryTask2.writeStatus(272429, parcel, headerPosition);
                break;
            }
            default:
                // Keys with no case here are passed to ParcelableBase's dispatch.
                return super.dispatch(reducedKey, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) handle(90000, other);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(224721);
    }

    @Override
    public String toString() {
        return (String) handle(272050);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The handler is called only for its parcel writes; its return value is ignored.
        handle(299132, parcel, flags);
    }
}
