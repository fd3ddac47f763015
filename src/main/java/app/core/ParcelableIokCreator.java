/*
 * Lets Android rebuild SavedState2 objects from a Parcel: createFromParcel and newArray forward
 * fixed codes to one private dispatcher that builds one instance or an array of the asked size. A
 * static helper also converts an int, read as unsigned, to a double.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public final class ParcelableIokCreator implements Parcelable.Creator {
  public static Object unsignedToDouble(int what, Object... extras) {
    switch (what % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        {
          int intValue = (Integer) extras[0];
          // Integer.MAX_VALUE + v - (0x7fffffff | v) keeps the low 31 bits and the sign bit adds
          // 2^31 via (1 << 30) * 2; for v = -1 that is 2147483647 + 2147483648 = 4294967295, while
          // a non-negative v stays v.
          return Integer.MAX_VALUE + intValue - (0x7fffffff | intValue) + (double) (intValue >>> 31 << 30) * 2;
        }
      default:
        return null;
    }
  }

  private Object dispatchInternal(int what, Object... extras) {
    switch (what % (0x4f9f5f50 ^ KeyState.key())) {
      case 1592:
        Parcel parcel = (Parcel) extras[0];
        return new SavedState2(parcel);
      case 2602:
        // Slots start null; a negative size throws NegativeArraySizeException.
        return new SavedState2[((Integer) extras[0]).intValue()];
      default:
        return null;
    }
  }

  public Object dispatch(int what, Object... extras) {
    return dispatchInternal(what, extras);
  }

  @Override
  public Object createFromParcel(Parcel in) {
    return (Object) dispatchInternal(274019, in);
  }

  @Override
  public Object[] newArray(int size) {
    return (Object[]) dispatchInternal(294214, size);
  }
}
