/*
 * Writes an optional Bundle into a Parcel as a numbered field. The code argument is reduced modulo
 * a divisor taken from DispatchKey.value(), and the remainder picks the branch. The arguments
 * carry the parcel, the field id, the bundle and a write-null flag.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;

public final class BundleParcels {

  private BundleParcels() {
  }

  public static Object write(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ DispatchKey.value())) {
      case 2:
        Parcel parcel = (Parcel) args[0];
        int id = (int) args[1];
        Bundle bundle = (Bundle) args[2];
        boolean writeNull = (boolean) args[3];
        // A null bundle writes a zero-length header only when writeNull is set; otherwise nothing
        // is written for this field.
        if (bundle == null) {
          if (writeNull) {
            ParcelHeaders.dispatchStatic(314661, parcel, id, 0);
          }
        } else {
          // The value returned here is handed to the call after writeBundle, so the two calls
          // bracket the bundle's bytes and must stay in this order.
          int start = (Integer) ParcelHelper.readPosition(138133, parcel, id);
          parcel.writeBundle(bundle);

          ExecutorForwarder.dispatchStatic(188015, parcel, start);
        }
        return null;
      default:
    }
    return null;
  }

}
