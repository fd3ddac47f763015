/*
 * Saved view state with no fields of its own: both constructors pass the parcel or superstate to
 * AbsSavedState, and CREATOR is its Parcelable.Creator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

@KeepMarker4
public class SavedState2
extends AbsSavedState {
    @KeepMarker4
    public static final Parcelable.Creator<SavedState2> CREATOR = new SavedStateCreator();

    public SavedState2(Parcel parcel) {
        super(parcel);
    }

    public SavedState2(Parcelable parcelable) {
        super(parcelable);
    }
}
