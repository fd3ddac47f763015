/*
 * Abstract base that holds an owner, a reusable Rect and a focused id. Its dispatch returns either
 * the owner or an offset computed from the focused id.
 */
package app.core;

import android.graphics.Rect;

public abstract class ScrollerHelper {
  public static final int ROOT_ID = 0;

  public static final int HOST_ID = 1;

  private static final int INVALID_ID = Integer.MIN_VALUE;

  /**
   * Integer.MIN_VALUE marks that nothing is focused; case 13 reports 0 while this holds.
   */
  public int focusedId = INVALID_ID;

  public final Rect bounds = new Rect();

  public final ThrowableSource owner;

  private ScrollerHelper(ThrowableSource owner) {
    this.owner = owner;
  }

  public ScrollerHelper(ThrowableSource owner, AccessMarker tag) {
    this(owner);
  }

  // Runs the operation selected by the code.
  public Object dispatch(int code, Object... args) {
    Object result;
    switch (code % (0x4f9f5f50 ^ Bootstrap.key())) {
      case 8:
        result = this.owner;
        break;
      case 13:
        // Otherwise the result is the Integer that onGesture returns for a fixed code, minus
        // focusedId. That call must return a non-null Integer, or unboxing throws.
        result = INVALID_ID == focusedId ? 0 : ((Integer) onGesture(218721)).intValue() - focusedId;
        break;
      default:
        return null;
    }
    return result;
  }

  public Object onGesture(int code, Object... args) {
    return dispatch(code, args);
  }
}
