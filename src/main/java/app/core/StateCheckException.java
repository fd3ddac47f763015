/*
 * An AppException4 carrying a message. Its static helper throws IllegalStateException with the
 * given message when the Boolean from MainThreadContinuation.dispatchStatic is true, and otherwise
 * returns null.
 */
package app.core;

import androidx.annotation.NonNull;

public class StateCheckException extends AppException4 {

  public StateCheckException(@Keep2 @NonNull String s) {
    super(s);
  }

  public static Object dispatchStatic(int _i, Object... _arguments){
    int _flags = _i % (0x4f9f5f50 ^ KeyState.key());

    switch (_flags) {
      case 2:
        {
          String message = (String) _arguments[0];

          Object _result =
              MainThreadContinuation.dispatchStatic(84422);
          boolean _enabled =
              (Boolean)
                  _result;

          if (_enabled) {
            throw new IllegalStateException(message);
          }

          return null;
        }

      default:
        return null;
    }
  }
}
