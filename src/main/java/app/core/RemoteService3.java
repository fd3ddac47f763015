/*
 * Binder interface whose one declared method routes calls by integer code.
 */
package app.core;

import android.os.IInterface;

public interface RemoteService3 extends IInterface {
    Object dispatch(int code, Object... args);
}
