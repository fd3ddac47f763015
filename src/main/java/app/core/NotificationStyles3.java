/*
 * Holds R.style ids for compat notification and CoordinatorLayout styles as static int constants,
 * plus one dispatch entry that builds an int array. For reduced id 2, it reads a size and a
 * Dispatchable16 source, then fills slot k with the value field of the BitFlags4 that the source
 * returns for index k. The filled array then goes through IntArrayOps.dispatch, and that result is
 * returned; other ids return null.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class NotificationStyles3
{
    /**
     * The private constructor prevents instances; only the static members are used.
     */
    private NotificationStyles3() {}
    
    /**
     * Each constant mirrors the R.style id of the same style, so callers can refer to it through
     * this class.
     */
    public static final int notificationActionContainerStyle     = R.style.Widget_Compat_NotificationActionContainer;
    public static final int notificationActionTextStyle          = R.style.Widget_Compat_NotificationActionText;
    public static final int coordinatorLayoutSupportStyle        = R.style.Widget_Support_CoordinatorLayout;
    public static final int notificationStyle                    = R.style.TextAppearance_Compat_Notification;
    public static final int notificationInfoStyle                 = R.style.TextAppearance_Compat_Notification_Info;
    public static final int notificationInfoMediaStyle           = R.style.TextAppearance_Compat_Notification_Info_Media;
    public static final int notificationLine2Style               = R.style.TextAppearance_Compat_Notification_Line2;
    public static final int notificationLine2MediaStyle          = R.style.TextAppearance_Compat_Notification_Line2_Media;
    public static final int notificationMediaStyle               = R.style.TextAppearance_Compat_Notification_Media;
    public static final int notificationTimeStyle                 = R.style.TextAppearance_Compat_Notification_Time;
    public static final int notificationTimeMediaStyle           = R.style.TextAppearance_Compat_Notification_Time_Media;
    public static final int notificationTitleStyle                = R.style.TextAppearance_Compat_Notification_Title;
    public static final int notificationTitleMediaStyle           = R.style.TextAppearance_Compat_Notification_Title_Media;

    public static Object toIntArray(int i, Object...args)
    {
        int methodId = i % (0x4F9F5F50 ^ KeyState.key());
        switch(methodId)
        {
        case 2:
        {
            // args[0] must be a boxed Integer and args[1] the source. A negative size throws
            // NegativeArraySizeException at allocation, and size 0 gives an empty array without
            // calling the source.
            int size2 = (Integer) args[0];
            Dispatchable16 source47 = (Dispatchable16) args[1];
            int[] result40 = new int[size2];
            for(int i2 = 0; i2 < size2; i2 = ArithmeticKt.add(i2, 1))
            {
                result40[i2] = ((BitFlags4) source47.dispatch(281399, i2)).value;
            }
            // The caller gets IntArrayOps' result cast to int[], not necessarily result40 itself.
            return (int[]) IntArrayOps.dispatch(42271, result40);
        }
        default:
            return null;
        }
    }

}
