/*
 * Holds animation resource ids as constants and offers a static dispatcher that can look up a
 * pointer index on a motion event.
 */
package app.core;

import android.view.MotionEvent;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class AnimIds {
    private AnimIds() {}

    /**
     * The case is the remainder of n divided by a divisor derived from KeyState.key(). Remainder 2
     * treats a[0] as a MotionEvent and a[1] as a boxed pointer id, and returns findPointerIndex's
     * result. Any other remainder returns null.
     */
    public static Object dispatchStatic(int n, Object... a) {
        return switch (n % (0x4f9f5f50 ^ KeyState.key())) {
    case 2: yield ((MotionEvent) a[0]).findPointerIndex((Integer) a[1]);
            default: yield null;
        };
    }
    /**
     * Each constant copies an animation resource id from the generated R class, so these values
     * follow the resources compiled into the app.
     */
    public static final int FADE_IN = R.anim.abc_fade_in;
    public static final int FADE_OUT = R.anim.abc_fade_out;
    public static final int GROW_FADE_IN_BOTTOM = R.anim.abc_grow_fade_in_from_bottom;
    public static final int POPUP_ENTER = R.anim.abc_popup_enter;
    public static final int POPUP_EXIT = R.anim.abc_popup_exit;
    public static final int SHRINK_FADE_OUT_BOTTOM = R.anim.abc_shrink_fade_out_from_bottom;
    public static final int SLIDE_IN_BOTTOM = R.anim.abc_slide_in_bottom;
    public static final int SLIDE_IN_TOP = R.anim.abc_slide_in_top;
    public static final int SLIDE_OUT_BOTTOM = R.anim.abc_slide_out_bottom;
    public static final int SLIDE_OUT_TOP = R.anim.abc_slide_out_top;
    public static final int TOOLTIP_ENTER = R.anim.abc_tooltip_enter;
    public static final int TOOLTIP_EXIT = R.anim.abc_tooltip_exit;
    public static final int BOTTOM_SHEET_SLIDE_IN = R.anim.design_bottom_sheet_slide_in;
    public static final int BOTTOM_SHEET_SLIDE_OUT = R.anim.design_bottom_sheet_slide_out;
    public static final int SNACKBAR_IN = R.anim.design_snackbar_in;
    public static final int SNACKBAR_OUT = R.anim.design_snackbar_out;
}
