/*
 * Parcelable request holding five settings: an enabled flag, an interval, a minimum distance, an
 * expiration and a maximum update count. equals, hashCode, toString and writeToParcel each call
 * handle with an id, and ids that handle does not match go on to ParcelableBase. Long.MAX_VALUE
 * for the expiration and Integer.MAX_VALUE for the update count act as values that toString leaves
 * out. The no-argument constructor sets both.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

@KeepMarker4
@SafeParcelable.Class(creator = "")
public final class UpdateRequest3 extends ParcelableBase {
    /**
     * Rebuilds instances when a Parcel is read. The Parcelable framework looks for this public
     * static field named CREATOR.
     */
    @KeepMarker4
    public static final Parcelable.Creator<UpdateRequest3> CREATOR = new ConfigCreator();
    /**
     * toString subtracts SystemClock.elapsedRealtime() from this value, so it is read as a point
     * on that clock rather than as a length of time, unless it is Long.MAX_VALUE.
     */
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 4, type = "")
    public long expirationMillis;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
    public long intervalMillis;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 1, type = "")
    public boolean enabled;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
    public float minDistance;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 5, type = "")
    public int maxUpdates;

    /**
     * Parameter ids 1 to 5 match the field ids, which are also the ids writeToParcel uses for each
     * value.
     */
    @KeepMarker4
    @SafeParcelable.Constructor
    public UpdateRequest3(@KeepMarker4@SafeParcelable.Param(id = 1) boolean enabled, @KeepMarker4@SafeParcelable.Param(id = 2) long interval, @KeepMarker4@SafeParcelable.Param(id = 3) float minDistance, @KeepMarker4@SafeParcelable.Param(id = 4) long expirationDuration, @KeepMarker4@SafeParcelable.Param(id = 5) int maxUpdates) {
        this.enabled = enabled;
        this.intervalMillis = interval;
        this.minDistance = minDistance;
        this.expirationMillis = expirationDuration;
        this.maxUpdates = maxUpdates;
    }

    public UpdateRequest3() {
        // Defaults: enabled, interval 50, distance 0, and the MAX_VALUE markers for expiration and
        // update count.
        this(true, 50, 0, Long.MAX_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public final boolean equals(Object other) {
        return (boolean) this.handle(170577, new Object[]{other});
    }

    @Override
    public final int hashCode() {
        return (int) this.handle(213210, new Object[0]);
    }

    @Override
    public final String toString() {
        return (String) this.handle(306583, new Object[0]);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        this.handle(107282, new Object[]{parcel, flags});
    }

    private Object handle(int id, Object... args) {
        // The remainder of id modulo a key-mixed value picks the case. This reduced value, not the
        // raw id, is what the default branch passes to ParcelableBase.
        int reduced = id % (0x4F9F5F50 ^ KeyState.key());
        switch (reduced) {
            case 1749: {
                Object other = args[0];
                // The identity check returns early. The field comparison below uses Float.compare,
                // so two NaN distances count as equal while 0.0 and -0.0 do not.
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpdateRequest3)) {
                    return false;
                }
                UpdateRequest3 that = (UpdateRequest3) other;
                return this.enabled == that.enabled && this.intervalMillis == that.intervalMillis && Float.compare(this.minDistance, that.minDistance) == 0 && this.expirationMillis == that.expirationMillis && this.maxUpdates == that.maxUpdates;
            }
            case 2175:
                // Hashes the same five fields equals compares, each boxed. Float.hashCode agrees
                // with Float.compare's notion of equality, so equal objects hash alike.
                return Arrays.hashCode(
                        new Object[]{this.enabled, this.intervalMillis, this.minDistance, this.expirationMillis, this.maxUpdates});
            case 3460: {
                // Builds an alternating label-and-value listing of the fields, ending with ']'.
                // Each label is produced from key values at call time.
                StringBuilder builder = new StringBuilder();
                short prefixKey = (short) KeyMixer.mix(KeyState.key(), 3041);
                int[] prefix = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    prefix[prefixLength] = codec.fromValue(prefixKey + prefixLength + codec.toValue(codePoint));
                    prefixLength++;
                }
                builder.append(new String(prefix, 0, prefixLength));
                builder.append(this.enabled);
                int intervalMask = RandomSource.nextInt();
                builder.append(LabelDecoder.decode("", (short) (intervalMask ^ 0x4fe0),
                        (short) KeyMasker.mask(RandomSource.nextInt(), 5804)));
                builder.append(this.intervalMillis);
                short distanceKey = (short) KeyMasker.mask(KeyState.key(), 4935);
                int distanceMask = KeyState.key();
                builder.append(CaptionDecoder.decode("", distanceKey, (short) (distanceMask ^ 0x6527)));
                builder.append(this.minDistance);
                long expiration = this.expirationMillis;
                // The expiration is shown only when set, as its distance from now on the
                // elapsed-realtime clock; a deadline already past gives a negative number.
                // Example: expiration 10000 at elapsed time 4000 prints 6000.
                if (expiration != Long.MAX_VALUE) {
                    long remaining = expiration - SystemClock.elapsedRealtime();
                    short expirationKey = (short) KeyMasker.mask(RandomSource3.nextInt(), -16789);
                    int expirationMask = RandomSource3.nextInt();
                    short expirationOffset = (short) (expirationMask ^ 0xfffff143);
                    int[] label = new int["".length()];
                    CodePointReader labelReader = new CodePointReader("");
                    int labelLength = 0;
                    while (labelReader.hasNext()) {
                        int codePoint = labelReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint) - (expirationKey + labelLength);
                        label[labelLength] = codec.fromValue(value + expirationOffset);
                        labelLength++;
                    }
                    builder.append(new String(label, 0, labelLength));
                    builder.append(remaining);
                    builder.append(RetryOnError.decodeString("", (short) KeyMixer.mix(KeyState.key(), 11516)));
                }
                // The update count appears only when it differs from the Integer.MAX_VALUE
                // default.
                if (this.maxUpdates != Integer.MAX_VALUE) {
                    int updatesMask = RandomSeeds.nextSeed();
                    short updatesKey = (short) (updatesMask ^ 0xb2e);
                    short updatesOffset = (short) KeyMixer.mix(RandomSeeds.nextSeed(), 14121);
                    int[] label = new int["".length()];
                    CodePointReader labelReader = new CodePointReader("");
                    int labelLength = 0;
                    while (labelReader.hasNext()) {
                        int codePoint = labelReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = updatesKey + labelLength;
                        label[labelLength] = codec.fromValue(value + codec.toValue(codePoint) - updatesOffset);
                        labelLength++;
                    }
                    builder.append(new String(label, 0, labelLength));
                    builder.append(this.maxUpdates);
                }
                return builder.append(']').toString();
            }
            case 3683: {
                Parcel parcel = (Parcel) args[0];
                int flags = (int) args[1];
                // The int returned here is passed to the closing DeliveryTask2 call after the
                // fields are written, so these two calls must bracket every field write.
                int headerPosition = (int) RingBuffer.readParcelInt(203363, parcel);
                // Each field is written under the id from its @SafeParcelable.Field annotation, in
                // order from 1 to 5.
                SavedStateCreator.dispatchWrite(184178, parcel, 1, this.enabled);
                SendRequestTask.writeLong(364517, parcel, 2, this.intervalMillis);
                ParcelWriteException.writeFloatToParcel(84418, parcel, 3, this.minDistance);
                SendRequestTask.writeLong(364517, parcel, 4, this.expirationMillis);
                EntityParcelFactory.writeToParcel(122786, parcel, 5, this.maxUpdates);
                DeliveryTask2.writeStatus(272429, parcel, headerPosition);
                break;
            }
            default:
                // Ids without a case here fall through to ParcelableBase with the reduced value.
                return super.dispatch(reduced, args);
        }
        // Only the parcel-writing case breaks to here, so writeToParcel's call to handle yields
        // null.
        return null;
    }
}
