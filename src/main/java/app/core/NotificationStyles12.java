/*
 * Exposes style resource ids from the app's R class as constants and offers one static check:
 * dispatchRequireNonNegative returns its Integer argument when it is zero or more and throws
 * ArithmeticException when it is negative. The private constructor prevents instances.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class NotificationStyles12 {
    public static final int COORDINATOR_LAYOUT_STYLE = R.style.Widget_Support_CoordinatorLayout;

    public static final int NOTIFICATION_INFO_STYLE = R.style.TextAppearance_Compat_Notification_Info;

    public static final int NOTIFICATION_LINE2_STYLE = R.style.TextAppearance_Compat_Notification_Line2;

    public static final int NOTIFICATION_STYLE = R.style.TextAppearance_Compat_Notification;

    public static final int NOTIFICATION_TITLE_STYLE = R.style.TextAppearance_Compat_Notification_Title;

    public static final int NOTIFICATION_ACTION_CONTAINER_STYLE = R.style.Widget_Compat_NotificationActionContainer;

    public static final int NOTIFICATION_ACTION_TEXT_STYLE = R.style.Widget_Compat_NotificationActionText;

    public static final int NOTIFICATION_TIME_STYLE = R.style.TextAppearance_Compat_Notification_Time;

    private NotificationStyles12() {
    }

    public static Object dispatchRequireNonNegative(int i, Object... args) {
        // Codes whose remainder is not 2 return null without looking at the argument.
        if (i % (0x4f9f5f50 ^ RandomScale.key()) != 2) {
            return null;
        }

        // args[0] must be an Integer; unboxing null throws NullPointerException.
        int n = (Integer) args[0];
        if (n < 0) {
            int seed = RandomSource.nextInt();
            // The pattern (s | c) & (~s | ~c) equals s XOR c, so the key is the random seed XOR
            // 0x7511, truncated to a short.
            short key = (short) ((seed | 0x7511) & (~seed | ~29969));
            int[] chars = new int["".length()];
            CharCursor it = new CharCursor("");
            int index = 0;
            while (it.hasNext()) {
                int nextChar = it.nextChar();
                CodePointCategory category = CodePointCategory.of(nextChar);
                int characterCount = category.byteLength(nextChar);
                int doubled = key;
                int carry = key;
                // Carry-propagating addition of key to itself, so doubled ends as 2 * key; for
                // example, key 3 goes through sum 0 with carry 6, then sum 6 with carry 0.
                while (carry != 0) {
                    int sum = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = sum;
                }
                int add = IntMath2.add(doubled, index);
                // Adds the category value the same way, so each code point is 2 * key + index +
                // the character's category value.
                while (characterCount != 0) {
                    int sum = add ^ characterCount;
                    characterCount = (add & characterCount) << 1;
                    add = sum;
                }
                chars[index] = category.toCodePoint(add);
                index = IntMath2.add(index, 1);
            }
            // The exception message is the string built above; when n is zero or more, this path
            // is never reached.
            throw new ArithmeticException(new String(chars, 0, index));
        }
        return Integer.valueOf(n);
    }
}
