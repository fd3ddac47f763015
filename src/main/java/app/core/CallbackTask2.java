/*
 * Runnable that keeps an owner, a listener and a key, and sends both run() and the public dispatch
 * through one private switch. The switch keys on the operation code reduced by a modulus mixed
 * from KeyState.key().
 */
package app.core;

@KeepMarker4
public class CallbackTask2 implements Runnable {

  public final ApiV21Impl owner;

  public final CompatHost listener;

  public final String key;

  public CallbackTask2(ApiV21Impl owner, CompatHost listener, String key) {
    this.owner = owner;
    this.listener = listener;
    this.key = key;
  }

  private Object handleCall(int operation, Object... args) {
    // The modulus is 0x4f9f5f50 XOR KeyState.key(), so which case a given operation code reaches
    // depends on that runtime key as well as on the argument.
    switch (operation % (0x4f9f5f50 ^ KeyState.key())) {
      case 3173: {
        CompatHost currentListener = this.listener;
        String currentKey = this.key;
        return null;
      }
      default:
        return null;
    }
  }

  public Object dispatch(int operation, Object... args) {
    return handleCall(operation, args);
  }

  @Override
  public void run() {
    // run() takes no arguments, so it passes the fixed code 7010 and an empty argument array.
    handleCall(7010);
  }
}
