/*
 * Accessibility support for a horizontal paging scroller. Node info and events report the scroller
 * class and whether it can scroll, and the forward and backward scroll actions move its current
 * item by one in either direction. One case decides from the adapter whether paging is possible,
 * and the other cases reuse that answer by dispatching back into this class.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

@Preserved
public class ScrollAccessibilityDelegate extends AccessibilityHelper {

  public final Notifier scroller;

  @Override
  public Object dispatch(int opcode, Object... __o__) {
    return handleAccessibility(opcode, __o__);
  }

  public ScrollAccessibilityDelegate(Notifier scroller) {
    super();
    this.scroller = scroller;
  }

  private Object handleAccessibility(int opcode, Object... __o__) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        PageAdapter adapter17 = scroller.adapter;
        // Needs an adapter reporting a value above 1; a value of 1, or no adapter, means not
        // scrollable.
        return (adapter17 != null && ((int) adapter17.dispatch(245577)) > 1);

      case 23:
        View host7 = ((View) __o__[0]);
        EventHolder info7 = ((EventHolder) __o__[1]);
        super.dispatch(368375, host7, info7);
        info7.dispatch(130534, Notifier.class.getName());
        info7.dispatch(3948, ((boolean) handleAccessibility(3839)));
        if (scroller.canScrollHorizontally(1)) {
          // 4096 and 8192 are the standard forward and backward scroll action ids, offered only
          // when that direction can move.
          info7.dispatch(280102, 4096);
        }
        if (scroller.canScrollHorizontally(-1)) {
          info7.dispatch(299287, 8192);
        }
        return null;

      case 22:
        View host10 = ((View) __o__[0]);
        AccessibilityEvent event90 = ((AccessibilityEvent) __o__[1]);
        super.dispatch(211057, host10, event90);
        event90.setClassName(Notifier.class.getName());
        event90.setScrollable(((boolean) handleAccessibility(3839)));
        if (event90.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
            PageAdapter adapter22 = this.scroller.adapter;
          if (adapter22 != null) {
            event90.setItemCount((int) adapter22.dispatch(76749));
            // Only scrolled events carry the count, and the range is the single current item, so
            // from and to match.
            event90.setFromIndex(this.scroller.currentItem);
            event90.setToIndex(this.scroller.currentItem);
          }
        }
        return null;

      case 26:
        View host15 = ((View) __o__[0]);
        int action13 = ((int) __o__[1]);
        Bundle args17 = ((Bundle) __o__[2]);
        // The base handler gets first claim; only actions it leaves unhandled reach the switch
        // below.
        if (((boolean) super.dispatch(38396, host15, action13, args17))) {
          return true;
        }
        switch (action13) {
          case 4096:
            if (!this.scroller.canScrollHorizontally(1)) {
              // Returning false tells the framework the action had no effect.
              return false;
            }
            this.scroller.dispatch(24, this.scroller.currentItem + 1);
            return true;

          case 8192:
            if (!this.scroller.canScrollHorizontally(-1)) {
              return false;
            }
            this.scroller.dispatch(24, this.scroller.currentItem - 1);
            return true;

          default:
            return false;
        }

      default:
        return super.dispatch(opcode % (0x4f9f5f50 ^ KeyState.key()), __o__);
    }
  }
}
