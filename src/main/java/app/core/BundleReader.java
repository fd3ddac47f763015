/*
 * Keeps one shared instance that takes the Bundle in args[0], passes it to
 * IpcClient.dispatchStatic and returns the result cast to BaseTask2. Any other reduced opcode
 * yields null.
 */
package app.core;

import android.os.Bundle;

public final class BundleReader implements ResultFunction {
  public static final ResultFunction INSTANCE = new BundleReader();

  private BundleReader() {}

  private Object dispatch2(int opcode, Object... args) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 2238 :
        Bundle result = (Bundle) args[0];
        return (BaseTask2) IpcClient.dispatchStatic(92096, result);
    }
    return null;
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return dispatch2(opcode, args);
  }

}
