/*
 * Acts as the Parcelable creator for ResultReceiverWrapper. Both interface methods go through
 * create, whose opcode is reduced by a KeyState-derived value to pick a case. One case builds an
 * object from a Parcel, and the other allocates an array.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public final class ParcelableCreator2 implements Parcelable.Creator {
  private Object create(int opcode, Object... args) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 2602 :
        int length = ((Integer) args[0]).intValue();
        // The array has the requested length and every slot starts out null.
        return new ResultReceiverWrapper[length];
      case 1592 :
        Parcel source = (Parcel) args[0];
        return new ResultReceiverWrapper(source);
    }
    return null;
  }

  public Object dispatch(int opcode, Object... args) {
    return create(opcode, args);
  }

  @Override
  public Object createFromParcel(Parcel source) {
    return create(331574, source);
  }

  @Override
  public Object[] newArray(int length) {
    return (Object[]) create(33298, length);
  }

}
