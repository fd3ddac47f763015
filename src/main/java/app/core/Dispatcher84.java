/*
 * Binder interface contract whose implementations answer opcode calls with variadic arguments.
 */
package app.core;

import android.os.IInterface;

  public interface Dispatcher84 extends IInterface
{
  public Object dispatch(int opcode, Object... args);
}
