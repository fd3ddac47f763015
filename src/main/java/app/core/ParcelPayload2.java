/*
 * An immutable Parcelable record holding a label, a bundle payload, a tag and a timestamp. The
 * SafeParcelable annotations give these fields ids 2 to 5. writeToParcel and toString both call
 * handle, which picks a case by the shared modulo rule. The write case writes the fields in id
 * order between a start value and a closing call, so a reader must expect the same ids. Unmatched
 * codes go to the superclass dispatch.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@KeepMarker4
@SafeParcelable.Class(creator = "")
@SafeParcelable.Reserved(1)
public final class ParcelPayload2 extends ParcelableBase {
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
    public final String label;

    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
    public final BundleParcel2 payload;

    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 4, type = "")
    public final String tag;

    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 5, type = "")
    public final long timestamp;

    /**
     * Android finds this static CREATOR field to rebuild instances. It must read the ids that the
     * write case writes.
     */
    @KeepMarker4
    public static final Parcelable.Creator<ParcelPayload2> CREATOR = new RecordCreator3();

    @KeepMarker4
    @SafeParcelable.Constructor
    public ParcelPayload2(@KeepMarker4 @SafeParcelable.Param(id = 2) String label,
                   @KeepMarker4 @SafeParcelable.Param(id = 3) BundleParcel2 payload,
                   @KeepMarker4 @SafeParcelable.Param(id = 4) String tag,
                   @KeepMarker4 @SafeParcelable.Param(id = 5) long timestamp) {
        this.label = label;
        this.payload = payload;
        this.tag = tag;
        this.timestamp = timestamp;
    }

    /**
     * Copies label, payload and tag by reference from other and takes a new timestamp.
     */
    public ParcelPayload2(ParcelPayload2 other, long timestamp) {
        // other is handed to AttrIds12.requireNonNull before its fields are read. Reading a field
        // of a null other would throw NullPointerException anyway.
        AttrIds12.requireNonNull(38372, other);
        label = other.label;
        payload = other.payload;
        tag = other.tag;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        return (String) handle(37993);
    }

    private Object handle(int op, Object... args) {
        String result = null;
        int method = op % (0x4f9f5f50 ^ KeyState.key());
        switch (method) {
            case 3460: {
                // String.valueOf turns null fields into "null", so the length sums below never
                // dereference null.
                String payloadText = String.valueOf(payload);
                // This is only the initial StringBuilder capacity. A low estimate just makes the
                // builder grow, and a high one wastes space.
                int capacity = Arith.add(Sums.add(String.valueOf(tag).length(), 21)
                        + String.valueOf(label).length(), String.valueOf(payloadText).length());

                // The prefix, middle and suffix texts are produced at run time from literals. Each
                // uses its own key and seed, so the three differ.
                short seed = (short) (SessionKey.value() ^ 0x7f2e);
                int[] codes = new int["".length()];
                CharCursor reader = new CharCursor("");
                int n = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.codeOf(ch);
                    codes[n] = codec.charOf(code - (seed + seed + seed + n));
                    n = Arith.add(n, 1);
                }
                String prefix = new String(codes, 0, n);

                short middleSeed = (short) KeyBlend.apply(BuildKey.value(), 22081);
                int middleKey = BuildKey.value();
                String middle = LabelDecoder.decode("", middleSeed, (short) (middleKey ^ 0x7c9d));

                short suffixSeed = (short) SeedMix.apply(RuntimeKey.value(), -24927);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixReader = new CharCursor("");
                int m = 0;
                while (suffixReader.hasNext()) {
                    int ch = suffixReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.codeOf(ch);
                    suffixCodes[m] = codec.charOf(Arith.add(suffixSeed + suffixSeed + suffixSeed + m, code));
                    m = Sums.add(m, 1);
                }
                String suffix = new String(suffixCodes, 0, m);

                // The output order is prefix, tag, middle, label, suffix, then the payload text.
                result = new StringBuilder(capacity)
                        .append(prefix)
                        .append(tag)
                        .append(middle)
                        .append(label)
                        .append(suffix)
                        .append(payloadText)
                        .toString();
                break;
            }
            case 3683: {
                Parcel parcel = (Parcel) args[0];
                int flags = (int) args[1];

                // A start value is taken from the parcel before any field is written. The last
                // call hands it back to close the block.
                int start = (Integer) RingBuffer.readParcelInt(203363, parcel);
                String s = label;
                ParcelWriter.writeOptionalString(283940, parcel, 2, s, false);
                BundleParcel2 bundle = payload;
                // The caller's flags go on to the nested payload write. The label and tag are
                // written through the same optional-string writer with ids 2 and 4.
                RemoteProxy.writeNullableParcelable(30704, parcel, 3, bundle, flags, false);
                String tagValue = tag;
                ParcelWriter.writeOptionalString(283940, parcel, 4, tagValue, false);
                SendRequestTask.writeLong(364517, parcel, 5, timestamp);
                DeliveryTask2.writeStatus(272429, parcel, start);
                break;
            }
            default:
                // The reduced code goes to the superclass dispatch.
                return super.dispatch(method, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        handle(88097, parcel, flags);
    }
}
