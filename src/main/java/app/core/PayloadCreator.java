/*
 * Recreates ItemBundle2 objects from a Parcel. createFromParcel and newArray call dispatchParcel.
 * To build a bundle, it reads the end position from the object header, then consumes tagged fields
 * until the data position reaches that end, and finally constructs the bundle. Any field absent
 * from the parcel stays null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * {@link Parcelable.Creator} for {@link ItemBundle2}.
 */
@Keep2 public final class PayloadCreator
        implements Parcelable.Creator {

  private Object dispatchParcel(int i, Object... objArr) {
    int xorKey = 0x4f9f5f50 ^ KeyState.key();
    Object result = null;
    switch (i % xorKey) {
      case 1592:
        ArrayList firstList = null;
        String str = null;
        Parcel parcel = (Parcel) objArr[0];
        int validateObjectHeader = (Integer) IterableWrapper2.readFromParcel(69068, parcel);
        ArrayList secondList = null;
        // Each field starts with an int header; NamedPair4.hasMatch maps it to a field id, which
        // picks a list of IntPair2, a String or a list of ParcelableKey.
        while (parcel.dataPosition() < validateObjectHeader) {
          int readHeader = parcel.readInt();
          Parcel parcel2 = parcel;
          switch ((Integer) NamedPair4.hasMatch(49886, readHeader)) {
            case 1:
              firstList =
                      (ArrayList) ParcelState.readTypedList(92096, parcel2, readHeader, (Parcelable.Creator) IntPair2.CREATOR);
              break;
            case 2:
              str = (String) DialogButtonListener.dispatchStatic(372191, parcel2, readHeader);
              break;
            case 3:
              secondList =
                      (ArrayList) ParcelState.readTypedList(92096, parcel2, readHeader, (Parcelable.Creator) ParcelableKey.CREATOR);
              break;
            default:
              // Field ids not listed are handed to ParcelUtil2 instead of failing the read.
              ParcelUtil2.dispatchParcel(207200, parcel2, readHeader);
              break;
          }
        }
        // Checks the final position against the header's end before the bundle is built.
        ParcelReader2.verifyParcel(260920, parcel, validateObjectHeader);
        ItemBundle2 bundle = new ItemBundle2(firstList, str, secondList);
        result = bundle;
        break;
      case 2602:
        // An ItemBundle2 array of the requested length, with every element null.
        result = new ItemBundle2[((Integer) objArr[0]).intValue()];
        break;
      default:
        return null;
    }
    return result;
  }

  public Object invoke(int i, Object... objArr) {
    return dispatchParcel(i, objArr);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return (Object) dispatchParcel(135887, parcel);
  }

  @Override
  public final Object[] newArray(int i) {
    return (Object[]) dispatchParcel(156082, i);
  }
}
