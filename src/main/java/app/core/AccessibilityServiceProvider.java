/*
 * Returns an AccessibilityManager's enabled service list, for the feedback type flags in args[1],
 * from the static method when the code's remainder is 2. The instance dispatch goes to
 * applyPadding, which sets a view's bottom padding from a value read off the insets and then
 * returns those insets.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

@KeepMarker4
public class AccessibilityServiceProvider implements Invoker23 {
    public final RevealTarget delegate;

    public AccessibilityServiceProvider(RevealTarget delegate) {
        this.delegate = delegate;
    }

    public static Object getEnabledServices(int paddingTop, Object... args) {
      // The divisor is computed from KeyState.key() at call time, so the case chosen depends on
      // that value as well as the code; codes that match no case return null.
      switch (paddingTop % (0x4f9f5f50 ^ KeyState.key())) {
        case 2:
          return ((AccessibilityManager) args[0]).getEnabledAccessibilityServiceList(((Integer) args[1]).intValue());
      }
      return null;
    }

    private Object applyPadding(int paddingTop, Object... args) {
      switch (paddingTop % (0x4f9f5f50 ^ KeyState.key())) {
        case 998:
          View target = (View) args[0];
          WindowInsetsCompat insets = (WindowInsetsCompat) args[1];
          // Left, top and right padding stay as they are; only the bottom is replaced, by the
          // Integer the insets return for code 337665.
          target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), (Integer) insets.invoke(337665));
          return insets;
      }
      return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
      return applyPadding(i, objArr);
    }
}
