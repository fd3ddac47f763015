/*
 * Exposes seven notification style identifiers as int constants, plus a static acceptError entry
 * point. For remainder 2, acceptError unwraps the given Throwable through ExceptionUnwrapper and
 * passes the result to the target's dispatch under selector 191405. Every branch returns null.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@Keep2
public final class NotificationTextStyles {
   public static final int widgetNotificationActionContainer = R.style.Widget_Compat_NotificationActionContainer;
   public static final int widgetNotificationActionText = R.style.Widget_Compat_NotificationActionText;
   public static final int textInfoStyle = R.style.TextAppearance_Compat_Notification_Info;
   public static final int textLine2Style = R.style.TextAppearance_Compat_Notification_Line2;
   public static final int textTimeStyle = R.style.TextAppearance_Compat_Notification_Time;
   public static final int textTitleStyle = R.style.TextAppearance_Compat_Notification_Title;
   public static final int textNotificationStyle = R.style.TextAppearance_Compat_Notification;

   private NotificationTextStyles() {
   }

   public static Object acceptError(int selector, Object... args) {
      switch(selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
         Dispatchable124 target = (Dispatchable124)args[0];
         Throwable error = (Throwable)args[1];
         Completion completion = CompletionDefaults.wrapper;
         // The target receives the unwrapped error, not the original Throwable.
         target.dispatch(191405, (Object)ExceptionUnwrapper.unwrap(49886, error));
         return null;
      default:
         return null;
      }
   }
}
