/*
 * Stores SafeParcelable objects in rows as marshalled Parcel bytes and rebuilds them on read. put
 * has the object write itself into a Parcel, marshals it to bytes and adds them to a RowSet
 * through ContentValues under one column name. getInstance makes a RowSet builder over the single
 * column in stringKeys. The read path fetches a row's byte blob from the RowHolder, unmarshals it
 * into a fresh Parcel and rebuilds the object with creator.
 */
package app.core;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@KeepMarker4
@KeepForSdk
public class ParcelableList<T extends SafeParcelable> extends DataBufferBase {
    /**
     * Must be the creator for the type that put wrote, because reads decode the stored bytes with
     * it.
     */
    @KeepMarker4
    public final Parcelable.Creator<T> creator;
    /**
     * One-element array holding the column name. It is built once in the static initializer and
     * shared by every builder from getInstance.
     */
    public static final String[] stringKeys;

    static {
        short shift = (short) ViewStyle.mix(RandomSource3.nextInt(), 24707);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(codePoint);
            int code = category.byteLength(codePoint);
            int doubled = shift;
            int carry = shift;
            // Adds shift to itself by carry propagation, so doubled ends as shift + shift. Then
            // (doubled & length) + (doubled | length) equals doubled + length: with doubled 6 and
            // length 2 that is 2 + 6 = 8.
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            decoded[length] = category.toCodePoint(Arith.add((doubled & length) + (doubled | length), code));
            length = Arith.add(length, 1);
        }
        stringKeys = new String[]{new String(decoded, 0, length)};
    }

    @KeepMarker4
    @KeepForSdk
    public ParcelableList(RowHolder rowHolder, Parcelable.Creator<T> creator) {
        super(rowHolder);
        this.creator = creator;
    }

    @KeepMarker4
    @KeepForSdk
    public static <T extends SafeParcelable> void put(RowSet rows, T parcelable) {
        dispatchStatic(264756, rows, parcelable);
    }

    @KeepMarker4
    @KeepForSdk
    public static RowSet getInstance() {
        return (RowSet) dispatchStatic(237898);
    }

    private Object handle(int i, Object... args) {
        int code = i % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            // The holder first resolves the row index to a second int. Then the byte blob is
            // fetched by passing the decoded name, the index and that resolved value.
            case 1871: {
                int index = (Integer) args[0];
                RowHolder rowHolder = super.holder;
                int resolved = (Integer) rowHolder.dispatch(164996, index);
                short shift = (short) ViewStyle.mix(RandomSource.nextInt(), -15773);
                int[] decoded = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    decoded[length] = category.toCodePoint(category.byteLength(codePoint) - Arith.add(shift, length));
                    int carry = 1;
                    // Adds 1 to length by carry propagation. For length 3: 3^1=2 with carry 2,
                    // then 2^2=0 with carry 4, then 0^4=4 with carry 0, giving 4.
                    while (carry != 0) {
                        int sum = length ^ carry;
                        carry = (length & carry) << 1;
                        length = sum;
                    }
                }
                byte[] bytes = (byte[]) rowHolder.dispatch(226385, new String(decoded, 0, length), index, resolved);
                Parcel parcel = Parcel.obtain();
                parcel.unmarshall(bytes, 0, bytes.length);
                // unmarshall leaves the position at the end of the data. Without rewinding,
                // createFromParcel would start reading past everything.
                parcel.setDataPosition(0);
                SafeParcelable safeParcelable = this.creator.createFromParcel(parcel);
                // The parcel is returned to the pool only after the creator has finished reading
                // from it.
                parcel.recycle();
                return safeParcelable;
            }
            default:
                return super.dispatch(code, args);
        }
    }

    public static Object dispatchStatic(int i, Object... args) {
        RowSet result = null;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            // Write path: writeToParcel with flags 0, then marshall produces the byte array stored
            // as the row's value.
            case 3: {
                RowSet rows = (RowSet) args[0];
                Parcelable parcelable = (SafeParcelable) args[1];
                Parcel parcel = Parcel.obtain();
                parcelable.writeToParcel(parcel, 0);
                ContentValues contentValues = new ContentValues();
                byte[] marshall = parcel.marshall();
                short shift = (short) (RandomSource.nextInt() ^ 0xffffd4c0);
                int[] decoded = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    decoded[length] = category.toCodePoint(category.byteLength(codePoint) - IntMath2.add(shift + shift, length));
                    length = IntMath2.add(length, 1);
                }
                contentValues.put(new String(decoded, 0, length), marshall);
                rows.dispatch(176505, contentValues);
                // Recycling waits until after marshall, which has already produced the byte array.
                parcel.recycle();
                break;
            }
            // Returns a builder for the one-column layout. result stays null in case 3, so writes
            // return null.
            case 4:
                result = RowHolder.builderFor(stringKeys);
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    @KeepMarker4
    @KeepForSdk
    public Object get(int i) {
        return handle(132329, i);
    }
}
