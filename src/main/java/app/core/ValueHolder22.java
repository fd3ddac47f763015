/*
 * Holds one ReadingBundle and lets it travel through Gson under an annotated field name, through
 * Java serialization and through Android Parcels. writeToParcel and describeContents pass fixed
 * codes to dispatchValue, which reduces them modulo a key-derived value. The parcel case writes
 * value with writeValue, and the Parcel constructor reads it back with readValue and
 * ReadingBundle's class loader, so the two sides must stay in step.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ValueHolder22 implements Serializable, Parcelable {

    private static final long SERIAL_ID = 8419652555163854679L;

    @Expose
    @SerializedName(value = "2.@,", alternate = {})
    @KeepMarker4
    public ReadingBundle value;

    public ValueHolder22(ReadingBundle value) {
        this.value = value;
    }

    private Object dispatchValue(int arg0, Object... args) {
        switch (arg0 % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: return this.value;
            // Case 2 assigns and returns null; case 3 assigns and returns this for chaining.
            case 2: this.value = (ReadingBundle) args[0]; break;
            case 1655: return 0;
            case 3: {
                this.value = (ReadingBundle) args[0];
                return this;
            }
            case 3683: {
                Parcel dest = (Parcel) args[0];
                int flags = (Integer) args[1];
                // This case has no return, so it falls out of the switch and returns null.
                dest.writeValue(this.value);
            }
        }
        return null;
    }

    public Object dispatch(int arg0, Object... args) {
        return dispatchValue(arg0, args);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatchValue(362333);
    }

    public ValueHolder22() {
    }

    /**
     * Reads the single value written by writeToParcel, using ReadingBundle's class loader to
     * resolve its type.
     */
    public ValueHolder22(Parcel in) {
        value = (ReadingBundle) in
                .readValue(ReadingBundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchValue(322154, dest, flags);

    }

    @KeepMarker4
    public static final Creator<ValueHolder22> CREATOR = new SortedSetCreator();

}
