/*
 * A frame layout with a static helper that returns the IEEE remainder of two Float arguments.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

public class RemainderView extends CustomFrameLayout {
  public RemainderView(Context context) {
    this(context, null);
  }

  public RemainderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  // Runs the static operation selected by the code.
  public static Object staticDispatch(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ Bootstrap.key())) {
      case 3:
        // IEEEremainder rounds the quotient to the nearest integer: 5 and 3 give 5 - 3*2 = -1.0.
        return (float) Math.IEEEremainder(((Float) args[0]).floatValue(), ((Float) args[1]).floatValue());
      default:
        return null;
    }
  }
}
