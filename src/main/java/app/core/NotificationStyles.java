/*
 * Holds compat notification and coordinator style resource ids as constants and offers two static
 * code-driven entry points. create returns a new GroupingCollector for one residue of a
 * key-derived modulus and null otherwise. dispatchStyle uses a modulus mixed from DispatchSeed
 * instead. It either builds a flag wrapper from an int array or reports whether a character
 * sequence is null or empty.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class NotificationStyles {
    public static final int notificationActionTextStyle = R.style.Widget_Compat_NotificationActionText;
    public static final int notificationActionContainerStyle = R.style.Widget_Compat_NotificationActionContainer;
    public static final int notificationTimeStyle = R.style.TextAppearance_Compat_Notification_Time;
    public static final int notificationTitleStyle = R.style.TextAppearance_Compat_Notification_Title;
    public static final int notificationLine2Style = R.style.TextAppearance_Compat_Notification_Line2;
    public static final int notificationInfoStyle = R.style.TextAppearance_Compat_Notification_Info;
    public static final int notificationStyle = R.style.TextAppearance_Compat_Notification;
    public static final int notificationMediaStyle = R.style.TextAppearance_Compat_Notification_Media;
    public static final int notificationLine2MediaStyle = R.style.TextAppearance_Compat_Notification_Line2_Media;
    public static final int notificationTimeMediaStyle = R.style.TextAppearance_Compat_Notification_Time_Media;
    public static final int notificationInfoMediaStyle = R.style.TextAppearance_Compat_Notification_Info_Media;
    public static final int coordinatorLayoutStyle = R.style.Widget_Support_CoordinatorLayout;
    public static final int notificationTitleMediaStyle = R.style.TextAppearance_Compat_Notification_Title_Media;

    /**
     * Private constructor, since only static members are used.
     */
    private NotificationStyles() {
    }

    public static Object create(int i, Object... args) {
        if (i % (0x4f9f5f50 ^ KeyState.key()) == 2) {
            return new GroupingCollector();
        }
        return null;
    }

    public static Object dispatchStyle(int opcode, Object... arguments) {
        // The divisor here mixes DispatchSeed.get() rather than KeyState.key(), so the same opcode
        // can give a different residue than in create.
        int subOp = opcode % (0x4f9f5f50 ^ DispatchSeed.get());
        Object result;
        switch (subOp) {
            case 2 -> {
                // Passes the int array and Random2.Companion to BitFlags4.createWrapper and casts
                // the result to FlagWrapper.
                result = (FlagWrapper) BitFlags4.createWrapper(138135, (int[])arguments[0], Random2.Companion);
            }
            case 3 -> {
                label37: {
                    // Gives true for null or a zero-length sequence and false otherwise; a single
                    // space gives false because spaces count toward length.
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
}
