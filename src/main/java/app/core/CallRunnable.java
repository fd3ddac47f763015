/*
 * Runnable that stores a CallTarget and a verbose flag and, when run, passes both to
 * CallTarget.call with code 19205 through its handle switch.
 */
package app.core;

public final class CallRunnable implements Runnable {

  public final CallTarget proxy;
  public final boolean verbose;

  public CallRunnable(CallTarget owner, boolean verbose) {
    CallTarget proxy = owner;
    boolean verbose2 = verbose;
    this.proxy = proxy;
    this.verbose = verbose2;
  }

  private Object handle(int n, Object... params) {
    switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
      default:
        return null;
      case 3173:
        CallTarget.call(19205, this.proxy, this.verbose);
        return null;
    }
  }

  public Object dispatch(int n, Object... objectArray) {
    return this.handle(n, objectArray);
  }

  @Override
  public void run() {
    this.handle(60728, new Object[0]);
  }
}
