/*
 * An abstract Runnable tied to a ConnectionManager2. Its run calls its own dispatch, so the real
 * work happens under the manager's lock. That work is itself a further dispatch call, which a
 * subclass can supply by overriding dispatch.
 */
package app.core;

import android.os.Message;

import androidx.annotation.WorkerThread;

/**
 * Runs a dispatched operation while holding the connection lock; runtime failures are posted to the
 * status handler.
 */
public abstract class LockedTask implements Runnable {

  public final ConnectionManager2 state;

  private LockedTask(ConnectionManager2 manager) {
    this.state = manager;
  }

  /**
   * The BaseTask2 argument is ignored; only the manager is kept.
   */
  public LockedTask(ConnectionManager2 manager, BaseTask2 marker) {
    this(manager);
  }

  private Object runLocked(int methodId, Object... args) {
    switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {

    case 3173:
      // The lock is taken before the try, so the finally only releases a lock that is held. It is
      // released whether the work succeeds, is skipped or fails.
      this.state.lock.lock();
      try {
        // Thread.interrupted clears the interrupt flag as it tests it, and an interrupted thread
        // skips the work.
        if (!Thread.interrupted()) {
          dispatch(280102);
        }
      } catch (RuntimeException e) {
        ApiStatusManager statusManager = this.state.statusManager;
        // The exception becomes the obj of a message with what set to 2, so it is handled on the
        // handler's thread instead of leaving run. Checked exceptions and Errors are not caught
        // here.
        Message message = statusManager.handler.obtainMessage(2, e);
        statusManager.handler.sendMessage(message);
      } finally {
        this.state.lock.unlock();
      }
      return null;

    default:
      return null;
    }
  }

  public Object dispatch(int _methodId, Object... _args) {
    return runLocked(_methodId, _args);
  }

  @Override
  @Preserved
  @WorkerThread
  public void run() {
    runLocked(340829);
  }
}
