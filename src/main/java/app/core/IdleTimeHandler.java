/*
 * Idle handler that writes the current wall-clock time into the Stats holder's lastIdleTime each
 * time its message queue goes idle.
 */
package app.core;

import android.os.MessageQueue;

@KeepMarker4
public class IdleTimeHandler implements MessageQueue.IdleHandler {
  public final Stats holder;

  public IdleTimeHandler(Stats holder) {
    this.holder = holder;
  }

  private Object handle(int id, Object... args) {
    switch (id % (0x4f9f5f50 ^ KeyState.key())) {
      case 3041:
        holder.lastIdleTime.set(System.currentTimeMillis());
        // Returning true keeps this handler registered with the queue, so it runs again at every
        // later idle.
        return true;
      default:
        return null;
    }
  }

  public Object dispatch(int id, Object... args) {
    return handle(id, args);
  }

  @Override
  public boolean queueIdle() {
    return (Boolean) handle(60596);
  }
}
