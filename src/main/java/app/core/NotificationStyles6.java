package app.core;

import com.fendaria.clarity.mobile.R;

import java.util.Map;

/**
 * Style resource ids used by notifications and layouts.
 */
@KeepMarker4
public final class NotificationStyles6 {
    /**
     * Text style of a notification action.
     */
    public static final int notificationActionTextStyle
            = R.style.Widget_Compat_NotificationActionText;

    /**
     * Container style of a notification action.
     */
    public static final int notificationActionContainerStyle
            = R.style.Widget_Compat_NotificationActionContainer;

    /**
     * Text appearance of a notification's time.
     */
    public static final int notificationTimeStyle
            = R.style.TextAppearance_Compat_Notification_Time;

    /**
     * Text appearance of a notification's title.
     */
    public static final int notificationTitleStyle
            = R.style.TextAppearance_Compat_Notification_Title;

    /**
     * Style of a coordinator layout.
     */
    public static final int coordinatorLayoutStyle
            = R.style.Widget_Support_CoordinatorLayout;

    /**
     * Text appearance of a notification's second line.
     */
    public static final int notificationLine2Style
            = R.style.TextAppearance_Compat_Notification_Line2;

    /**
     * Text appearance of a notification's info text.
     */
    public static final int notificationInfoStyle
            = R.style.TextAppearance_Compat_Notification_Info;

    /**
     * Base text appearance of a notification.
     */
    public static final int notificationStyle
            = R.style.TextAppearance_Compat_Notification;

    private NotificationStyles6() {
    }

    public static Object castToMap(int where, Object... parameters) {
        switch (where % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    Object simpleAuthenticationToken = (Object) parameters[0];
                    if ((simpleAuthenticationToken instanceof Tag2) && !(simpleAuthenticationToken instanceof ServiceApi)) {
                        int key = KeyState.key();
                        short offset = (short) ((key | 0x575d) & (~key | ~22365));
                        short shift = (short) KeyXor.xor(KeyState.key(), 28814);
                        int[] codes = new int["".length()];
                        CodeReader reader = new CodeReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharMapper mapper = CharMapper.of(code);
                            codes[length] = mapper.fromInt(mapper.toInt(code) - IntCombine.join(offset, length) - shift);
                            length = IntCombine.join(length, 1);
                        }
                        ObjectIterable.logMessage(341495, simpleAuthenticationToken, new String(codes, 0, length));
                    }

                    return (Map) BoundedLruCache.asMap(99782, simpleAuthenticationToken);
                }
            default:
                return null;
        }
    }
}
