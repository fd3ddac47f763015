/*
 * Holds animator resource ids as static constants, so other code can use them without referring to
 * the generated resource class. It also has one op-coded static helper that reads the audio
 * attributes of a media playback info. The helper picks a branch from the op code reduced modulo a
 * value derived from KeyState.key(). Only remainder 2 does work; every other remainder returns
 * null.
 */
package app.core;

import android.media.session.MediaController;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class AnimatorIds {
    public static final int appbarStateListAnimator = R.animator.design_appbar_state_list_animator;
    public static final int btnStateListAnim = R.animator.mtrl_btn_state_list_anim;
    public static final int btnUnelevatedStateListAnim = R.animator.mtrl_btn_unelevated_state_list_anim;
    public static final int chipStateListAnim = R.animator.mtrl_chip_state_list_anim;

    public static final int fabHideMotionSpec = R.animator.mtrl_fab_hide_motion_spec;
    public static final int fabShowMotionSpec = R.animator.mtrl_fab_show_motion_spec;
    public static final int fabTransformCollapseSpec = R.animator.mtrl_fab_transformation_sheet_collapse_spec;
    public static final int fabTransformExpandSpec = R.animator.mtrl_fab_transformation_sheet_expand_spec;
    public static final int slideInLeft = R.animator.slide_in_left;

    public static final int designFabShowMotionSpec = R.animator.design_fab_show_motion_spec;
    public static final int designFabHideMotionSpec = R.animator.design_fab_hide_motion_spec;


    public static final int slideInLeft16pad = R.animator.slide_in_left_16pad;
    public static final int slideInRight = R.animator.slide_in_right;
    public static final int slideInRight16pad = R.animator.slide_in_right_16pad;
    public static final int slideOutLeft = R.animator.slide_out_left;
    public static final int slideOutRight = R.animator.slide_out_right;

    /**
     * Private constructor: the class carries only static constants and a static helper.
     */
    private AnimatorIds() {
    }

    /**
     * For remainder 2, args[0] must be a MediaController.PlaybackInfo. Its audio attributes go to
     * AudioStreamType.streamTypeOf with a fixed op code, and the Integer result is unboxed and
     * then boxed again as the return value.
     */
    public static Object getAudioAttributesValue(int i, Object... args) {
        switch (i % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2:
                return ((Integer) AudioStreamType.streamTypeOf(7677, ((MediaController.PlaybackInfo) (Object) args[0]).getAudioAttributes())).intValue();
            default:
                return null;
        }
    }
}
