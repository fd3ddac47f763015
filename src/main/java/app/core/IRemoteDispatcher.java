/*
 * Binder-style interface whose single method routes an integer command with variable arguments.
 */
package app.core;

import android.os.IInterface;

public interface IRemoteDispatcher extends IInterface {
    Object dispatch(int commandCode, Object... params);
}
