/*
 * Customizes accessibility for a DrawerHost view, routing every callback through an integer-coded
 * dispatch. Unless DrawerHost.accessibilityEnabled is set, events and node children are limited to
 * views that DrawerHost.isVisible accepts. Window-state changes get a title added, and
 * DrawerHost's class name is passed to events and nodes. Node info is rebuilt by letting the
 * superclass fill a copy and then moving chosen properties across, using the shared bounds Rect.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

@KeepMarker4
public class ViewAccessibilityDelegate extends AccessibilityHelper {
  /**
   * Host queried in the window-state case for an anchor view, that view's position and the title
   * at that position.
   */
  public final DrawerHost delegate5;

  /** Temporary object to avoid reallocation. */
  public final Rect bounds = new Rect();

  public ViewAccessibilityDelegate(DrawerHost host) {
    delegate5 = host;
  }

  /**
   * The code is reduced modulo a value from KeyState.key(). Cases 22 and 23 leave result null, and
   * the default case forwards the reduced code, not i, to the superclass.
   */
  private Object dispatchAccessibility(int i, Object... args) {
    Boolean result = null;
    int code = i % (0x4f9f5f50 ^ KeyState.key());
    switch (code) {

      case 25:
        ViewGroup viewGroup = (ViewGroup) args[0];
        View child = (View) args[1];
        AccessibilityEvent event = (AccessibilityEvent) args[2];
        // A child is dropped only when the global flag is off and isVisible reports it hidden;
        // false is then returned without calling the superclass.
        if (DrawerHost.accessibilityEnabled || (boolean) DrawerHost.isVisible(157364, child)) {
          // Only respond to accessibility events of visible views.
          result =
              (boolean)
                  super.dispatch(
                      19210, viewGroup, child, event);

        } else {
          return false;
        }
        break;

      case 22:
        View host = (View) args[0];
        event = (AccessibilityEvent) args[1];
        // The class name is set after the superclass fills the event, so it is the value that
        // remains.
        super.dispatch(214894, host, event);
        event.setClassName(DrawerHost.class.getName());
        break;

      case 19:
        host = (View) args[0];
        event = (AccessibilityEvent) args[1];
        // Window-state changes are answered here with true and never reach the superclass; all
        // other event types are delegated.
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
          // Add the title looked up for the host's current view, if there is one.
          List<CharSequence> text = event.getText();
          View itemAnchor = (View) delegate5.dispatch(3846);
          // If there is no anchor, or the title for its position is null, the event text stays
          // unchanged and true is still returned.
          if (itemAnchor != null) {
            int position = (int) delegate5.dispatch(226397, itemAnchor);
            CharSequence title =
                (CharSequence) delegate5.dispatch(191863, position);
            if (title != null) {
              text.add(title);
            }
          }
          result = true;
        } else {
          result =
              (boolean)
                  super.dispatch(
                      72922, host, event);
        }
        break;

      case 23:
        host = (View) args[0];
        Lql superInfo = (Lql) args[1];
        if (DrawerHost.accessibilityEnabled) {
          super.dispatch(153503, host, superInfo);
        } else {
          // Fill the node from a copy and add only the visible children.
          Lql superCopy =
              (Lql)
                  Lql.copy(57689, superInfo);
          // The superclass fills the copy, not superInfo, so only the properties copied below
          // reach superInfo.
          super.dispatch(165014, host, superCopy);

          superInfo.dispatch(322422, host);
          final ViewParent parent =
              (ViewParent) ViewReflect.getParent(303173, host);
          if (parent instanceof View) {
            superInfo.dispatch(3942, (View) parent);
          }
          // One Rect serves both transfers: each read from the copy overwrites it just before
          // superInfo receives it.
          final Rect temp = bounds;
          superCopy.dispatch(153492, temp);
          superInfo.dispatch(145878, temp);
          superCopy.dispatch(168841, temp);
          superInfo.dispatch(184249, temp);
          superInfo.dispatch(30820, ((Boolean) superCopy.dispatch(272490))
              .booleanValue());
          superInfo.dispatch(3940, (CharSequence)
              superCopy.dispatch(299316));
          superInfo.dispatch(130534, (CharSequence)
              superCopy.dispatch(333834));
          superInfo.dispatch(284018, (CharSequence)
              superCopy.dispatch(23040));
          superInfo.dispatch(184262, ((Boolean) superCopy.dispatch(360729))
              .booleanValue());
          superInfo.dispatch(341570, ((Boolean) superCopy.dispatch(345376))
              .booleanValue());
          superInfo.dispatch(307048, ((Boolean) superCopy.dispatch(314686))
              .booleanValue());
          superInfo.dispatch(191939, ((Boolean) superCopy.dispatch(345383))
              .booleanValue());
          superInfo.dispatch(257150, ((Boolean) superCopy.dispatch(26903))
              .booleanValue());
          superInfo.dispatch(299398, ((Boolean) superCopy.dispatch(180400))
              .booleanValue());
          superInfo.dispatch(360777, ((Boolean) superCopy.dispatch(49937))
              .booleanValue());
          superInfo.dispatch(257080, ((Integer) superCopy.dispatch(214883))
              .intValue());
          // Last use of superCopy; nothing reads it after this call.
          superCopy.dispatch(360744);
          // This branch casts host to ViewGroup, so a host that is not a ViewGroup throws
          // ClassCastException.
          ViewGroup vGroup = (ViewGroup) host;
          for (int childIndex = 0, count = vGroup.getChildCount(); childIndex < count; childIndex++) {
            View row = vGroup.getChildAt(childIndex);
            if ((boolean) DrawerHost.isVisible(157364, row)) {
              superInfo.dispatch(42210, row);
            }
          }
        }
        // Runs on both branches. It passes DrawerHost's class name and false for two settings,
        // then sends the focus and clear-focus actions and discards their Boolean results.
        superInfo.dispatch(379939, DrawerHost.class.getName());
        superInfo.dispatch(360766, false);
        superInfo.dispatch(326234, false);
        ((Boolean) superInfo.dispatch(218777, NodeActions.ACTION_FOCUS))
            .booleanValue();
        ((Boolean) superInfo.dispatch(15416, NodeActions.ACTION_CLEAR_FOCUS))
            .booleanValue();
        break;

      default:
        return super.dispatch(code, args);
    }
    return result;
  }

  @Override
public
  Object dispatch(int coefficient, Object... params) {
    return dispatchAccessibility(coefficient, params);
  }
}
