/*
 * Parcelable carrier for a list of FragmentState2 items, a string tag list, a SavedStackState
 * array, a version number and a title. The Parcel constructor reads the fields in exactly the
 * order the write branch writes them. Changing either order without the other corrupts
 * unparcelling. describeContents and writeToParcel both route through dispatchParcel with fixed
 * selector values.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@Keep2
@SuppressLint("BanParcelableUsage")
public final class SyncPayload implements Parcelable {

    public @Keep2 ArrayList<FragmentState2> items;

    public @Keep2 ArrayList<String> tags;

    public SavedStackState[] entries;

    public int version;

    /**
     * May be written as null. Parcel.readString gives it back as null.
     */
    public String title = null;

    public SyncPayload() { }

    /**
     * The read order must match the write branch: items, tags, entries, version, title.
     */
    public SyncPayload(Parcel in) {
        items = in.createTypedArrayList(FragmentState2.CREATOR);
        tags = in.createStringArrayList();
        entries = in.createTypedArray(SavedStackState.CREATOR);
        version = in.readInt();
        title = in.readString();
    }

    private Object dispatchParcel(int flags, Object... args) {
        switch(flags % (0x4f9f5f50 ^ KeyState.key())) {
            default:
                return null;
            case 1655:
                // Zero follows the Parcelable convention of declaring no special contents such as
                // file descriptors.
                return 0;
            case 3683:
                Parcel parcel = (Parcel) args[0];
                // These are the flags from writeToParcel. They are forwarded only to the typed
                // array write.
                int flags2 = (Integer) args[1];

                parcel.writeTypedList(items);
                parcel.writeStringList(tags);
                parcel.writeTypedArray(entries, flags2);
                parcel.writeInt(version);
                parcel.writeString(title);
                return null;
        }
    }

    public Object dispatch(int flags, Object... args) {
        return dispatchParcel(flags, args);
    }

    @Override
    public int describeContents() {
        // The selected branch must return an Integer. A null result would throw
        // NullPointerException on unboxing.
        return (Integer) dispatchParcel(197342);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchParcel(149489, dest, flags);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    @Keep2 public static final Parcelable.Creator<SyncPayload> CREATOR
            = new ParcelCreator22();

}
