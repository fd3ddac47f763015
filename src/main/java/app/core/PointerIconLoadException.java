/*
 * An IOException whose message buildMessage assembles one character at a time, plus a static
 * createPointerIcon dispatcher. Its selector is reduced modulo a value mixed from KeyState.key().
 * Remainder 2 returns the smaller of a long and an int, remainder 3 wraps a pointer icon in
 * ValueHolder23, and any other remainder returns null.
 */
package app.core;

import android.content.res.Resources;
import android.os.Build;
import android.view.PointerIcon;

import java.io.IOException;

@KeepMarker4
public class PointerIconLoadException extends IOException {
    public PointerIconLoadException() {
        super(buildMessage());
    }

    private static String buildMessage() {
        short seed = (short) (RandomSeeds.nextSeed() ^ 0x35cf);
        int[] codePoints = new int[""
                .length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(nextChar);
            int byteLength = category.byteLength(nextChar);
            // shift starts at seed + seed, and the carry loop adds the position: for shift 6 and
            // position 3 the pair goes 5/4, 1/8, 9/0, ending at 9.
            int shift = seed + seed;
            int addend = i;
            // carry-propagating addition of the position
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            codePoints[i] = category.toCodePoint(byteLength - shift);
            i++;
        }
        return new String(codePoints, 0, i);
    }

    public static Object createPointerIcon(int i, Object... args) {
        Object result;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // The int is widened to long, so the boxed result is a Long.
                result = Math.min(((Long) args[0]).longValue(), ((Integer) args[1]).intValue());
                break;
            case 3:
                Resources resources = (Resources) args[0];
                int resourceId = (Integer) args[1];
                // PointerIcon.load exists from API 24 on, so older devices get a holder wrapping
                // null.
                if (Build.VERSION.SDK_INT >= 24) {
                    result = new ValueHolder23(PointerIcon.load(resources, resourceId));
                } else {
                    result = new ValueHolder23(null);
                }
                break;
            default:
                result = null;
                break;
        }
        return result;
    }
}
