package app.core;

import android.view.MotionEvent;

import java.util.Collections;

/**
 * Runnable that checks a status when run. On success it marks the target client connected and then
 * either flushes its account or calls its callbacks with null and an empty set. On failure it
 * passes the status to the client registered under the target's key in its host. A
 * SecurityException from the callbacks call becomes a new ResolvableStatus(10) sent to that same
 * registered client. A separate static helper returns a MotionEvent's masked action.
 */
public final class TouchDispatchTask implements Runnable {

  public final AccountServiceClient target;
  public final ResolvableStatus event;

  public TouchDispatchTask(AccountServiceClient target, ResolvableStatus event) {
    this.target = target;
    this.event = event;
  }

  private Object dispatchTouch(int op, Object... args) {
    switch (op % (0x4f9f5f50 ^ DispatchKey.value())) {
      case 3173:
        if ((Boolean) event.dispatch(211038)) {
          // connected is set before the callbacks are consulted, so it stays true even if the
          // later call throws.
          target.connected = true;
          if ((Boolean) target.callbacks.dispatch(318430)) {
            AccountServiceClient.flushAccount(target);
          } else {
            try {
              // A SecurityException thrown here is caught below and does not escape run.
              target.callbacks.dispatch(145722, null, Collections.emptySet());
            } catch (SecurityException e) {
              StringUnmasker.unmask("", (short) PrefixFilteredLines.xor(DispatchKey.value(), 12736));
              int seed = KeySeed.next();
              short messageKey = (short) ((seed | 0x966) & (~seed | ~2406));
              int[] chars = new int["".length()];
              CodePointCursor cursor = new CodePointCursor("");
              int length = 0;
              while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                int offset = IntMix.combine(messageKey, length);
                chars[length] = codec.encode(offset + value);
                length++;
              }
              new String(chars, 0, length);
              // Reports to the same registered client as the failure branch, but with a new status
              // of code 10 instead of the original event.
              target.host.clientMap
                  .get(target.key).dispatch(231693, new ResolvableStatus(10));
            }
          }
        } else {
          target.host.clientMap
              .get(target.key).dispatch(147279, event);
        }
        return null;
    }
    return null;
  }

  public static Object dispatchActionMasked(int op, Object... args) {
    switch (op % (0x4f9f5f50 ^ DispatchKey.value())) {
      case 2:
        // getActionMasked clears the pointer-index bits, so pointer events from any finger give
        // the same action value.
        return ((MotionEvent) args[0]).getActionMasked();
    }
    return null;
  }

  public Object dispatch(int op, Object... args) {
    return dispatchTouch(op, args);
  }

  @Override
  public final void run() {
    dispatchTouch(379199);
  }
}
