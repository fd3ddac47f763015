/*
 * Holds a name with a version code and writes both to a Parcel through SafeParcelWriter. Equality
 * and hashing look only at the name, so two values that differ just in version code count as equal
 * and share a hash.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** An OAuth scope that sign-in asks for or was granted: its name (1 hands it back). */
@KeepMarker4
public final class Feature extends ParcelableBase {
    public static final Parcelable.Creator<Feature> CREATOR = new ResultParcelCreator();

    public final int versionCode;
    public final String name;

    public Feature(int versionCode, String name) {
        this.versionCode = versionCode;
        this.name = name;
    }

    public Feature(String name) {
        this(1, name);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // The selector is reduced modulo a key-derived divisor. A remainder of 1 returns the name;
        // any other remainder goes to the base dispatch, which gets the reduced value rather than
        // the original selector.
        int key = selector % (0x4f9f5f50 ^ KeyState.key());
        if (key == 1) {
            return name;
        }
        return super.dispatch(key, args);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Feature && name.equals(((Feature) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader must run after every field is written, closing the header that
        // beginObjectHeader opened; readers match on field ids 1 and 2.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeString(parcel, 2, name, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
