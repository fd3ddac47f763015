package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@KeepMarker4
@SafeParcelable.Class(creator = "")
public final class ParcelableFilter2 extends ParcelableBase implements Dispatchable94 {
  @Override
  public Object dispatch(int _i, Object... _ps) {
    return parcelOp(_i, _ps);
  }

  @KeepMarker4
  @SafeParcelable.VersionField(id = 1, getter = "", type = "") public final int versionCode;
  @KeepMarker4
  @SafeParcelable.Field(defaultValueUnchecked = "", getter = "", type = "", id = 2, defaultValue = "") public int flags;
  @KeepMarker4
  @SafeParcelable.Field(defaultValueUnchecked = "", getter = "", type = "", id = 3, defaultValue = "") public Intent intent;

  @KeepMarker4
  public static final Parcelable.Creator<ParcelableFilter2> CREATOR = new ResultCreator2();

  @KeepMarker4
  @SafeParcelable.Constructor
  public ParcelableFilter2(@KeepMarker4
      @SafeParcelable.Param(id = 1) int versionCode, @KeepMarker4
      @SafeParcelable.Param(id = 2) int flags, @KeepMarker4
          @SafeParcelable.Param(id = 3) Intent intent) {
    this.versionCode = versionCode;
    this.flags = flags;
    this.intent = intent;
  }

  public ParcelableFilter2() {
    this(0, null);
  }

  private ParcelableFilter2(int flags, Intent intent) {
    this(2, 0, null);
  }


  private Object parcelOp(int _i, Object... _ps) {
    BitMatrix2 _result = null;
    int _key = _i % (0x4f9f5f50 ^ KeyState.key());
    switch (_key) {
      default:
        return super.dispatch(_key, _ps);
      case 3683: {
        Parcel parcel = (Parcel) _ps[0];
        int flags = (Integer) _ps[1];
        int headerPosition = (Integer) RingBuffer.readParcelInt(203363, parcel);
        EntityParcelFactory.writeToParcel(122786, parcel, 1, this.versionCode);
        EntityParcelFactory.writeToParcel(122786, parcel, 2, this.flags);
        RemoteProxy.writeNullableParcelable(30704, parcel, 3, this.intent, flags, false);
        DeliveryTask2.writeStatus(272429, parcel, headerPosition);
      }
      break;
      case 3388: {
        _result = this.flags == 0 ? BitMatrix2.EMPTY : BitMatrix2.PRESENT;
      }
      break;
    }
    return _result;
  }


  @Override public final void writeToParcel(Parcel parcel, int flags) {
    parcelOp(345176, parcel, flags);
  }
}
