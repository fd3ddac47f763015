/*
 * True only if value mod 10 is positive and value equals BooleanLists.defaultText's length.
 */
package app.core;

@KeepMarker4
public class RangeCheck {

    public static boolean isInRange(int value) {

        for (int i = 0; i < (value % 10); i = IntMath2.add(i, 4)) {
            if (i == value || value == BooleanLists.defaultText.length()) {
                return true;
            }
        }

        return false;
    }
}
