/*
 * Adds a Bundle to the state kept by SavedStateBase. The parcel constructor reads the superclass
 * state first and the Bundle second, using the given class loader. writeToParcel goes through
 * dispatchParcel, which writes the superclass state and then the Bundle in the same order, so a
 * round trip stays aligned.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

@Keep2
public class BundleSavedState extends SavedStateBase {
    @Keep2
    public static final Parcelable.Creator<BundleSavedState> CREATOR = new ParcelCreator23();
    public Bundle state;

    public BundleSavedState(Parcel in, ClassLoader classLoader) {
        super(in, classLoader);
        // The bundle comes after the superclass fields, which matches the write order in
        // dispatchParcel.
        this.state = (Bundle) in.readBundle(classLoader);
    }

    @Override
    public void writeToParcel(@Keep2 @NonNull Parcel out, int flags) {
        this.dispatchParcel(360524, out, flags);
    }

    private Object dispatchParcel(int code, Object... args) {
        int reduced = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 3683: {
                Parcel out = (Parcel) args[0];
                int flags = (int) args[1];
                super.writeToParcel(out, flags);
                out.writeBundle(this.state);
                return null;
            }
        }
        // Any other code is passed to the superclass in its reduced form.
        return super.dispatch(reduced, args);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchParcel(code, args);
    }

    public BundleSavedState(Parcelable source) {
        super(source);
    }
}
