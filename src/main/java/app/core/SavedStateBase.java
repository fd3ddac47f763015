/*
 * Base for parcelable saved state that nests a parent state. A shared empty sentinel stands in for
 * having no parent: building from the sentinel stores null, and reading a null parent from a
 * parcel stores the sentinel. Writing puts only the parent state into the parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SavedStateBase implements Parcelable {
    /**
     * Built through the private constructor, so the sentinel's own superState is null.
     */
    public static final SavedStateBase emptyState = new SavedStateBase() {};
    @KeepMarker4
    public static final Parcelable.Creator<SavedStateBase> CREATOR = new SavedStateCreator();
    public final Parcelable superState;

    protected SavedStateBase(@KeepMarker4 @NonNull Parcelable source) {
        // A null parent is rejected with IllegalArgumentException, and the sentinel maps to null,
        // so state built from emptyState writes a null parent.
        if (source == null) {
            throw new IllegalArgumentException(StringDecoder3.decodeString("", (short) (KeyState.key() ^ 31520)));
        } else source = source == emptyState ? null : source;
        this.superState = ((Parcelable) source);
    }

    private SavedStateBase() {
        this.superState = null;
    }

    protected SavedStateBase(@KeepMarker4 @NonNull Parcel source) {
        this(source, null);
    }

    protected SavedStateBase(@KeepMarker4 @NonNull Parcel source, @KeepMarker4 @Nullable ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        // A null parent in the parcel becomes emptyState, so writing null and reading it back
        // yields the sentinel rather than null.
        this.superState = (superState == null ? emptyState : superState);
    }

    private Object handleState(int __op, Object... __args) {
        switch (__op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3683:
                Parcel dest = (Parcel) __args[0];
                int flags = (int) __args[1];
                // Written with the caller's flags and read back by the Parcel constructors using
                // the supplied class loader.
                dest.writeParcelable(this.superState, flags);
                break;
            case 1:
                return this.superState;
            // Zero tells Parcelable that no special objects, such as file descriptors, are
            // contained.
            case 1655:
                return 0;
        }
        return null;
    }

    public Object dispatch(int __op, Object... __args) {
        return handleState(__op, __args);
    }

    @Override
    public int describeContents() {
        return (int) handleState(109091);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        handleState(53564, out, flags);
    }
}
