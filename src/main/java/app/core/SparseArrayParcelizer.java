/*
 * A static helper writes a SparseIntArray into a Parcel section, while the instance dispatch
 * computes a bottom edge from a view's translation and a ViewGroup's height, passing any other key
 * on to TranslationHelper2.
 */
package app.core;

import android.os.Parcel;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/** Writes a {@link SparseIntArray} as a part of a {@link Parcel}. */
@KeepMarker4
public final class SparseArrayParcelizer extends TranslationHelper2 {

  public SparseArrayParcelizer() {
    super(null);
  }

  /** Writes a {@link SparseIntArray} to a {@link Parcel} as its size followed by key/value pairs. */
  public static Object writeSparseArray(int _Injected_dispatchInt, Object... _Local_allArgs) {
    int dispatchKey = _Injected_dispatchInt % (0x4f9f5f50 ^ KeyState.key());
    switch (dispatchKey) {
      case 2: {
        Parcel parcel = (Parcel) _Local_allArgs[0];
        int position = (Integer) _Local_allArgs[1];
        SparseIntArray array = (SparseIntArray) _Local_allArgs[2];
        boolean parcelable = (Boolean) _Local_allArgs[3];
        // A null array writes no pairs; if the parcelable flag is set, a header call with 0 is
        // made for the position, and either way the method returns early.
        if (array == null) {
          if (parcelable) {
            ParcelHeaders.dispatchStatic(314661, parcel, position, 0);
          }

          return null;
        }
        // startPosition comes from ParcelHelper for this position and is passed to
        // ExecutorForwarder once every pair has been written.
        int startPosition = (Integer) ParcelHelper.readPosition(138133, parcel, position);
        int count = array.size();
        parcel.writeInt(count);
        // (i & 1) + (i | 1) equals i + 1, so each index from 0 to count - 1 is visited once,
        // writing key then value.
        for (int i = 0; i < count; i = (i & 1) + (i | 1)) {
          parcel.writeInt(array.keyAt(i));
          parcel.writeInt(array.valueAt(i));
        }
        ExecutorForwarder.dispatchStatic(188015, parcel, startPosition);
        return null;
      }
      default:
        return null;
    }
  }

  private Object computeTranslatedBottom(int _Injected_dispatchInt, Object... _Local_allArgs) {
    int dispatchKey = _Injected_dispatchInt % (0x4f9f5f50 ^ KeyState.key());
    switch (dispatchKey) {
      case 488: {
        ViewGroup ancestor = (ViewGroup) _Local_allArgs[0];
        // Adds the second argument's translationY to the first argument's height; for example,
        // translationY 12.5 and height 100 give 112.5.
        float ancestorBottom = ((View) _Local_allArgs[1]).getTranslationY() + ancestor.getHeight();

        return ancestorBottom;
      }
      default:
        return super.dispatch(dispatchKey, _Local_allArgs);
    }
  }

  @Override
  public Object dispatch(int _Injected_dispatchInt, Object... _Local_allArgs) {
    return computeTranslatedBottom(_Injected_dispatchInt, _Local_allArgs);
  }
}
