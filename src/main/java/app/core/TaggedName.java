/*
 * Pairs a ShareCode source with a name and tag that Gson maps by their annotations. It also offers
 * a keyed static helper that writes a List of Booleans into a Parcel as a count followed by one
 * int per element.
 */
package app.core;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep2 public class TaggedName {

    public final ShareCode source;

    @SerializedName(alternate = {}, value = "") @Keep2 private String name;
    @SerializedName(alternate = {}, value = "") @Keep2 private String tag;

    public TaggedName(ShareCode source, String name, String tag) {
        this.source = source;
        this.name = name;
        this.tag = tag;
    }

    public static Object writeBooleanList(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ DispatchSeed.value())) {
            case 2:
                {
                    Parcel dest = (Parcel) args[0];
                    int flags = (Integer) args[1];
                    List in = (List) args[2];
                    boolean nullIfEmpty = (Boolean) args[3];
                    // A null list writes a header through ParcelHeaders only when nullIfEmpty is
                    // set; otherwise nothing is written.
                    if (in == null) {
                        if (nullIfEmpty)
                            ParcelHeaders.dispatchStatic(314661, dest, flags, 0);
                    }
                    else {
                        // f is a position from ParcelHelper that ParcelSectionEnd uses after the
                        // elements are written to close the section.
                        int f = (Integer) ParcelHelper.readPosition(138133, dest, flags);
                        int s = in.size();
                        dest.writeInt(s);
                        for (int i = 0; i < s; i = IntMath.sum(i, 1))
                            dest.writeInt(((Boolean) in.get(i)).booleanValue() ? 1 : 0);
                        ParcelSectionEnd.close(188015, dest, f);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

}
