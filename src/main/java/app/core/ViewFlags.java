/*
 * Integer flag constants. FLAG_1A and FLAG_1B share the value 1, and NONE_A and NONE_B share 0.
 * MASK_63 covers bits 1 through 32 but not FLAG_256.
 */
package app.core;

import android.annotation.SuppressLint;

@KeepMarker4
@SuppressLint({"InlinedApi"})
public final class ViewFlags {
    public static final int FLAG_1A = 1;
    public static final int FLAG_1B = 1;
    public static final int FLAG_256 = 256;
    public static final int FLAG_16 = 16;
    public static final int FLAG_32 = 32;
    public static final int FLAG_2 = 2;
    public static final int FLAG_4 = 4;
    public static final int FLAG_8 = 8;
    public static final int MASK_63 = 63;
    public static final int NONE_A = 0;
    public static final int NONE_B = 0;

    private ViewFlags() {
    }
}
