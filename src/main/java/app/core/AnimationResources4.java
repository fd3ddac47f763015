/*
 * Holds the fragment transition animation resource ids as constants, plus a selector-driven null
 * check.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class AnimationResources4 {
  public final static int openExit = R.anim.fragment_open_exit;
  public final static int openEnter = R.anim.fragment_open_enter;
  public final static int fadeExit = R.anim.fragment_fade_exit;
  public final static int fastOutExtraSlowIn = R.anim.fragment_fast_out_extra_slow_in;
  public final static int fadeEnter = R.anim.fragment_fade_enter;
  public final static int closeExit = R.anim.fragment_close_exit;
  public final static int closeEnter = R.anim.fragment_close_enter;

  private AnimationResources4() {
  }

  /**
   * The selector is reduced modulo a runtime key, and only a result of 2 runs the check: args[0]
   * is returned as is when non-null, otherwise a NullPointerException carries args[1] as its
   * message; any other result returns null.
   */
  public static Object requireNonNull(int selector, final Object... args) {
    switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        Object obj = args[0];
        String message = (String)args[1];
        if (obj == null) {
          throw new NullPointerException(message);
        }
        return obj;
    }
    return null;
  }
}
