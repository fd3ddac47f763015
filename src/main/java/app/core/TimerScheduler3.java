package app.core;

import java.util.Iterator;
import java.util.Timer;

@KeepMarker4
public final class TimerScheduler3 implements Invocable2 {

  public final BaseFragment registry;

  private Object callbackOp(int _i, Object... _ps) {
    switch (_i % (0x4f9f5f50 ^ KeyState.key())) {
      case 3822: {
        LifecycleCallbacks2 event = (LifecycleCallbacks2) _ps[0];
        this.registry.delegate = event;
        Iterator iterator = this.registry.pendingCallbacks.iterator();
        while (iterator.hasNext()) {
          Dispatcher160 callback = (Dispatcher160) iterator.next();
          callback.dispatch(52467, this.registry.delegate);
        }
        this.registry.pendingCallbacks.clear();
        this.registry.savedState = null;
        return null;
      }
      default:
        return null;
    }
  }


  public TimerScheduler3(BaseFragment registry) {
    this.registry = registry;
  }


  public static Object dispatchStatic(int _i, Object... _ps) {
    switch (_i % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
        Timer dest = (Timer) _ps[0];
        long timeout = (Long) _ps[1];
        Dispatchable16 callback = (Dispatchable16) _ps[2];
        RefreshTask2 timerTask = new RefreshTask2(callback);
        dest.schedule(timerTask, timeout);
        return timerTask;
      }
      default:
        return null;
    }
  }

  @Override
  public Object invoke(int _i, Object... _ps) {
    return callbackOp(_i, _ps);
  }

}
