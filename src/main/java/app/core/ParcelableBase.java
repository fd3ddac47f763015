/*
 * Supplies describeContents for parcelable subclasses through a slot dispatcher whose one handled
 * case answers 0, while any other slot answers null.
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/** Base class for a {@link SafeParcelable}. */
public abstract class ParcelableBase implements SafeParcelable {

  private Object dispatchPrivate(int slot, Object... args) {
    switch (slot % (0x4f9f5f50 ^ RuntimeKey.key())) {
      case 1655:
        return 0;
      default:
        return null;
    }
  }

  public Object dispatch(int slot, Object... args) {
    return dispatchPrivate(slot, args);
  }

  @Override
  public final int describeContents() {
    // Unboxing throws NullPointerException if this slot does not reach the case that answers 0.
    return (Integer) dispatchPrivate(247223);
  }
}
