/*
 * A SparseArray of Parcelables that can travel in a Parcel. Writing stores the count, then all
 * keys as an int array, then all values as a Parcelable array. The Parcel constructor reads them
 * back in that same order and re-inserts each pair.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.RestrictTo;

@KeepMarker4
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SparseParcelableArray extends SparseArray<Parcelable> implements Parcelable {
    @KeepMarker4
    public static final Parcelable.Creator<SparseParcelableArray> CREATOR = new ParcelCreator5();

    public SparseParcelableArray() {
    }

    public SparseParcelableArray(final Parcel in, final ClassLoader loader) {
        // Reads must mirror the write order of count, keys, then values; reordering either side
        // breaks unparceling.
        final int N = in.readInt();
        int[] keys = new int[N];

        // Parcel.readIntArray requires the target length to match the stored length, which is why
        // N is read first.
        in.readIntArray(keys);
        final Parcelable[] values = in.readParcelableArray(loader);
        for (int i = 0; i < N; i = IntAddition.add(i, 1)) put(keys[i], values[i]);
    }

    private Object dispatchParcel(int systemCode, Object... args){
        int key=0x4f9f5f50^KeyState.key();
        Object go=null;
        switch (systemCode%key){
           case 1655:
                // No special contents such as file descriptors are reported.
                go=0;
                break;
            case 3683:
                Parcel out= (Parcel)args[0];
                int flags=(int) args[1];
                final int N = size();
                int[] keys = new int[N];
                final Parcelable[] values = new Parcelable[N];
                // Keys and values are copied by the same index, so position i of both arrays
                // describes one entry.
                for (int i = 0; i < N; ++i) {
                    keys[i] = keyAt(i);
                    values[i] = valueAt(i);
                }
                out.writeInt(N);
                out.writeIntArray(keys);
                out.writeParcelableArray(values, flags);
                break;
        }
        return go;
    }

    public Object dispatch(int systemCode, Object... args) {
        return dispatchParcel(systemCode,args);
    }

    @Override
    public int describeContents() {
        //Description of a Parcelable instance's contents.
        return (int)dispatchParcel(289430);
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
    dispatchParcel(195533,out,flags);
    }
}
