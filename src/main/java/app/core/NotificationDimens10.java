/*
 * Holds R.dimen resource ids for notification and compat button sizes. Its static check accepts a
 * string that starts with a decoded prefix as a NamedFlag and rejects any other string with an
 * IllegalArgumentException that names it. Codes are reduced by a KeyState-derived modulus before a
 * case is chosen.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class NotificationDimens10 {
    /**
     * Each field copies one id from the app R class under an upper-case name.
     */
    public static final int NOTIFICATION_LARGE_ICON_HEIGHT = R.dimen.notification_large_icon_height;
    public static final int NOTIFICATION_LARGE_ICON_WIDTH = R.dimen.notification_large_icon_width;
    public static final int NOTIFICATION_BIG_CIRCLE_MARGIN = R.dimen.notification_big_circle_margin;
    public static final int NOTIFICATION_RIGHT_ICON_SIZE = R.dimen.notification_right_icon_size;
    public static final int COMPAT_BUTTON_PADDING_HORIZONTAL_MATERIAL = R.dimen.compat_button_padding_horizontal_material;
    public static final int NOTIFICATION_SMALL_ICON_BACKGROUND_PADDING = R.dimen.notification_small_icon_background_padding;
    public static final int NOTIFICATION_TOP_PAD_LARGE_TEXT = R.dimen.notification_top_pad_large_text;
    public static final int NOTIFICATION_CONTENT_MARGIN_START = R.dimen.notification_content_margin_start;
    public static final int NOTIFICATION_RIGHT_SIDE_PADDING_TOP = R.dimen.notification_right_side_padding_top;
    public static final int NOTIFICATION_MEDIA_NARROW_MARGIN = R.dimen.notification_media_narrow_margin;
    public static final int NOTIFICATION_MAIN_COLUMN_PADDING_TOP = R.dimen.notification_main_column_padding_top;
    public static final int COMPAT_CONTROL_CORNER_MATERIAL = R.dimen.compat_control_corner_material;
    public static final int NOTIFICATION_SUBTEXT_SIZE = R.dimen.notification_subtext_size;
    public static final int NOTIFICATION_TOP_PAD = R.dimen.notification_top_pad;
    public static final int NOTIFICATION_SMALL_ICON_SIZE_AS_LARGE = R.dimen.notification_small_icon_size_as_large;
    public static final int COMPAT_BUTTON_INSET_VERTICAL_MATERIAL = R.dimen.compat_button_inset_vertical_material;
    public static final int COMPAT_BUTTON_INSET_HORIZONTAL_MATERIAL = R.dimen.compat_button_inset_horizontal_material;
    public static final int COMPAT_NOTIFICATION_LARGE_ICON_MAX_WIDTH = R.dimen.compat_notification_large_icon_max_width;
    public static final int COMPAT_NOTIFICATION_LARGE_ICON_MAX_HEIGHT = R.dimen.compat_notification_large_icon_max_height;
    public static final int NOTIFICATION_ACTION_ICON_SIZE = R.dimen.notification_action_icon_size;
    public static final int NOTIFICATION_ACTION_TEXT_SIZE = R.dimen.notification_action_text_size;
    public static final int COMPAT_BUTTON_PADDING_VERTICAL_MATERIAL = R.dimen.compat_button_padding_vertical_material;

    private NotificationDimens10() {
    }

    public static Object dispatchStatic(int n, Object ... arrobject) {
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            default: {
                return null;
            }
            // Case 2 has no body and falls out of the switch into the check below, while other
            // codes return null.
            case 2: 
        }
        String string = (String)arrobject[0];
        // A null string is handed to NamedFlag.fail with 126626 and 5 before any method is called
        // on it.
        if (string == null) {
            NamedFlag.fail(126626, 5);
        }
        // Both decode keys come from fresh RandomSource3 values on every call.
        short first = (short)PrefixFilteredLines.xor(RandomSource3.nextInt(), -6562);
        int seed = RandomSource3.nextInt();
        // Only a string that begins with the decoded prefix yields a NamedFlag, which is built
        // with true.
        if (string.startsWith(TextCodecKt.decodeString("", first, (short)(~-29853 & seed | ~seed & ~0x749c)))) {
            return new NamedFlag(string, true);
        }
        StringBuilder builder = new StringBuilder();
        int seed2 = RandomSource3.nextInt();
        short mask = (short)(~-7949 & seed2 | ~seed2 & ~0x1f0c);
        // The array is sized by char count, an upper bound on code points, and index counts the
        // entries actually filled.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointCategory category = CodePointCategory.of(codePoint);
            int value = category.byteLength(codePoint);
            // sum = mask * 3, added by carry propagation
            int sum = IntMath2.add(mask, mask);
            int carry = mask;
            // Example: sum 6 and carry 2 give partial 4 and carry 4, then 0 and carry 8, then 8
            // and carry 0, so sum ends at 8 = 6 + 2.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code point is lowered by the tripled mask plus its position.
            codePoints[index] = category.toCodePoint(value - (sum + index));
            index++;
        }
        // The message is the decoded text followed by the rejected string.
        throw new IllegalArgumentException(builder.append(new String(codePoints, 0, index)).append(string).toString());
    }
}
