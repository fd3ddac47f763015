/*
 * Deprecated creator that rebuilds objects from a Parcel with a class loader, makes typed arrays
 * and dispatches by code.
 */
package app.core;

import android.os.Parcel;

@Deprecated
@KeepMarker4
public interface ParcelCreator<T>
{
    @KeepMarker4
    T createFromParcel(final Parcel p0, final ClassLoader p1);
    
    @KeepMarker4
    T[] newArray(final int p0);

    Object invoke(int i, Object... var);
}
