package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class NotificationStyles {
   public static Object dispatchStyle(int opcode, Object... arguments) {
      int subOp = opcode % (0x4f9f5f50 ^ DispatchSeed.get());
      Object result;
      switch (subOp) {
         case 2 -> {
            result = (FlagWrapper) BitFlags4.createWrapper(138135, (int[])arguments[0], Random2.Companion);
         }
         case 3 -> {
            label37: {
               CharSequence charSequence = (CharSequence)arguments[0];
               if (charSequence != null) {
                  int numberOfSpaces = charSequence.length();
                  if (numberOfSpaces != 0) {
                     result = false;
                     break label37;
                  }
               }

               result = true;
            }
         }
         default -> {
            result = null;
         }
      }

      return result;
   }

   public static final int notificationTimeStyle;
   public static final int notificationMediaStyle;
   public static final int notificationLine2Style;
   public static final int notificationLine2MediaStyle;
   public static final int notificationTimeMediaStyle;
   public static final int notificationActionTextStyle;
   public static final int notificationTitleStyle;
   public static final int notificationInfoMediaStyle;
   public static final int notificationInfoStyle;
   public static final int notificationStyle;
   public static final int coordinatorLayoutStyle;
   public static final int notificationTitleMediaStyle;
   public static final int notificationActionContainerStyle;

   private NotificationStyles() {
   }

   static {
      notificationTimeStyle = R.style.TextAppearance_Compat_Notification_Time;
      notificationMediaStyle = R.style.TextAppearance_Compat_Notification_Media;
      notificationLine2Style = R.style.TextAppearance_Compat_Notification_Line2;
      notificationLine2MediaStyle = R.style.TextAppearance_Compat_Notification_Line2_Media;
      notificationTimeMediaStyle = R.style.TextAppearance_Compat_Notification_Time_Media;
      notificationActionTextStyle = R.style.Widget_Compat_NotificationActionText;
      notificationTitleStyle = R.style.TextAppearance_Compat_Notification_Title;
      notificationInfoMediaStyle = R.style.TextAppearance_Compat_Notification_Info_Media;
      notificationInfoStyle = R.style.TextAppearance_Compat_Notification_Info;
      notificationStyle = R.style.TextAppearance_Compat_Notification;
      coordinatorLayoutStyle = R.style.Widget_Support_CoordinatorLayout;
      notificationTitleMediaStyle = R.style.TextAppearance_Compat_Notification_Title_Media;
      notificationActionContainerStyle = R.style.Widget_Compat_NotificationActionContainer;
   }
}
