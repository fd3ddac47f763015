/*
 * Pairs a result listener with the Executor that runs its notifications. One keyed case clears the
 * listener under the lock, which is how cancel works. Another case takes a finished BaseTask2 and
 * posts a ListenerNotifier for it, but only if the listener is still set. The lock covers only
 * reads and writes of the listener field, so the executor call happens outside it.
 */
package app.core;

import androidx.annotation.NonNull;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

@KeepMarker4
public final class CancellableTask<TResult> implements Cancellable3<TResult> {
  public final Executor executor;

  /**
   * Monitor shared by the clearing case and the null check, so a listener cleared by one thread is
   * seen by the other.
   */
  public final Object lock = new Object();

  @GuardedBy("mLock")
  @KeepMarker4
  public ResultCallback6<TResult> listener;

  @KeepMarker4
  public CancellableTask(@KeepMarker4 @NonNull Executor executor,
      @KeepMarker4 @NonNull ResultCallback6<TResult> listener) {
    this.executor = executor;
    this.listener = listener;
  }

  public static Object dispatch(int targetKey, Object... args) {
    switch (targetKey % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        {
          Type type = (Type) args[0];
          // Resolves the given Type through TypeResolver and wraps the result. A non-generic-array
          // result fails the cast with ClassCastException.
          return new ArrayTypeWrapper<>((GenericArrayType) TypeResolver.dispatch(306963, type));
        }
      default:
        return null;
    }
  }

  private Object dispatchTask(int targetKey, Object... args) {
    switch (targetKey % (0x4f9f5f50 ^ KeyState.key())) {
      case 1511:
        // Clearing under the lock makes any later completion see null and post no notification.
        synchronized (this.lock) {
          listener = null;
          break;
        }
      case 2493:
        {
          BaseTask2 task = (BaseTask2) args[0];
          // The lock is held only for the null check. A null listener skips the executor entirely.
          synchronized (this.lock) {
            if (this.listener == null) {
              break;
            }
          }
          // The notifier receives this task object and the finished task, so the listener is
          // called on the executor's thread, not the caller's.
          this.executor.execute(new ListenerNotifier(this, task));
          break;
        }
      default:
        return null;
    }
    return null;
  }

  @Override
  public Object invoke(int targetKey, Object... args) {
    return dispatchTask(targetKey, args);
  }

  @Override
  public final void cancel() {
    dispatchTask(139643);
  }
}
