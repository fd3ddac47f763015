/*
 * Wraps an object expected to be an AccessibilityNodeInfo.RangeInfo and reads its values through
 * coded dispatch, guarding each read by API level.
 */
package app.core;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Helper for accessing {@link AccessibilityNodeInfo.RangeInfo} on API level 19 and above.
 */
@KeepMarker4
public class RangeInfoWrapper
{
  public static final int KIND_UNKNOWN = 0;

  public static final int KIND_CURRENT = 1;

  public static final int KIND_MAX = 2;

  // Object is an AccessibilityNodeInfo.RangeInfo instance
  public final Object info;

  /**
   * No type check is made here; an argument that is not a RangeInfo fails with ClassCastException
   * only when a value is read on API 19 or later.
   */
  public RangeInfoWrapper(Object rangeInfo)
  {
    this.info = rangeInfo;
  }

  public Object dispatch(int code, Object... args)
  {
    return dispatchLocal(code, args);
  }

  @SuppressWarnings({"unused", "RedundantThrows"})
  private Object dispatchLocal(int code, Object... args)
  {
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      // Below API 19 each getter returns 0 without touching info, so the cast never runs there;
      // remainders with no case return null.
      case 1:
        // float getCurrent()
        return (Build.VERSION.SDK_INT >= 19) ? ((AccessibilityNodeInfo.RangeInfo) info).getCurrent() : 0.0f;
      case 2:
        // float getMax()
        return (Build.VERSION.SDK_INT >= 19) ? ((AccessibilityNodeInfo.RangeInfo) info).getMax() : 0.0f;
      case 3:
        // float getMin()
        return (Build.VERSION.SDK_INT >= 19) ? ((AccessibilityNodeInfo.RangeInfo) info).getMin() : 0.0f;
      case 4:
        // int getType()
        return (Build.VERSION.SDK_INT >= 19) ? ((AccessibilityNodeInfo.RangeInfo) info).getType() : 0;
    }
    return null;
  }
}
