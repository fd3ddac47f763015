/*
 * Extends IInterface with a single code-based invoke method that takes variable arguments.
 */
package app.core;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
    Object invoke(int code, Object... args);
}
