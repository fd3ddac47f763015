/*
 * Adds a name string to the saved state inherited from SavedState2. Writing calls the superclass
 * first and then appends the name, and the Parcel constructor reads them back in that same order.
 * Any new field must be added at the same place in both paths.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public class NamedParcelable extends SavedState2 {
  @KeepMarker4
  public static final Parcelable.Creator<NamedParcelable> CREATOR = new NamedParcelableCreator();
  public String name;

  public NamedParcelable(Parcel source) {
    super(source);
    // The name is read after super(source) has used up the parent's data, mirroring writeToParcel.
    this.name = source.readString();
  }

  public NamedParcelable(Parcelable superState) {
    // This constructor leaves name null until a caller assigns it.
    super(superState);
  }

  private Object handle(int opcode, Object... args) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 3683 :
        Parcel dest = (Parcel) args[0];
        int flags = ((Integer) args[1]).intValue();
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        return null;
    }
    return null;
  }

  public Object dispatch(int opcode, Object... args) {
    return handle(opcode, args);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    this.handle(329828, dest, flags);
  }

}
