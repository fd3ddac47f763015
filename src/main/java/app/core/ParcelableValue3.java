/*
 * Parcelable record holding a name, a timestamp, an optional tag and a typed value kept in a Long,
 * Double or String field. Values arrive in two ways. The parcel constructor widens a version-1
 * Float into the Double field. The typed constructor chooses the field from the value's runtime
 * type and rejects any other type. The keyed handler either returns the set value field or writes
 * every field to a Parcel by id, and writeToParcel routes into that second case.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@Keep
@SafeParcelable.Class(creator = "")
public final class ParcelableValue3 extends ParcelableBase {
    @Keep
    public static final Parcelable.Creator<ParcelableValue3> CREATOR = new ParcelCreator6();
    @Keep
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 1, type = "")
    public final int versionCode;
    @Keep
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
    public final String name;
    @Keep
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
    public final long timestamp;
    @Keep
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 4, type = "")
    public final Long longValue;
    @Keep
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 5, type = "")
    private final Float floatValue;
    @Keep
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 8, type = "")
    public final Double doubleValue;
    @Keep
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 6, type = "")
    public final String stringValue;
    @Keep
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 7, type = "")
    public final String tag;

    @Keep
    @SafeParcelable.Constructor
    public ParcelableValue3(@Keep @SafeParcelable.Param(id = 1) int i, @Keep @SafeParcelable.Param(id = 2) String stringValue, @Keep @SafeParcelable.Param(id = 3) long l, @Keep @SafeParcelable.Param(id = 4) Long longValue, @Keep @SafeParcelable.Param(id = 5) Float f, @Keep @SafeParcelable.Param(id = 6) String string2, @Keep @SafeParcelable.Param(id = 7) String string3, @Keep @SafeParcelable.Param(id = 8) Double d) {
        Double d2;
        this.versionCode = i;
        this.name = stringValue;
        this.timestamp = l;
        this.longValue = longValue;
        this.floatValue = null;
        // For versionCode 1, the Float argument is widened into doubleValue and the Double
        // argument is ignored; for other versions the Double is taken as is. For example, version
        // 1 with f = 1.5f gives doubleValue 1.5.
        if (i == 1) {
            if (f != null) {
                d2 = Double.valueOf(f.doubleValue());
            } else {
                d2 = null;
            }
            this.doubleValue = d2;
        } else {
            this.doubleValue = d;
        }
        this.stringValue = string2;
        this.tag = string3;
    }

    public ParcelableValue3(CacheRecord cacheRecord) {
        // Copies four fields from the record: url becomes name, payload becomes the value, and the
        // record's name becomes tag.
        this(cacheRecord.url, cacheRecord.timestamp, cacheRecord.payload, cacheRecord.name);
    }

    public ParcelableValue3(String string, long l, Object object, String string2) {
        String string3 = (String) AttrIds12.requireNonNull(38372, string);
        // Objects built here get versionCode 2, so after a round trip the parcel constructor takes
        // doubleValue directly instead of widening a Float.
        this.versionCode = 2;
        this.name = string;
        this.timestamp = l;
        this.tag = string2;
        // A null value leaves all four value fields null, so the value case of the handler returns
        // null.
        if (object == null) {
            this.longValue = null;
            this.floatValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        // Each matching branch sets exactly one value field. Integer, Float and other types match
        // no branch and reach the exception below.
        if (object instanceof Long) {
            this.longValue = (Long)object;
            this.floatValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (object instanceof String) {
            this.longValue = null;
            this.floatValue = null;
            this.doubleValue = null;
            this.stringValue = (String)object;
            return;
        }
        if (object instanceof Double) {
            this.longValue = null;
            this.floatValue = null;
            this.doubleValue = (Double)object;
            this.stringValue = null;
            return;
        }
        // Decodes the message for an unsupported value type
        int seed = RandomSeeds.nextSeed();
        short mask = (short) (~6753 & seed | ~seed & 0x1a61);
        int[] codePoints = new int[""
                .length()];
        CharCursor charCursor = new CharCursor("");
        int count = 0;
        while (charCursor.hasNext()) {
            int ch = charCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int n = category.byteLength(ch);
            int offset = CacheLoadTask.add(CacheLoadTask.add(mask, mask), mask) + count;
            codePoints[count] = category.toCodePoint(offset + n);
            count = IntMath2.add(count, 1);
        }
        String string4 = new String(codePoints, 0, count);
        throw new IllegalArgumentException(string4);
    }

    private Object handle(int i, Object... objects) {
        Object string;
        int i2 = i % (0x4f9f5f50 ^ KeyState.key());
        switch (i2) {
            default:
                return super.dispatch(i2, objects);
            case 1:
                // Returns the first non-null of longValue, doubleValue and stringValue, in that
                // order. floatValue is never consulted.
                if (this.longValue != null) {
                    string = this.longValue;
                    break;
                }
                if (this.doubleValue != null) {
                    string = this.doubleValue;
                    break;
                }
                if (this.stringValue != null) {
                    string = this.stringValue;
                    break;
                }
                string = null;
                break;
            case 3683:
                // The second argument is the flags int. It is unboxed but none of the writes use
                // it.
                Parcel parcel = (Parcel)objects[0];
                ((Integer) objects[1]).intValue();
                // The int obtained here is passed back to DeliveryTask2.writeStatus after all
                // fields are written, so those two calls bracket the field writes.
                int n = (Integer)RingBuffer.readParcelInt(203363, parcel);
                int i3 = this.versionCode;
                EntityParcelFactory.writeToParcel(122786, parcel, 1, i3);
                String string2 = this.name;
                ParcelWriter.writeOptionalString(283940, parcel, 2, string2, false);
                long l = this.timestamp;
                SendRequestTask.writeLong(364517, parcel, 3, l);
                Long l2 = this.longValue;
                AnimationResources2.dispatch(276266, parcel, 4, l2, false);
                // Id 5 is written with a literal null rather than floatValue.
                Bounds.writeOptionalFloat(53722, parcel, 5, null, false);
                String string3 = this.stringValue;
                ParcelWriter.writeOptionalString(283940, parcel, 6, string3, false);
                String string4 = this.tag;
                ParcelWriter.writeOptionalString(283940, parcel, 7, string4, false);
                Double d = this.doubleValue;
                // Each value is tagged with its id, so the Double under id 8 can be written after
                // ids 6 and 7.
                MainThreadExecutor4.dispatchStatic(149645, parcel, 8, d, false);
                DeliveryTask2.writeStatus(272429, parcel, n);
                string = null;
        }
        return string;
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return this.handle(i, objects);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Routes through the keyed handler, so this key has to reduce to the write case.
        this.handle(356687, parcel, n);
    }
}
