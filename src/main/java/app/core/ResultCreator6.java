package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public final class ResultCreator6 implements Parcelable.Creator {

  private Object creatorOp(int _i, Object... _ps) {
    Object _result = null;
    switch (_i % (0x4f9f5f50 ^ KeyState.key())) {
      case 1592: {
        Parcel parcel = (Parcel) _ps[0];
        int _stringify = (Integer) IterableWrapper2.readFromParcel(69068, parcel);
        String paymentToken = null;
        int tokenType = 0;
        ParcelField inputEnvironment = null;
        while (parcel.dataPosition() < _stringify) {
          int temp = parcel.readInt();
          switch ((Integer) NamedPair4.hasMatch(49886, temp)) {
            case 1:
              tokenType = (Integer) TextPairBinder.dispatchStatic(168830, parcel, temp);
              break;
            case 2:
              paymentToken = (String) DialogButtonListener.dispatchStatic(372191, parcel, temp);
              break;
            case 3:
              ParcelCreator creator = ParcelField.CREATOR;
              inputEnvironment = (ParcelField) (Parcelable) StateCreator.readOptional(257081, parcel, temp, creator);
              break;
            default:
              ParcelUtil2.dispatchParcel(207200, parcel, temp);
          }
        }
        ParcelReader2.verifyParcel(260920, parcel, _stringify);
        _result = new SafeParcelItem(tokenType, paymentToken, inputEnvironment);
      }
      break;
      case 2602: {
        _result = new SafeParcelItem[((Integer) _ps[0])];
      }
      break;
      default:
        return null;
    }
    return _result;
  }

  public static Object bitwiseAnd(int _i, Object... _ps) {
    switch (_i % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        return MaskOps.mask((Integer) _ps[0], 255);
      default:
        return null;
    }
  }

  public Object dispatch(int _i, Object... _ps) {
    return creatorOp(_i, _ps);
  }

  @Override public final Object createFromParcel(Parcel parcel) {
    return creatorOp(74495, parcel);
  }

  @Override public final Object[] newArray(int size) {
    return (Object[]) creatorOp(83179, size);
  }

}
