/*
 * Pairs the op-code dispatch method with asBinder, which exposes the Android IBinder behind the
 * object.
 */
package app.core;

import android.os.IBinder;

@Preserved
public interface RemoteInterface2 {
    Object dispatch(int op, Object... args);

    IBinder asBinder();
}
