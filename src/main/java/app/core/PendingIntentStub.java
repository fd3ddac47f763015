/*
 * Binder stub that unpacks an incoming transaction by its code and hands the read arguments back
 * to dispatch under a separate id, for a subclass to handle. Codes 1 and 2 carry an int and a
 * string array. Code 3 carries an int and a PendingIntent read through ParcelWriter2. Ids outside
 * the transaction case go to InterfaceBinder's dispatch.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Parcel;

public abstract class PendingIntentStub extends InterfaceBinder implements RemoteService2 {

  public PendingIntentStub() {
    super(app.core.ContextListener.decodeString("", (short) app.core.ShortKeys.derive(app.core.KeyState.key(), 8508)));
  }

  private Object dispatchPrivate(int __id, Object... __args) {
    int index = __id % (0x4f9f5f50 ^ KeyState.key());
    switch (index) {
      case 1: {
        // incoming transaction: code, data, reply, flags
        int code = (Integer) __args[0];
        Parcel data = (Parcel) __args[1];

        boolean returnValue = true;

        // Arguments must be read in the same order the sender wrote them: the int first, then the
        // array or PendingIntent.
        switch (code) {
          case 1: {
            int input0;
            input0 = data.readInt();
            String[] _arg1 = null;
            _arg1 = data.createStringArray();
            dispatch(165793, input0, _arg1);
            break;
          }
          case 2: {
            int _arg0;
            _arg0 = data.readInt();
            String[] _arg1 = null;
            _arg1 = data.createStringArray();
            dispatch(252799, _arg0, _arg1);
            break;
          }
          case 3: {
            int _arg0;
            _arg0 = data.readInt();
            PendingIntent _arg1;
            _arg1 = app.core.ParcelWriter2.readParcelable(data, PendingIntent.CREATOR);
            dispatch(360590, _arg0, _arg1);
            break;
          }
          default:
            // Returning false reports the code as not handled, so no reply is expected from this
            // stub.
            returnValue = false;
        }
        return returnValue;
      }
      // The parent receives the computed remainder, not the original id.
      default: return super.dispatch(index, __args);
    }

  }

  @Override
  public Object dispatch(int __id, Object... __args) {
    return dispatchPrivate(__id, __args);
  }

}
