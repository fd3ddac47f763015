/*
 * Immutable circular region made of a centre latitude and longitude with a radius, plus type,
 * code, expiry, interval and dwell settings. The constructor checks these values and the region
 * can travel through an Android Parcel. equals, hashCode, toString and writeToParcel each call the
 * private integer-coded dispatcher. That dispatcher picks a case from the code's remainder by a
 * key-derived divisor and hands unmatched remainders to the superclass. createFromBytes rebuilds
 * an instance from a marshalled byte array through the shared CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Locale;

@KeepMarker4
@VisibleForTesting
@SafeParcelable.Class(creator = "")
@SafeParcelable.Reserved({1000})
public final class GeoCircle extends ParcelableBase implements Dispatchable58 {
    // Holds what IndexCheck.and returned for the raw type and 7; a result of 0 is rejected by the
    // constructor. It is mixed into hashCode but not compared by equals.
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 7, type = "")
    public final int type;

    // Written as parcel field 2 and printed last by toString; ignored by equals and hashCode.
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
    public final long expiration;

    // Compared by equals and added into hashCode; toString gives it a text label only when it is
    // 1, otherwise that slot is null.
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
    public final short code;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 4, type = "")
    public final double latitude;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 5, type = "")
    public final double longitude;
    // Must be strictly greater than zero.
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 6, type = "")
    public final float radius;
    // toString shows this divided by 1000 with integer division, so 2500 prints as 2.
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "F", defaultValueUnchecked = "", getter = "", id = 8, type = "")
    public final int minInterval;
    // Printed unchanged by toString and written as parcel field 9; not compared by equals.
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "CF", defaultValueUnchecked = "", getter = "", id = 9, type = "")
    public final int dwellTime;

    // Reads instances back from a Parcel; createFromBytes relies on it.
    @KeepMarker4
    public static final Parcelable.Creator<GeoCircle> CREATOR = (Parcelable.Creator) new DataParcelCreator();

    // Checks run in a fixed order: tag, radius, latitude, longitude, then the combined type. The
    // first failure throws IllegalArgumentException with a message ending in the offending value.
    // Fields are assigned only after every check passes.
    @KeepMarker4
    @SafeParcelable.Constructor
    public GeoCircle(@KeepMarker4
                     @SafeParcelable.Param(id = 1)
                              String tag,
                     @KeepMarker4
                     @SafeParcelable.Param(id = 7)
                              int type,
                     @KeepMarker4
                     @SafeParcelable.Param(id = 3)
                              short code,
                     @KeepMarker4
                     @SafeParcelable.Param(id = 4)
                              double latitude,
                     @KeepMarker4
                     @SafeParcelable.Param(id = 5)
                              double longitude,
                     @KeepMarker4
                     @SafeParcelable.Param(id = 6)
                              float radius,
                     @KeepMarker4
                     @SafeParcelable.Param(id = 2)
                              long expiration,
                     @KeepMarker4
                     @SafeParcelable.Param(id = 8)
                              int minInterval,
                     @KeepMarker4
                     @SafeParcelable.Param(id = 9)
                              int dwellTime) {
        // A null tag fails here and String.valueOf turns it into the text null for the message; a
        // tag longer than 100 characters also fails.
        if (tag == null || tag.length() > 100) {
            short key = (short) ViewStyle.mix(RandomSource3.nextInt(), -5006);
            int[] codes = new int["".length()];
            CodeCursor cursor = new CodeCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int unit = cursor.next();
                GlyphCodec codec = GlyphCodec.of(unit);
                codes[index] = codec.fromOrdinal(AddOp.add(key + index, codec.toOrdinal(unit)));
                index = SumOp.sum(index, 1);
            }
            String prefix = new String(codes, 0, index);
            String value = String.valueOf(tag);
            throw new IllegalArgumentException(value.length() != 0 ? prefix.concat(value) : new String(prefix));
        } else if (radius <= 0.0F) {
            StringBuilder builder = new StringBuilder(31);
            short key = (short) (RandomSource3.nextInt() ^ -28804);
            int[] codes = new int["".length()];
            CodeCursor cursor = new CodeCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int unit = cursor.next();
                GlyphCodec codec = GlyphCodec.of(unit);
                codes[index] = codec.fromOrdinal(codec.toOrdinal(unit) - (key + index));
                index++;
            }
            throw new IllegalArgumentException(builder.append(new String(codes, 0, index)).append(radius).toString());
        } else if (latitude > 90.0 || latitude < -90.0) {
            StringBuilder builder = new StringBuilder(42);
            short key = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 9475);
            int[] codes = new int["".length()];
            CodeCursor cursor = new CodeCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int unit = cursor.next();
                GlyphCodec codec = GlyphCodec.of(unit);
                codes[index] = codec.fromOrdinal(codec.toOrdinal(unit) - AddOp.add(PlusOp.plus(key, key), index));
                index++;
            }
            throw new IllegalArgumentException(builder.append(new String(codes, 0, index)).append(latitude).toString());
        } else if (longitude > 180.0 || longitude < -180.0) {
            StringBuilder builder = new StringBuilder(43);
            int seed = RandomSeeds.nextSeed();
            throw new IllegalArgumentException(builder.append(TextCodecKt.decodeString("", (short) (seed ^ 21085))).append(longitude).toString());
        } else {
            // The stored type is this combined value, while the error message shows the raw
            // argument.
            int maskedType = IndexCheck.and(type, 7);
            if (maskedType == 0) {
                StringBuilder builder = new StringBuilder(46);
                short key = (short) (RandomSource3.nextInt() ^ -13236);
                int[] codes = new int["".length()];
                CodeCursor cursor = new CodeCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int unit = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(unit);
                    int ordinal = codec.toOrdinal(unit);
                    codes[index] = codec.fromOrdinal(PlusOp.plus(SumOp.sum(AddOp.add(key, key), key), index) + ordinal);
                    index++;
                }
                throw new IllegalArgumentException(builder.append(new String(codes, 0, index)).append(type).toString());
            } else {
                this.code = code;
                this.tag = tag;
                this.latitude = latitude;
                this.longitude = longitude;
                this.radius = radius;
                this.expiration = expiration;
                this.type = maskedType;
                this.minInterval = minInterval;
                this.dwellTime = dwellTime;
            }
        }
    }

    // Switches on the code's remainder by a divisor from KeyState.key(). Unmatched remainders go
    // to ParcelableBase's dispatch with the reduced value, not the original code.
    private Object dispatchInstance(int i, Object... args) {
        Object obj = null;
        int selector = i % (0x4f9f5f50 ^ KeyState.key());
        switch (selector) {
            // writeToParcel reads the tag through this case.
            case 1112:
                return this.tag;
            case 1749:
                // Compares only radius, latitude, longitude and code, so circles differing in tag,
                // type, expiry or timing settings count as equal.
                obj = (Object) args[0];
                if (this == obj) {
                    return true;
                }

                if (obj == null) {
                    return false;
                }

                if (!(obj instanceof GeoCircle)) {
                    return false;
                } else {
                    GeoCircle geoFence = (GeoCircle) obj;
                    if (this.radius != geoFence.radius) {
                        return false;
                    } else if (this.latitude != geoFence.latitude) {
                        return false;
                    } else if (this.longitude != geoFence.longitude) {
                        return false;
                    } else {
                        return this.code == geoFence.code;
                    }
                }
            case 2175: {
                // The latitude bits are folded to 32 bits with their upper half via LongOps.xor.
                // Then longitude, radius, code and type are each added and multiplied by 31. If
                // the folded latitude is 0, the next step gives (0 + 31) * 31 = 961 before
                // longitude is added.
                long latitudeBits = Double.doubleToLongBits(this.latitude);
                int hash = (int) LongOps.xor(latitudeBits, latitudeBits >>> 32);
                long longitudeBits = Double.doubleToLongBits(this.longitude);
                hash = (hash + 31) * 31;
                hash = (hash + (int) (longitudeBits ^ longitudeBits >>> 32)) * 31;
                hash = (hash + Float.floatToIntBits(this.radius)) * 31;
                return PlusOp.plus(AddOp.add(hash, this.code) * 31, this.type);
            }
            case 3460: {
                // Using Locale.US keeps number formatting independent of the device locale.
                Locale locale = Locale.US;
                Object[] values = new Object[9];
                String codeLabel;
                if (this.code != 1) {
                    codeLabel = null;
                } else {
                    short key = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 10177);
                    short offset = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 30204);
                    int[] labelCodes = new int["".length()];
                    CodeCursor labelCursor = new CodeCursor("");
                    int labelIndex = 0;
                    while (labelCursor.hasNext()) {
                        int unit = labelCursor.next();
                        GlyphCodec codec = GlyphCodec.of(unit);
                        labelCodes[labelIndex] = codec.fromOrdinal(codec.toOrdinal(unit) - PlusOp.plus(key, labelIndex) - offset);
                        labelIndex = PlusOp.plus(labelIndex, 1);
                    }
                    codeLabel = new String(labelCodes, 0, labelIndex);
                }
                values[0] = codeLabel;
                String tagText = this.tag;
                // The pattern and its replacement are rebuilt from seeded keys on every call;
                // replaceAll treats the pattern as a regular expression.
                short patternKey = (short) (RandomSeeds.nextSeed() ^ 1556);
                short patternOffset = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 11759);
                int[] patternCodes = new int["".length()];
                CodeCursor patternCursor = new CodeCursor("");
                int patternIndex = 0;
                while (patternCursor.hasNext()) {
                    int unit = patternCursor.next();
                    GlyphCodec codec = GlyphCodec.of(unit);
                    int ordinal = codec.toOrdinal(unit);
                    int shifted = AddOp.add(patternKey, patternIndex) + ordinal;
                    patternCodes[patternIndex] = codec.fromOrdinal(shifted + patternOffset);
                    patternIndex++;
                }
                String pattern = new String(patternCodes, 0, patternIndex);
                int replacementSeed = RandomSeeds.nextSeed();
                // The tag cannot be null here because the only constructor rejects null.
                values[1] = tagText.replaceAll(pattern,
                        PairedTextCodec.decode("", (short) (replacementSeed ^ 6351), (short) MaskOp.apply(RandomSeeds.nextSeed(), 26825)));
                values[2] = Integer.valueOf(this.type);
                values[3] = Double.valueOf(this.latitude);
                values[4] = Double.valueOf(this.longitude);
                values[5] = Float.valueOf(this.radius);
                values[6] = Integer.valueOf(this.minInterval / 1000);
                values[7] = Integer.valueOf(this.dwellTime);
                values[8] = Long.valueOf(this.expiration);
                short formatKey = (short) (RandomSource3.nextInt() ^ -25084);
                int[] formatCodes = new int["".length()];
                CodeCursor formatCursor = new CodeCursor("");
                int formatIndex = 0;
                while (formatCursor.hasNext()) {
                    int unit = formatCursor.next();
                    GlyphCodec codec = GlyphCodec.of(unit);
                    int ordinal = codec.toOrdinal(unit);
                    int doubledKey = formatKey + formatKey;
                    formatCodes[formatIndex] = codec.fromOrdinal(ordinal - AddOp.add(PlusOp.plus(doubledKey, formatKey), formatIndex));
                    formatIndex++;
                }
                return String.format(locale, new String(formatCodes, 0, formatIndex), values);
            }
            case 3683: {
                // Fields 1 to 9 are written between a start marker from RingBuffer.readParcelInt
                // and a closing DeliveryTask2.writeStatus call that receives that marker. The
                // flags argument is unboxed and otherwise unused.
                Parcel parcel = (Parcel) args[0];
                ((Integer) args[1]).intValue();
                int startParcelling = (Integer) RingBuffer.readParcelInt(203363, parcel);
                String tagValue = (String) dispatch(288887);
                ParcelWriter.writeOptionalString(283940, parcel, 1, tagValue, false);
                SendRequestTask.writeLong(364517, parcel, 2, this.expiration);
                // Field 3 gets its header from ParcelHeaders with argument 4, and the short code
                // is then written directly as an int.
                ParcelHeaders.dispatchStatic(314661, parcel, 3, 4);
                parcel.writeInt(this.code);
                ParcelDoubleWriter.writeDoubleTo(253247, parcel, 4, this.latitude);
                ParcelDoubleWriter.writeDoubleTo(253247, parcel, 5, this.longitude);
                ParcelWriteException.writeFloatToParcel(84418, parcel, 6, this.radius);
                EntityParcelFactory.writeToParcel(122786, parcel, 7, this.type);
                EntityParcelFactory.writeToParcel(122786, parcel, 8, this.minInterval);
                EntityParcelFactory.writeToParcel(122786, parcel, 9, this.dwellTime);
                DeliveryTask2.writeStatus(272429, parcel, startParcelling);
                return null;
            }
            default:
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInstance(i, args);
    }

    // Case 3 unmarshalls the bytes into a fresh Parcel and rewinds to position 0 so that CREATOR
    // reads from the start. The Parcel is recycled once the object has been read.
    public static Object createFromBytes(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                byte[] bytes = (byte[]) args[0];
                Parcel obtain = Parcel.obtain();
                obtain.unmarshall(bytes, 0, bytes.length);
                obtain.setDataPosition(0);
                GeoCircle geoCircle = CREATOR.createFromParcel(obtain);
                obtain.recycle();
                return geoCircle;
            default:
                return null;
        }
    }

    // These four final overrides hold no logic of their own; each passes a fixed code whose
    // remainder must land on the matching case in the private dispatcher.
    @Override
    public final boolean equals(Object obj) {
        return (boolean) dispatchInstance(308709, obj);
    }

    @Override
    public final int hashCode() {
        return (int) dispatchInstance(266928);
    }

    @Override
    public final String toString() {
        return (String) dispatchInstance(53341);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        dispatchInstance(130304, parcel, i);
    }

    // Required: non-null and at most 100 characters. Written as parcel field 1 and shown by
    // toString after a regex replacement.
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 1, type = "")
    public final String tag;
}
