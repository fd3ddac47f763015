package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

/**
 * Saved state that keeps a sparse array of parcelables.
 */
@Keep2
public class SparseParcelableState extends SavedStateBase {
    @Keep2
    public SparseArray<Parcelable> values;

    public SparseParcelableState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Reads must follow the write order: size, keys, values, all after the base state that
        // super has consumed.
        int size = parcel.readInt();
        int[] keys = new int[size];
        parcel.readIntArray(keys);
        Parcelable[] values = parcel.readParcelableArray(classLoader);
        this.values = new SparseArray<>(size);

        // Puts values into the SparseArray.
        for (int i = 0; i < size; i = IntMath2.add(i, 1)) {
           // keyAt returns keys in ascending order, so on read each key is appended after the
           // previous one.
           this.values.append(keys[i], values[i]);
        }
    }

    /**
     * This constructor leaves values null, and writing then records a size of 0.
     */
    public SparseParcelableState(Parcelable state) {
        super(state);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        dispatchWriteToParcel(360524, out, flags);
    }

    private Object dispatchWriteToParcel(int op, Object... args) {
        int key = op % (0x4f9f5f50 ^ DispatchKey.value());
        switch (key) {
            case 3683:
                Parcel out = (Parcel) args[0];
                int flags = (int) args[1];
                super.writeToParcel(out, flags);
                // A null array writes size 0 and two empty arrays, which the parcel constructor
                // reads back as an empty, non-null SparseArray.
                int size = values != null ? values.size() : 0;
                out.writeInt(size);

                // Separates and serializes the sparse array.
                int[] keys = new int[size];
                // This local values shadows the field, so the sparse array has to be read as
                // this.values.
                Parcelable[] values = new Parcelable[size];
                for (int i = 0; i < size; i++) {
                    keys[i] = this.values.keyAt(i);
                    values[i] = this.values.valueAt(i);
                }
                out.writeIntArray(keys);
                out.writeParcelableArray(values, flags);
                return null;
        }
        return super.dispatch(key, args);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchWriteToParcel(op, args);
    }

    @Keep2
    public static final Parcelable.Creator<SparseParcelableState> CREATOR = new ParcelCreator17();
}
