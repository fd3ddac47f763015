/* Stand-in for the support library's AIDL interface IResultReceiver, which no served jar has:
   only the members the app calls. */
package android.support.v4.os;

import android.os.IInterface;

public interface IResultReceiver extends IInterface {
    /** Runs the call the selector names (sending a result). */
    Object dispatch(int selector, Object... args);

    /** Callers use this name for the same call. */
    default Object Ezs(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
