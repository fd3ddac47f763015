/*
 * A Parcelable record of a Uri with width and height, tagged with a version that app-built records
 * set to 1. The public constructors insist on a non-null uri and non-negative sizes, and the JSON
 * constructor reads all three fields by keys built at runtime. dispatchRecord serves JSON export,
 * equals, hashCode, toString and parcel writing, and passes other codes to ParcelableBase. Parcel
 * field ids 1 to 4 match the constructor parameter ids, so reading and writing stay in step.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

@KeepMarker4
@SafeParcelable.Class(creator = "")
public final class UriRecord extends ParcelableBase {
    @KeepMarker4
    public static final Parcelable.Creator<UriRecord> CREATOR = new UriRecordCreator();

    @KeepMarker4
    @SafeParcelable.VersionField(getter = "", id = 1, type = "")
    public final int version;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
    public final android.net.Uri uri;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
    public final int width;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 4, type = "")
    public final int height;

    @KeepMarker4
    @SafeParcelable.Constructor
    public UriRecord(@KeepMarker4 @SafeParcelable.Param(id = 1) int i, @KeepMarker4 @SafeParcelable.Param(id = 2) android.net.Uri uri, @KeepMarker4 @SafeParcelable.Param(id = 3) int i2, @KeepMarker4 @SafeParcelable.Param(id = 4) int i3) {
        this.version = i;
        this.uri = uri;
        this.width = i2;
        this.height = i3;
    }

    public UriRecord(android.net.Uri uri) {
        // Width and height of 0 pass the check, which only rejects values below 0.
        this(uri, 0, 0);
    }

    public UriRecord(android.net.Uri uri, int i, int i2) {
        // Fields are stored before the checks run, so a rejected argument still discards the whole
        // object.
        this(1, uri, i, i2);
        if (uri != null) {
            // A width of -1 throws, while 0 is accepted.
            if (i < 0 || i2 < 0) {
                throw new IllegalArgumentException(StringDecoder6.decodeString("", (short) (RandomSource.nextInt() ^ 0x5623)));
            }
            return;
        }
        // Builds the message for the null-uri exception one code point at a time before throwing.
        short s = (short) StringsJVM.combine(KeyState.key(), 27225);
        int[] iArr = new int["".length()];
        CharCursor byteIterator = new CharCursor("");
        int i3 = 0;
        while (byteIterator.hasNext()) {
            int nextChar = byteIterator.nextChar();
            CodePointCategory forType = CodePointCategory.of(nextChar);
            iArr[i3] = forType.toCodePoint(forType.byteLength(nextChar) - OffsetMath.offset(s + s, i3));
            i3 = (i3 & 1) + (i3 | 1);
        }
        throw new IllegalArgumentException(new String(iArr, 0, i3));
    }

    @KeepMarker4
    @KeepForSdk
    public UriRecord(JSONObject jSONObject) throws JSONException {
        // The static parsers run before delegation, so a missing uri key reaches the checks as
        // null and ends in IllegalArgumentException.
        this(parseUri(jSONObject), parseWidth(jSONObject), parseHeight(jSONObject));
    }

    /**
     * Returns null when the key is absent or getString fails, leaving the caller's null check to
     * reject it.
     */
    private static android.net.Uri parseUri(JSONObject jSONObject) throws JSONException {
        short s = (short) StringsJVM.combine(KeyState.key(), 19287);
        int[] iArr2 = new int["".length()];
        CharCursor byteIterator = new CharCursor("");
        int i = 0;
        while (true) {
            if (byteIterator.hasNext()) {
                int nextChar = byteIterator.nextChar();
                CodePointCategory forType = CodePointCategory.of(nextChar);
                iArr2[i] = forType.toCodePoint(forType.byteLength(nextChar) - IndexMath.step(s, i));
                int i2 = 1;
                // Adds 1 to i by carry propagation: for i = 3, 3 ^ 1 = 2 with carry 2, then 2 ^ 2
                // = 0 with carry 4, then 0 ^ 4 = 4.
                while (i2 != 0) {
                    int i3 = i ^ i2;
                    i2 = (i & i2) << 1;
                    i = i3;
                }
            } else {
                String str = new String(iArr2, 0, i);
                if (!jSONObject.has(str)) {
                    return null;
                }
                try {
                    // Uri.parse does not validate its input, so any string stored under the key
                    // becomes a Uri.
                    return android.net.Uri.parse(jSONObject.getString(str));
                } catch (JSONException e) {
                    return null;
                }
            }
        }
    }

    private static int parseWidth(JSONObject jSONObject) {
        // optInt gives 0 when the key is missing or the value cannot be read as a number.
        return jSONObject.optInt(StringDecoder3.decode("", (short) ViewStyle.mix(KeyState.key(), 29437)), 0);
    }

    private static int parseHeight(JSONObject jSONObject) {
        // Like width, a missing or unreadable height becomes 0.
        short s = (short) KeyBlend.blend(KeyState.key(), 23639);
        int key = KeyState.key();
        return jSONObject.optInt(ProviderHolder9.decode("", s, (short) ((key | 0xdc9) & ((~key) | (~3529)))), 0);
    }

    private Object dispatchRecord(int n, Object... objArr) {
        Object o = null;
        int reduced = n % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 1: {
                // Keys are added in the order uri, width, height.
                JSONObject jSONObject = new JSONObject();
                o = jSONObject;
                short s = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 26116);
                short s1 = (short) StringsJVM.combine(RandomSeeds.nextSeed(), 1115);
                int[] iArr = new int["".length()];
                CharCursor byteIterator = new CharCursor("");
                int i = 0;
                while (byteIterator.hasNext()) {
                    int nextChar = byteIterator.nextChar();
                    CodePointCategory forType = CodePointCategory.of(nextChar);
                    int byteLength = forType.byteLength(nextChar);
                    // Starts from s plus the position, since (s & i) + (s | i) = s + i.
                    int sum = (s & i) + (s | i);
                    // Adds byteLength to sum bit by bit, and the loop below adds s1 the same way.
                    while (byteLength != 0) {
                        int next = sum ^ byteLength;
                        byteLength = (sum & byteLength) << 1;
                        sum = next;
                    }
                    int addend = s1;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    iArr[i] = forType.toCodePoint(sum);
                    int one = 1;
                    while (one != 0) {
                        int next = i ^ one;
                        one = (i & one) << 1;
                        i = next;
                    }
                }
                String str = new String(iArr, 0, i);
                // a failed put ends the object early; the exception is not passed on
                try {
                    // The uri is written as its string form, not as a nested object.
                    jSONObject.put(str, this.uri.toString());
                } catch (JSONException e) {
                    break;
                }
                String str2 = PairKeyDecoder.decode("", (short) KeyBlend.blend(SeedClock.current(), -4869), (short) StringsJVM.combine(SeedClock.current(), -5520));
                try {
                    jSONObject.put(str2, this.width);
                } catch (JSONException e) {
                    break;
                }
                short s4 = (short) StringsJVM.combine(RandomSource.nextInt(), 10231);
                int[] iArr1 = new int["".length()];
                CharCursor byteIterator1 = new CharCursor("");
                int i1 = 0;
                while (byteIterator1.hasNext()) {
                    int nextChar = byteIterator1.nextChar();
                    CodePointCategory forType = CodePointCategory.of(nextChar);
                    iArr1[i1] = forType.toCodePoint(forType.byteLength(nextChar) - IndexMath.step(OffsetMath.offset(IndexMath.step(s4, s4), s4), i1));
                    i1 = CacheLoadTask.add(i1, 1);
                }
                String str3 = new String(iArr1, 0, i1);
                try {
                    // A failure here is ignored, and the object returns with the uri and width
                    // keys already set.
                    jSONObject.put(str3, this.height);
                } catch (JSONException e) {
                }
                break;
            }
            case 1749: {
                Object other = objArr[0];
                // Identical references are equal, anything that is not a UriRecord is unequal, and
                // otherwise uri, width and height must all match.
                boolean z = true;
                if (this != other) {
                    if (other != null && other instanceof UriRecord) {
                        UriRecord record = (UriRecord) other;
                        if (!((Boolean) NotificationDimens18.dispatchEquals(111275, this.uri, record.uri)) || this.width != record.width || this.height != record.height) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                }
                o = z;
                break;
            }
            case 2175:
                // Hashes the same three fields equals compares, keeping the two consistent;
                // version takes part in neither.
                o = Arrays.hashCode(new Object[]{this.uri, Integer.valueOf(this.width), Integer.valueOf(this.height)});
                break;
            case 3460: {
                Locale locale = Locale.US;
                // The format arguments are passed in the order width, height, uri string.
                Object[] objArr2 = {this.width, this.height, this.uri.toString()};
                int key = KeyState.key();
                o = String.format(locale, ContentChangeObserver.decode("", (short) ((key | 0x41ad) & ((~key) | (~16813))), (short) KeyBlend.blend(KeyState.key(), 4218)), objArr2);
                break;
            }
            case 3683: {
                Parcel parcel = (Parcel) objArr[0];
                // Parcelable write flags, passed through to the Uri's own write.
                int i = (Integer) objArr[1];
                // The value read before any field is written is given to DeliveryTask2.writeStatus
                // after the last field.
                int beginObjectHeader = (Integer) RingBuffer.readParcelInt(203363, parcel);
                int i2 = this.version;
                // Each field is written under the same id as its constructor parameter, so the
                // creator can match them on read.
                EntityParcelFactory.writeToParcel(122786, parcel, 1, i2);
                RemoteProxy.writeNullableParcelable(30704, parcel, 2, this.uri, i, false);
                int i3 = this.width;
                EntityParcelFactory.writeToParcel(122786, parcel, 3, i3);
                int i4 = this.height;
                EntityParcelFactory.writeToParcel(122786, parcel, 4, i4);
                DeliveryTask2.writeStatus(272429, parcel, beginObjectHeader);
                break;
            }
            default:
                // Codes not handled here go to ParcelableBase with the remainder, not the original
                // code.
                return super.dispatch(reduced, objArr);
        }
        return o;
    }

    @Override
    public Object dispatch(int n, Object... objArr) {
        return dispatchRecord(n, objArr);
    }

    @Override
    public final boolean equals(Object o) {
        // The Boolean built by the equality case is unboxed here.
        return (Boolean) dispatchRecord(101511, o);
    }

    @Override
    public final int hashCode() {
        // Returns the Arrays.hashCode result from the hash case, unboxed.
        return (Integer) dispatchRecord(201699);
    }

    @Override
    public final String toString() {
        // The formatted string comes from the toString case, which needs a non-null uri.
        return (String) dispatchRecord(49504);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags are boxed so the parcel case can read them as objArr[1].
        dispatchRecord(368198, parcel, Integer.valueOf(i));
    }
}
