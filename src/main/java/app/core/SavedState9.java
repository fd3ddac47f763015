/*
 * Saved view state that appends a position, a scale and an expanded flag after the base state.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@Preserved
public class SavedState9 extends SavedStateBase {


  @Preserved
  public static final Parcelable.Creator<SavedState9> CREATOR =
      new ParcelLoaderCreator();

  @Override
  public Object dispatch(int opcode, Object... __o__) {
    return dispatchState4(opcode, __o__);
  }

  private Object dispatchState4(int opcode, final Object... __o__) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 3683:
        Parcel out8 = (Parcel) __o__[0];
        int flags7 = (Integer) __o__[1];
        // Base state goes first, matching the constructor, which reads it through super before the
        // three fields.
        super.writeToParcel(out8, flags7);
        out8.writeInt(position);
        out8.writeFloat(scale);
        // Booleans are stored as one byte, 1 or 0; reading treats any nonzero byte as true.
        out8.writeByte((byte) (expanded ? 1 : 0));
        return null;

      default:
        return super.dispatch(opcode % (0x4f9f5f50 ^ KeyState.key()), __o__);
    }
  }

  public int position;
  
  public float scale;
  
  public boolean expanded;

  public SavedState9(Parcel source, ClassLoader loader) {
    super(source, loader);
    // The read order int, float, byte must mirror the write order, or the values shift.
    position = source.readInt();
    scale = source.readFloat();
    expanded = source.readByte() != 0;
  }

  public SavedState9(Parcelable superState) {
    super(superState);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    dispatchState4(310643, out, flags);
  }
}
