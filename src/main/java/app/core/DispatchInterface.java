/*
 * Android IInterface that adds one op-code dispatch method taking variadic arguments.
 */
package app.core;

import android.os.IInterface;

public interface DispatchInterface extends IInterface {
   Object dispatch(int opCode, Object... args);
}
