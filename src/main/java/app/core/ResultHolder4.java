/*
 * Generic base whose dispatch throws UnsupportedOperationException for reduced call codes 11, 18
 * and 19 and returns null for every other code.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

/** Base whose dispatched operations throw {@link UnsupportedOperationException}. */
@KeepMarker4
@KeepForSdk
public abstract class ResultHolder4<R extends Dispatchable94> {
  private Object unsupportedOperation(int i, Object... args) {
    switch (i % (KeyState.key() ^ 0x4f9f5f50)) {
      case 11:
          // Codes 11 and 18 cast args[0] before throwing, so an argument of the wrong type
          // surfaces as ClassCastException instead.
          Dispatcher88 dispatcher88 = (Dispatcher88) args[0];
        throw new UnsupportedOperationException();
      case 18:
        AxisLabel2 axisLabel2 = (AxisLabel2) args[0];
        throw new UnsupportedOperationException();
      case 19:
        throw new UnsupportedOperationException();
      default:
          return null;
    }
  }

    public Object dispatch(int i, Object... args) {
        return unsupportedOperation(i, args);
    }
}
