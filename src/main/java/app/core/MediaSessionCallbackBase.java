/*
 * Builds a callback object suited to the platform version at construction and forwards messages to
 * a CallbackHandler bound to a caller's looper. Case 3 installs or tears down that handler. Case 2
 * sends a message made of a what code, an object and a Bundle, but only while a handler is set.
 * binderDied goes through the same switch with a fixed code, and case 1462 dispatches again with 8
 * and two nulls.
 */
package app.core;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.media.session.IMediaControllerCallback;

/**
 * Base class for media controller callbacks, also notified when the binder dies.
 */
@KeepMarker4
public abstract class MediaSessionCallbackBase implements IBinder.DeathRecipient {

    public final Object mediaCallback;
  public CallbackHandler handler;
     public IMediaControllerCallback binderCallback;

    public MediaSessionCallbackBase() {
        // On API 21 and above the callback is a MediaCallbackProxy that reaches this object
        // through a WeakBridge, and binderCallback stays null. Below 21 one CallbackForwarder
        // serves as both fields.
        if (Build.VERSION.SDK_INT >= 21) {
            mediaCallback = new MediaCallbackProxy(new WeakBridge(this));
        } else {
            mediaCallback = new CallbackForwarder(this);
          binderCallback = (CallbackForwarder) mediaCallback;
        }
    }

    private Object dispatchMessage(int code, Object... args) {
      switch (code % (0x4f9f5f50 ^ KeyState.key())) {
        case 1:
          return binderCallback;
        case 2:
          int paddingEnd = ((Integer) args[0]).intValue();
          Object dispatch2 = args[1];
          Bundle dispatch3 = (Bundle) args[2];
          // A message sent while no handler is installed is dropped silently.
          if (handler != null) {
            Message message = handler.obtainMessage(paddingEnd, dispatch2);
            message.setData(dispatch3);
            message.sendToTarget();
          }
          return null;
        case 3:
          Handler handler1 = (Handler) args[0];
          if (handler1 == null) {
            // A null Handler clears the active flag and removes all pending callbacks and messages
            // before the reference is dropped, so queued messages are not delivered afterwards.
            if (handler != null) {
              handler.active = false;
              handler.removeCallbacksAndMessages(null);
              handler = null;
            }
          } else {
            // The new CallbackHandler runs on the given handler's looper and is marked active
            // before it is stored.
            final CallbackHandler cHandler = new CallbackHandler(this, handler1.getLooper());
            cHandler.active = true;
            handler = cHandler;
          }
          return null;
        case 1462:
          dispatch(376028, 8, null, null);
          return null;
      }
      return null;
    }

    public Object dispatch(int i, Object... a) {
      return dispatchMessage(i, a);
    }

    @Override
    public void binderDied() {
      dispatchMessage(350629);
    }
}
