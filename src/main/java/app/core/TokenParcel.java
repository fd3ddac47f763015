/*
 * Parcelable holding three optional strings, written in SafeParcelable layout under ids 1, 2 and
 * 5, with 3, 4 and 1000 reserved. writeToParcel routes into handle, which brackets the three
 * string writes between an opening call whose result is saved and a closing call that takes it.
 * Other selectors are forwarded to ParcelableBase.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@KeepMarker4
@SafeParcelable.Reserved({3, 4, 1000})
@SafeParcelable.Class(creator = "")
public final class TokenParcel extends ParcelableBase {
  @KeepMarker4
  @SafeParcelable.Field(id = 1, type = "", getter = "", defaultValueUnchecked = "", defaultValue = "")
  public final String secondary;

  @KeepMarker4
  @SafeParcelable.Field(id = 2, type = "", getter = "", defaultValueUnchecked = "", defaultValue = "")
  public final String tertiary;

  @KeepMarker4
  @SafeParcelable.Field(id = 5, type = "", getter = "", defaultValueUnchecked = "", defaultValue = "")
  public final String primary;

  // The constructor takes the id-5 string first, then ids 1 and 2, unlike the write order 1, 2, 5.
  // Callers must pass primary first.
  @KeepMarker4
  @SafeParcelable.Constructor
  public TokenParcel(
      @KeepMarker4 @SafeParcelable.Param(id = 5) String primary,
      @KeepMarker4 @SafeParcelable.Param(id = 1) String secondary,
      @KeepMarker4 @SafeParcelable.Param(id = 2) String tertiary) {
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
  }

  @KeepMarker4
  public static final Parcelable.Creator<TokenParcel> CREATOR = new ModelParcelCreator();

  private Object handle(int m, Object... c) {
    final int key = m % (KeyState.key() ^ 0x4f9f5f50);
    if (key != 3683) {
      return super.dispatch(key, c);
    }
    Parcel parcel = (Parcel) c[0];
    int flags = (int) c[1];
    int startPosition = (int) RingBuffer.readParcelInt(203363, parcel);
    // Writes in id order 1, 2, 5 whatever the constructor order was. The flags value read from
    // c[1] is not used by these writes.
    ParcelWriter.writeOptionalString(283940, parcel, 1, this.secondary, false);
    ParcelWriter.writeOptionalString(283940, parcel, 2, this.tertiary, false);
    ParcelWriter.writeOptionalString(283940, parcel, 5, this.primary, false);
    DeliveryTask2.writeStatus(272429, parcel, startPosition);
    return null;
  }

  @Override
  public Object dispatch(int m, Object... c) {
    return this.handle(m, c);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int n) {
    // If the reduced selector does not match handle's check, the call falls through to
    // ParcelableBase instead of writing the fields.
    this.handle(233903, parcel, n);
  }
}
