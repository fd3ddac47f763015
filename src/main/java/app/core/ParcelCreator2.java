/*
 * Parcelable creator that rebuilds PreferenceSavedState objects from a Parcel, with or without a
 * ClassLoader, and allocates arrays of them. The three ClassLoaderCreator methods forward fixed
 * codes to one switch, which passes a null loader when none is given. A separate static helper
 * casts its argument to Collection and routes a failed cast through ErrorFactory.
 */
package app.core;

import android.os.Parcelable;

import java.util.Collection;

@KeepMarker4
public final class ParcelCreator2 implements Parcelable.ClassLoaderCreator {



    private Object dispatchCreate(int what, Object... args) {
        switch (what % (0x4f9f5f50 ^ KeyState.key())) {
           case 1592: {
                final android.os.Parcel parcel = (android.os.Parcel) args[0];
                return new PreferenceSavedState(parcel, null);
            }
            case 1593: {
                final android.os.Parcel parcel = (android.os.Parcel) args[0];
                final java.lang.ClassLoader loader = (java.lang.ClassLoader) args[1];
                return new PreferenceSavedState(parcel, loader);
            }
            case 2602: {
                // args[0] is a boxed Integer size, and a negative size throws
                // NegativeArraySizeException. The array's runtime type is PreferenceSavedState[],
                // which newArray returns as Object[].
                return new PreferenceSavedState[((Integer) args[0]).intValue()];
            }

            default:
                return null;
        }
    }

    public static Object toCollection(int _f, Object... args) {
        switch (_f % (0x4f9f5f50 ^ KeyState.key())) {

            case 2: {
                Object initialCapacity = args[0];
                try {
                    // The cast checks the runtime type right here, so a value that is not a
                    // Collection throws inside the try, while null passes through unchanged.
                    return (Collection) initialCapacity;
                } catch (ClassCastException cce) {
                    // Throws whatever ErrorFactory builds from the caught exception; the cast
                    // requires that result to be a ClassCastException.
                    throw (ClassCastException) ErrorFactory.throwFormattedError(257088, cce);
                }
            }
        }
        return null;
    }

    public Object dispatch(int what, Object... args) {
        return dispatchCreate(what, args);
    }

        @Override
    public Object createFromParcel(android.os.Parcel parcel) {
        return dispatchCreate(185768, parcel);
    }

        @Override
    public Object createFromParcel(android.os.Parcel parcel, java.lang.ClassLoader loader) {
        return dispatchCreate(293205, parcel, loader);
    }

        @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchCreate(144571, size);
    }

}
