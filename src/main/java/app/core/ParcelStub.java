/*
 * Binder stub created with a null argument to InterfaceBinder.
 */
package app.core;

import android.os.Parcel;

public class ParcelStub extends InterfaceBinder implements BillingService {
  protected ParcelStub() {
    super(null);
  }

  private Object dispatchInternal(int key, Object... args) {
    int selector = key % (0x4f9f5f50 ^ KeyState.key());
    switch (selector) {
        // Unpacks an int, two Parcels and another int, then always throws NoSuchMethodError; other
        // selectors go to InterfaceBinder.
        case 1:
          {
            ((Integer) args[0]).intValue();
            Parcel data = (Parcel) args[1];
            Parcel reply = (Parcel) args[2];
            ((Integer) args[3]).intValue();
            throw new NoSuchMethodError();
          }
        default:
          return super.dispatch(selector, args);
    }
  }

  @Override
  public Object dispatch(int key, Object... args) {
    return dispatchInternal(key, args);
  }

}
