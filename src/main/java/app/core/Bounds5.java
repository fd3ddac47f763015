/*
 * Holds a mutable rectangle as four public int edges, plus a selector entry that reports whether
 * the API level is at least 20.
 */
package app.core;

import android.os.Build;

@KeepMarker4
public class Bounds5 {

    public int left;
    public int top;
    public int right;
    public int bottom;

    public Bounds5() {
    }

    public Bounds5(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Object isKitKatOrLater(int selector, Object... args) {
        // Negative selectors give remainders of zero or less, so they never reach case 3.
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return Boolean.valueOf(Build.VERSION.SDK_INT >= 20 /* Build.VERSION_CODES.KITKAT_WATCH */);
            default:
                return null;
        }
    }
}
