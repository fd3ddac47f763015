/*
 * Holds notification drawable resource ids as constants and a static helper that builds a
 * US-locale SimpleDateFormat. The helper joins three parts into the pattern: a year-dependent part
 * from IntFormatter, a middle part produced by shifting the code points of a fixed string, and a
 * month-dependent part from ResultProvider4. The private constructor keeps the class from being
 * instantiated.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

@KeepMarker4
public final class DateFormats {

    /**
     * Plain aliases of R.drawable ids; none of them take part in building the date format.
     */
    public static final int bgNormalPressed = R.drawable.notification_bg_normal_pressed;
    public static final int bgNormal = R.drawable.notification_bg_normal;
    public static final int bgLowNormal = R.drawable.notification_bg_low_normal;
    public static final int bgLowPressed = R.drawable.notification_bg_low_pressed;
    public static final int iconBackground = R.drawable.notification_icon_background;
    public static final int panelIconBg = R.drawable.notify_panel_notification_icon_bg;
    public static final int templateIconBg = R.drawable.notification_template_icon_bg;
    public static final int bgLow = R.drawable.notification_bg_low;
    public static final int bg = R.drawable.notification_bg;
    public static final int actionBackground = R.drawable.notification_action_background;
    public static final int templateIconLowBg = R.drawable.notification_template_icon_low_bg;
    public static final int tileBg = R.drawable.notification_tile_bg;

    private DateFormats() {
    }

    public static Object createDateFormat(int opcode, Object... args) {
        // Only remainder 2 builds a format; any other reduced opcode yields null.
        switch (opcode % (0x4F9F5F50 ^ KeyState.key())) {
            case 2:
                // args[0] and args[1] must be Integers, or these unboxing casts throw.
                int year = (Integer) args[0];
                int month = (Integer) args[1];
                StringBuilder builder = new StringBuilder();
                builder.append((String) IntFormatter.format(264755, year));
                // decode the middle part of the pattern
                short shift = (short) (KeyState.key() ^ 0x433A);
                // shift and offset both come from KeyState.key(), so the middle part of the
                // pattern depends on that key's current value.
                short offset = (short) PrefixFilteredLines.xor(KeyState.key(), 27765);
                int[] codes = new int["8".length()];
                CodePointIterator reader = new CodePointIterator("8");
                int index = 0;
                while (reader.hasNext()) {
                    int point = reader.next();
                    CharShifter shifter = CharShifter.of(point);
                    int value = shifter.decode(point);
                    // Each code point becomes shift plus its position plus its decoded value minus
                    // offset, and is then re-encoded by the same shifter.
                    codes[index] = shifter.encode(shift + index + value - offset);
                    index = SafeMath.add(index, 1);
                }
                builder.append(new String(codes, 0, index));
                builder.append((String) ResultProvider4.errorMessage(368354, month));
                String pattern = builder.toString();
                // Locale.US keeps month and day names the same whatever the device locale is. A
                // malformed pattern makes this constructor throw IllegalArgumentException.
                return new SimpleDateFormat(pattern, Locale.US);
            default:
                return null;
        }
    }
}
