/*
 * Callback that replaces a Rect's top, in place, with the value PopupState computes from the old
 * top. The static wrapContext picks a fragment for a source object: a HostActivity gets a
 * ChildHostFragment, any other Activity gets a ListenerFragment, and anything else throws
 * IllegalArgumentException.
 */
package app.core;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Adjusts the top of a rect through the host.
 */
@KeepMarker4
public class RectAdjuster implements Dispatcher116 {
  public final PopupState host;

  public RectAdjuster(PopupState host) {
    this.host = host;
  }

  private Object dispatchPrivate(int __id, Object... __args) {

    switch (__id % (0x4f9f5f50 ^ KeyState.key())) {
      case 1316: {
        Rect r = (Rect) __args[0];
        // The same Rect object is changed, so the caller sees the new top without any return
        // value.
        r.top = (Integer) host.dispatch(153529, r.top);
        break;
      }
    }
    return null;
  }

  public static Object wrapContext(int __id, Object... __args) {
    switch (__id % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
        DispatchBase4 src0 = (DispatchBase4) __args[0];
        // HostActivity is tested first, so if it is itself an Activity it still takes the
        // ChildHostFragment branch.
        if (src0.source instanceof HostActivity) {
          return (ChildHostFragment) ChildHostFragment.obtain(
                  (Integer) 379866,
                  (HostActivity) src0.source);
        } else if (src0.source instanceof Activity) {
          return (ListenerFragment) ListenerFragment.getInstance(
                  (Integer) 211038,
                  (Activity) src0.source);
        }
        throw new IllegalArgumentException(app.core.SizeSpec.decodeString("", (short) app.core.KeyCombiner.combine(app.core.RandomSource3.nextInt(), -24732)));
      }
    }
    return null;
  }

  @Override
  public Object dispatch(int __id, Object... __args) {
    return dispatchPrivate(__id, __args);
  }

}
