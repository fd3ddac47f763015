/*
 * Parcelable value holding a list of UpdateRequest2, two booleans and an optional TokenParcel. It
 * is written in SafeParcelable layout under field ids 1, 2, 3 and 5, with id 1000 reserved.
 * writeToParcel routes into handle, which brackets the field writes between an opening call whose
 * result is saved and a closing call that receives it. Selectors other than the write selector are
 * passed up to ParcelableBase, and reading back is left to CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Collections;
import java.util.List;

@KeepMarker4
@SafeParcelable.Reserved({1000})
@SafeParcelable.Class(creator = "")
public final class ResponseParcel extends ParcelableBase {
  @KeepMarker4
  @SafeParcelable.Field(id = 1, type = "", getter = "", defaultValueUnchecked = "", defaultValue = "")
  public final List<UpdateRequest2> items;

  @KeepMarker4
  @SafeParcelable.Field(
      id = 2,
      type = "",
      getter = "VbnYrmNdlu",
      defaultValueUnchecked = "",
      defaultValue = "")
  public final boolean flag;

  @KeepMarker4
  @SafeParcelable.Field(id = 3, type = "", getter = "", defaultValueUnchecked = "", defaultValue = "")
  public final boolean enabled;

  @KeepMarker4
  @SafeParcelable.Field(id = 5, type = "", getter = "", defaultValueUnchecked = "", defaultValue = "")
  public TokenParcel info;

  // Parameter order follows field ids 1, 2, 3 and 5; id 4 appears in neither the fields nor the
  // parameters.
  @KeepMarker4
  @SafeParcelable.Constructor
  public ResponseParcel(
      @KeepMarker4 @SafeParcelable.Param(id = 1) List<UpdateRequest2> items,
      @KeepMarker4 @SafeParcelable.Param(id = 2) boolean flag,
      @KeepMarker4 @SafeParcelable.Param(id = 3) boolean enabled,
      @KeepMarker4 @SafeParcelable.Param(id = 5) TokenParcel info) {
    this.items = items;
    this.flag = flag;
    this.enabled = enabled;
    this.info = info;
  }

  @KeepMarker4
  public static final Parcelable.Creator<ResponseParcel> CREATOR = new ResponseParcelCreator();

  private Object handle(int m, Object... c) {
    // A non-matching selector is forwarded to the superclass already reduced, not as it was
    // received.
    final int key = m % (KeyState.key() ^ 0x4f9f5f50);
    if (key != 3683) {
      return super.dispatch(key, c);
    }
    Parcel parcel = (Parcel) c[0];
    int n = (int) c[1];
    // The value returned by the opening call is kept and handed to the closing DeliveryTask2 call.
    // Every field write has to stay between those two calls.
    int startPosition = (int) RingBuffer.readParcelInt(203363, parcel);
    // The list is wrapped as unmodifiable before writing, so the writer cannot change items. A
    // null items list makes Collections.unmodifiableList throw here.
    ParcelListWriter.writeList(364516, parcel, 1, Collections.unmodifiableList(this.items), false);
    SavedStateCreator.dispatchWrite(184178, parcel, 2, this.flag);
    SavedStateCreator.dispatchWrite(184178, parcel, 3, this.enabled);
    // n carries the writeToParcel flags through to the nested TokenParcel write.
    RemoteProxy.writeNullableParcelable(30704, parcel, 5, this.info, n, false);
    DeliveryTask2.writeStatus(272429, parcel, startPosition);
    return null;
  }

  @Override
  public Object dispatch(int m, Object... c) {
    return this.handle(m, c);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int n) {
    this.handle(42053, parcel, n);
  }
}
