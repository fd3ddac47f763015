/*
 * Holds the notification style and text-appearance resource ids from the app's R class, plus a
 * static readLong. For one branch of its remainder switch, readLong passes a long[] and an int to
 * AuthorizeSharingCall.longAt with code 111275 and returns the Long it gives; other codes return
 * null.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class NotificationStyleRes {

  public static final int actionContainerStyle = R.style.Widget_Compat_NotificationActionContainer;
  public static final int actionTextStyle = R.style.Widget_Compat_NotificationActionText;
  public static final int infoTextAppearance = R.style.TextAppearance_Compat_Notification_Info;
  public static final int line2TextAppearance = R.style.TextAppearance_Compat_Notification_Line2;
  public static final int notificationTextAppearance = R.style.TextAppearance_Compat_Notification;
  public static final int timeTextAppearance = R.style.TextAppearance_Compat_Notification_Time;
  public static final int titleTextAppearance = R.style.TextAppearance_Compat_Notification_Title;

  private NotificationStyleRes() {
  }

  public static Object readLong(int n, Object... params) {
    switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
      default:
        return null;
      case 2:
        return ((Long) AuthorizeSharingCall.longAt((int) 111275, (long[]) params[0], ((Integer) params[1]).intValue())).longValue();
    }
  }
}
