/*
 * Parcelable saved state that adds one int to what SavedStateBase stores. Constructors read it
 * from a Parcel or take it as the slop argument, and writeToParcel appends it after the superclass
 * data.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public class SavedState3 extends SavedStateBase {

    @KeepMarker4
    public static final Parcelable.Creator<SavedState3> CREATOR
            = new ParcelableStreamCreator();

    public SavedState3(Parcel parcel) {
        this(parcel, null);
    }

    public SavedState3(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The int is read after the superclass has consumed its own fields, matching the write
        // order.
        state = parcel.readInt();
    }

    public SavedState3(Parcelable parcelable, int slop) {
        super(parcelable);
        // The slop argument becomes the stored state value.
        state = slop;
    }

    public final int state;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        dispatchState(349013, out, flags);
    }

    private Object dispatchState(int i, Object... args) {
        int index = i % (0x4f9f5f50 ^ KeyState.key());
        if (index == 3683) {
            Parcel out = (Parcel) args[0];
            // The superclass writes first and the int follows. Changing this order breaks reading,
            // which expects the same sequence.
            super.writeToParcel(out, (Integer) args[1]);
            out.writeInt(state);
            return null;
        } else {
            return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchState(i, args);
    }

}
