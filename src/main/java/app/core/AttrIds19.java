/*
 * Holds integer resource identifiers: six attribute ids assigned in the static initializer, one
 * assigned inline, and the generated ids of six fragment transition animations.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@Keep2
public final class AttrIds19 {
    public static final int ATTR_F;
    public static final int ATTR_I;
    public static final int ATTR_K;
    public static final int ATTR_L;
    public static final int ATTR_O;
    public static final int ATTR_P;
    public static final int ATTR_Q = 2130771988;
    public static final int OPEN_ENTER = R.anim.fragment_open_enter;
    public static final int OPEN_EXIT = R.anim.fragment_open_exit;
    public static final int FADE_ENTER = R.anim.fragment_fade_enter;
    public static final int FADE_EXIT = R.anim.fragment_fade_exit;
    public static final int CLOSE_ENTER = R.anim.fragment_close_enter;
    public static final int CLOSE_EXIT = R.anim.fragment_close_exit;

    static {
        // Finals set in a static block are not compile-time constants, so callers read these
        // values at run time instead of having them inlined.
        ATTR_F = 2130771990;
        ATTR_O = 2130771989;
        ATTR_P = 2130771987;
        ATTR_I = 2130771986;
        ATTR_K = 2130771985;
        ATTR_L = 2130771984;
    }

    /**
     * A private constructor keeps other classes from creating instances of this constants holder.
     */
    private AttrIds19() {
    }
}
