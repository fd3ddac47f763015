/*
 * Checked exception built from a message, a cause or both. It also has a static selector dispatch
 * that, for case 4, passes two ints through helper calls and returns their sum.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

@Keep2
@KeepForSdk
@ShowFirstParty
public class SdkException extends Exception {
  public SdkException(String message) {
    super(message);
  }

  public SdkException(String message, Throwable cause) {
    super(message, cause);
  }

  public SdkException(Throwable cause) {
    super(cause);
  }

  public static Object dispatcher(int sel, Object... args) {
    switch (sel % (KeyState.key() ^ 0x4f9f5f50)) {
      case 4:
        int n1 = (int)args[0];
        int n2 = (int)args[1];
        // Both operands go through helper calls first; the carry-loop sum then wraps on overflow
        // exactly like int addition.
        n1 = (Integer) EntryFormatter.formatInt(145808, n1);
        n2 = (Integer) PendingRemoval.dispatchStatic(157319, n2);

        // adds n2 to n1 by carry propagation
        while (n2 != 0) {
          int tmp = n1 ^ n2;
          n2 = (n1 & n2) << 1;
          n1 = tmp;
        }
        return n1;
    }
    return null;
  }
}
