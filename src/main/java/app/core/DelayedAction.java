/*
 * Posts a task with a delay on one lazily created main-looper Handler that all instances share.
 * Scheduling first makes another dispatch on this object. It then stores a value from the host's
 * time source in deadline and posts the task. A rejected post is reported through the host's error
 * logger together with the delay. Other branches report whether deadline is non-zero, or clear it
 * to 0 and remove the task from the handler.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

public abstract class DelayedAction {
  public static volatile Handler mainHandler;
  /** Host dispatcher that provides the time source, context and logger. */
  public final DispatchTarget7 host;
  /** Runnable posted to the main handler. */
  public final Runnable task;
  /** Scheduled time; 0 when nothing is pending. */
  public volatile long deadline;

  public DelayedAction(DispatchTarget7 host) {
    AttrIds12.requireNonNull(38372, host);
    this.host = host;
    this.task = new ClearTask(this, host);
  }

  private Object handleSchedule(int i, Object... args) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        long longValue = ((Long) args[0]).longValue();
        dispatch(379867);
        // A negative delay posts nothing and leaves deadline unchanged.
        if (longValue >= 0) {
          deadline = ((Long) ((TimeSource) host.dispatch(322295)).invoke(81182)).longValue();
          Handler handler = (Handler) handleSchedule(257088);
          Runnable runnable = task;
          // postDelayed returns false when the looper cannot accept the message; in that case
          // deadline keeps its new value even though nothing was queued.
          if (!handler.postDelayed(runnable, longValue)) {
            AppLogger logger = (AppLogger) host.dispatch(80936);
            CallHolder errorLogger = logger.errorLogger;
            Long valueOf = Long.valueOf(longValue);
            errorLogger.invoke(53720, ContinuationState2.decodeString("", (short) (KeyState.key() ^ 0x3b19)), valueOf);
            return null;
          }
          return null;
        }
        return null;
      case 3:
        return Boolean.valueOf(deadline != 0);
      case 4:
        deadline = 0;
        ((Handler) handleSchedule(257088)).removeCallbacks(task);
        return null;
      case 9:
        if (mainHandler != null) {
          return mainHandler;
        }
        // This is double-checked locking on the class. The volatile field lets later calls return
        // without taking the lock, and the second null check inside the lock stops two threads
        // from each creating a handler.
        synchronized (DelayedAction.class) {
          if (mainHandler == null) {
            mainHandler = new BlendHandler(((Context) host.dispatch(147564)).getMainLooper());
          }
          return mainHandler;
        }
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... args) {
    return handleSchedule(i, args);
  }
}
