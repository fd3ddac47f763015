/*
 * Exposes a char array as a CharSequence: charAt, length and subSequence box their arguments and
 * route through one selector-based dispatcher that reads the chars field directly. A separate
 * static helper sets an accessibility record's maximum horizontal scroll.
 */
package app.core;

import android.os.Build;
import android.view.accessibility.AccessibilityRecord;

@Keep2
public class CharArraySequence implements CharSequence {
    /**
     * Must be assigned before any CharSequence method is called; while it is null, each of them
     * throws NullPointerException.
     */
    public char[] chars;

    @Override
    public char charAt(int i) {
        return ((Character) dispatchChars(319994, Integer.valueOf(i))).charValue();
    }

    @Override
    public int length() {
        return ((Integer) dispatchChars(378492, new Object[0])).intValue();
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return (CharSequence) dispatchChars(87773, Integer.valueOf(start), Integer.valueOf(end));
    }

    private Object dispatchChars(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1523:
                return Character.valueOf(chars[((Integer) args[0]).intValue()]);
            case 2466:
                return Integer.valueOf(chars.length);
            case 3359:
                int intValue = ((Integer) args[0]).intValue();
                // Copies chars from start up to end, exclusive, so start 2 and end 5 gives a
                // three-char String; an end below start makes the count negative and throws.
                return new String(chars, intValue, ((Integer) args[1]).intValue() - intValue);
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return dispatchChars(i, args);
    }

    public static Object applyMaxScrollX(int i, Object... args) {
        if ((i % (0x4f9f5f50 ^ KeyState.key())) != 2) {
            return null;
        }
        AccessibilityRecord accessibilityRecord = (AccessibilityRecord) args[0];
        int intValue = ((Integer) args[1]).intValue();
        // Below SDK level 15 nothing is set, and null is returned just as on success.
        if (Build.VERSION.SDK_INT < 15) {
            return null;
        }
        accessibilityRecord.setMaxScrollX(intValue);
        return null;
    }
}
