/*
 * A Runnable whose run lowers the calling thread's priority and then hands control to dispatch
 * with a fixed selector, which subclasses can override to supply the work.
 */
package app.core;

public abstract class RunnableDispatch implements Runnable {

  private Object runDispatch(int selector, Object... args) {
    switch (selector % (0x4f9f5f50 ^ Constants3.key())) {
      case 3173:
        // Priority 10 is THREAD_PRIORITY_BACKGROUND, so the work that follows runs at background
        // priority.
        android.os.Process.setThreadPriority(10);
        dispatch(0x3834D);
        return null;
      default:
        return null;
    }
  }

  public Object dispatch(int selector, Object... args) {
    return runDispatch(selector, args);
  }

  @Override // java.lang.Runnable
  public final void run() {
    runDispatch(0x39EAE);
  }
}
