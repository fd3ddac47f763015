/*
 * Parcelable.Creator that reads an ApkEvent from a Parcel by walking field headers up to a
 * recorded end position, and makes ApkEvent arrays. It also has a static helper that turns Spanned
 * text into HTML.
 */
package app.core;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;

@Retained
public final class ResultCreator implements Parcelable.Creator {
  public static Object toHtmlCompat(int i, Object... objArr) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        Spanned spanned = (Spanned) objArr[0];
        int flags = ((Integer) objArr[1]).intValue();
        // From API 24 the flags overload is used. Older versions ignore flags.
        if (Build.VERSION.SDK_INT >= 24) {
          return Html.toHtml(spanned, flags);
        }
        return Html.toHtml(spanned);
      default:
        return null;
    }
  }

  private Object createInternal(int i, Object... objArr) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 1592:
        Parcel parcel = (Parcel) objArr[0];
        // readHeader is the end position of the object. The loop reads field headers until the
        // parcel reaches it.
        int readHeader = ((Integer) IterableWrapper.readFromParcel(69068, parcel)).intValue();
        PayloadRecord payload = null;
        while (parcel.dataPosition() < readHeader) {
          int readHeader2 = parcel.readInt();
          // Only headers for which NamedPair.hasMatch returns 1 are read as a PayloadRecord. If
          // that field appears more than once, the last one wins; if it never appears, payload
          // stays null.
          if (((Integer) NamedPair.hasMatch(49886, Integer.valueOf(readHeader2))).intValue() != 1) {
            ParcelUtil.writeSparseArray(207200, parcel, readHeader2);
          } else {
            payload = (PayloadRecord) StateCreator.readOptional(257081, parcel, readHeader2, PayloadRecord.CREATOR);
          }
        }
        // After the loop, the parcel's position is checked against the recorded end.
        ParcelReader2.verifyParcel(260920, parcel, readHeader);
        return new ApkEvent(payload);
      case 2602:
        // The array size is the requested length, unboxed from the argument.
        return new ApkEvent[((Integer) objArr[0]).intValue()];
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... objArr) {
    return createInternal(i, objArr);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return createInternal(369944, parcel);
  }

  @Override
  public final Object[] newArray(int i) {
    return (Object[]) createInternal(232822, Integer.valueOf(i));
  }
}
