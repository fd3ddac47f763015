/*
 * Binder interface: implementers supply IInterface's asBinder plus an integer-selected dispatch.
 */
package app.core;

import android.os.IInterface;

public interface RemoteDispatcher extends IInterface {

    Object dispatch(int i, Object... args);
}
