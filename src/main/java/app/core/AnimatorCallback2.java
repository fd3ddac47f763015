/*
 * Turns Android animator start and end callbacks into keyed calls on the RevealTarget passed to
 * the constructor. Both overrides and the public invoke go through one private switch on a reduced
 * key. Because the modulus is only known at runtime, which case an event reaches is decided there
 * and not in the overrides. A separate static case formats text under a prefixed tag and returns
 * null.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

@KeepMarker4
public class AnimatorCallback2 extends AnimatorListenerAdapter {
  /**
   * The only state. The switch cases reach it directly or through its target field.
   */
  public final RevealTarget callback;

  public AnimatorCallback2(RevealTarget callback) {
    this.callback = callback;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    dispatchEvent(136999, animation);
  }

  @Override
  public void onAnimationStart(Animator animation) {
    dispatchEvent(2711, animation);
  }

  /**
   * Each case casts its first argument to Animator but does not use it. Keys that match no case
   * return null and do nothing.
   */
  private Object dispatchEvent(int targetKey, Object... args) {
    switch (targetKey % (0x4f9f5f50 ^ KeyState.key())) {
      case 2704:
        {
          Animator animation = (Animator) args[0];
          this.callback.invoke(115120);
          break;
        }
      case 2711:
        {
          Animator animation = (Animator) args[0];
          // Passes the fixed arguments 70 and 180 through to the callback's own target instead of
          // to the callback itself.
          this.callback.target.invoke(188249, 70, 180);
          break;
        }
      default:
        return null;
    }
    return null;
  }

  public static Object dispatch(int targetKey, Object... args) {
    switch (targetKey % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        {
          String tag = (String) args[0];
          String format = (String) args[1];
          Object argument = args[2];
          String prefixed = (String) SuspendCollector4.withPrefix(249408, tag);
          String.format(format, argument);
          return null;
        }
      default:
        return null;
    }
  }

  public Object invoke(int targetKey, Object... args) {
    return dispatchEvent(targetKey, args);
  }
}
