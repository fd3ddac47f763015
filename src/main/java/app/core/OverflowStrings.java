package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class OverflowStrings {
    /**
     * String resource for the notification count overflow text.
     */
    public static final int OVERFLOW_TEXT_RES_ID = R.string.status_bar_notification_info_overflow;

    /*
     * Utility class. Cannot instantiate
     */
    private OverflowStrings() {}

    public static Object findMatchingChar(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                // Searches from the end for the last char accepted by the rule.
                char[] charArray = (char[]) args[0];
                MatchRule rule = (MatchRule) args[1];
                int index = charArray.length;

                while (true) {
                    index = (index & ~0) + (index | 0xffffffff);
                    if (index < 0) {
                        return null;
                    }

                    char element = charArray[index];
                    if ((Boolean) rule.invoke(147104, element)) {
                        return Character.valueOf(element);
                    }
                }
            }
            default:
                return null;
        }
    }
}
