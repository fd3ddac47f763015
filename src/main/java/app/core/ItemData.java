/*
 * Plain item record with eight nullable fields that can travel three ways: Gson through the
 * annotated fields, Java serialization, and Parcel. writeToParcel and describeContents forward to
 * dispatchImpl, whose cases also act as getters and setters selected by code. The Parcel
 * constructor reads fields back in the same order the write case emits them. Android rebuilds
 * parceled instances through CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemData implements Serializable,Parcelable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds, as long as the
     * field set stays compatible.
     */
    private static final long serialVersionUID = -6302879614852078851L;

    @KeepMarker4
    @SerializedName(alternate = {}, value = ";<006")
    @Expose
    public String path;
    @KeepMarker4
    @SerializedName(alternate = {}, value = "B690$86,")
    @Expose
    public String description;
    @KeepMarker4
    @SerializedName(alternate = {}, value = "")
    @Expose
    public Integer count;
    @KeepMarker4
    @SerializedName(alternate = {}, value = "71")
    @Expose
    public Integer id;
    @KeepMarker4
    @SerializedName(alternate = {}, value = "")
    @Expose
    public String title;
    @KeepMarker4
    @SerializedName(alternate = {}, value = "")
    @Expose
    public String url;
    @KeepMarker4
    @SerializedName(alternate = {}, value = "")
    @Expose
    public String label;
    @KeepMarker4
    @SerializedName(alternate = {}, value = "")
    @Expose
    public String name;

    /**
     * Parameter order differs from field declaration order. Callers pass id and count first, then
     * title, url, path, name, label, description.
     */
    public ItemData(Integer id, Integer count, String title, String url, String path, String name, String label, String description) {
        super();
        this.id = id;
        this.count = count;
        this.title = title;
        this.url = url;
        this.path = path;
        this.name = name;
        this.label = label;
        this.description = description;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // flags is boxed into the argument array and cast back to Integer by the write case.
        dispatchImpl(172511, out, flags);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatchImpl(323963);
    }

    /**
     * Leaves every field null, the form reflective creators such as Gson fill in afterwards.
     */
    public ItemData() {
    }

    public ItemData(Parcel p) {
        super();
        // This order must match the write case exactly: id, count, title, url, path, name, label,
        // description. Reading out of order would put values in the wrong fields or fail a cast.
        this.id = ((Integer) p.readValue((Integer.class.getClassLoader())));
        this.count = ((Integer) p.readValue((Integer.class.getClassLoader())));
        this.title = ((String) p.readValue((String.class.getClassLoader())));
        this.url = ((String) p.readValue((String.class.getClassLoader())));
        this.path = ((String) p.readValue((String.class.getClassLoader())));
        this.name = ((String) p.readValue((String.class.getClassLoader())));
        this.label = ((String) p.readValue((String.class.getClassLoader())));
        this.description = ((String) p.readValue((String.class.getClassLoader())));
    }

    @KeepMarker4
    public static final Parcelable.Creator<ItemData> CREATOR = new WnCreator();

    private Object dispatchImpl(int n, Object... a) {
        // Case numbers pick a field. Getters return it, and setters take the new value from a[0].
        // One id setter returns this for chaining, while the other setters return null.
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 7:
                return description;
            case 14:
                name = (String) a[0];
                return null;
            case 13:
                url = (String) a[0];
                return null;
            case 1655:
                // Reports no special contents, as describeContents expects for plain values.
                return 0;
            case 15:
                description = (String) a[0];
                return null;
            case 5:
                return url;
            case 6:
                return name;
            case 3:
                return id;
            case 2:
                return title;
            case 17:
                Integer newId = (Integer) a[0];
                id = newId;
                return this;
            case 12:
                path = (String) a[0];
                return null;
            case 11:
                id = (Integer) a[0];
                return null;
            case 8:
                return count;
            case 16:
                Integer newCount = (Integer) a[0];
                count = newCount;
                return null;
            case 3683:
                Parcel dest = (Parcel) a[0];
                int flags = (Integer) a[1];
                // writeValue tags each value with its type, so null fields survive the round trip
                // through readValue.
                dest.writeValue(id);
                dest.writeValue(count);
                dest.writeValue(title);
                dest.writeValue(url);
                dest.writeValue(path);
                dest.writeValue(name);
                dest.writeValue(label);
                dest.writeValue(description);
                return null;
            case 9:
                String newLabel = (String) a[0];
                label = newLabel;
                return null;
            case 4:
                return path;
            case 10:
                String newT = (String) a[0];
                title = newT;
                return null;
            case 1:
                return label;
        }
        return null;
    }

    public Object dispatch(int n, Object... a) {
        return dispatchImpl(n, a);
    }
}
