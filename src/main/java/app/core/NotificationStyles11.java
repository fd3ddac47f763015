/*
 * Exposes notification style resource ids as constants and builds a ComponentDescriptor proxy
 * through an id-selected static method.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class NotificationStyles11 {
    public static final int NOTIFICATION_ACTION_TEXT_STYLE = R.style.Widget_Compat_NotificationActionText;
    public static final int NOTIFICATION_ACTION_CONTAINER_STYLE = R.style.Widget_Compat_NotificationActionContainer;
    public static final int TEXT_APPEARANCE_NOTIFICATION_TIME = R.style.TextAppearance_Compat_Notification_Time;
    public static final int TEXT_APPEARANCE_NOTIFICATION_TITLE = R.style.TextAppearance_Compat_Notification_Title;
    public static final int TEXT_APPEARANCE_NOTIFICATION_LINE2 = R.style.TextAppearance_Compat_Notification_Line2;
    public static final int TEXT_APPEARANCE_NOTIFICATION_INFO = R.style.TextAppearance_Compat_Notification_Info;
    public static final int TEXT_APPEARANCE_NOTIFICATION = R.style.TextAppearance_Compat_Notification;

    /**
     * The private constructor blocks instances from outside the class.
     */
    private NotificationStyles11() {
    }

    public static Object createProxy(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 0x2: {
                Object callback = (Object) args[0];
                Class<?> targetInterface = (Class<?>) args[1];
                Class<?>[] candidateInterfaces = (Class<?>[]) args[2];
                // The factory is made for targetInterface with the candidate interfaces. The
                // callback is wrapped in a ConstantProvider and attached, and the configured
                // factory then produces the descriptor. Any other id returns null.
                InterfaceProxyFactory<?> factory = new InterfaceProxyFactory<>(targetInterface, candidateInterfaces, null);
                ConstantProvider provider = new ConstantProvider(callback);
                InterfaceProxyFactory<?> configured = (InterfaceProxyFactory<?>)
                        factory.dispatch(345335, (Object) provider);
                return (ComponentDescriptor) configured.dispatch(291615);
            }
            default: {
                return null;
            }
        }
    }
}
