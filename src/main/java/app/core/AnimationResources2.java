/*
 * Exposes the app's animation resource ids as constants and provides one static operation that
 * writes an optional long field into a Parcel. That operation emits a header through ParcelHeaders
 * followed by the value. When the value is null, it emits a header only if the caller asks for
 * one.
 */
package app.core;

import android.os.Parcel;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class AnimationResources2 {
    public static final int ANIM_FADE_IN = R.anim.abc_fade_in;
    public static final int ANIM_FADE_OUT = R.anim.abc_fade_out;
    public static final int ANIM_GROW_FADE_IN_FROM_BOTTOM = R.anim.abc_grow_fade_in_from_bottom;
    public static final int ANIM_POPUP_ENTER = R.anim.abc_popup_enter;
    public static final int ANIM_POPUP_EXIT = R.anim.abc_popup_exit;
    public static final int ANIM_SHRINK_FADE_OUT_FROM_BOTTOM = R.anim.abc_shrink_fade_out_from_bottom;
    public static final int ANIM_SLIDE_IN_BOTTOM = R.anim.abc_slide_in_bottom;
    public static final int ANIM_SLIDE_IN_TOP = R.anim.abc_slide_in_top;
    public static final int ANIM_SLIDE_OUT_BOTTOM = R.anim.abc_slide_out_bottom;
    public static final int ANIM_SLIDE_OUT_TOP = R.anim.abc_slide_out_top;
    public static final int ANIM_TOOLTIP_ENTER = R.anim.abc_tooltip_enter;
    public static final int ANIM_TOOLTIP_EXIT = R.anim.abc_tooltip_exit;

    private AnimationResources2() {
    }

    /**
     * Branches on the opcode's remainder. Remainder 2 expects args in this order: a Parcel, an
     * Integer field id, a nullable Long value and a Boolean. Every path returns null, so the
     * result carries no information.
     */
    public static Object dispatch(int count, Object... args) {
        switch (count % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Parcel parcel = (Parcel) args[0];
                int fieldId = (Integer) args[1];
                Long value = (Long) args[2];
                boolean writeNull = (Boolean) args[3];
                // A null value produces a header with size 0, and only when writeNull is true;
                // otherwise nothing is written. A non-null value produces a header with 8, the
                // byte size of the long that writeLong then appends.
                if (value == null) {
                    if (writeNull) {
                        ParcelHeaders.dispatchStatic(314661, parcel, fieldId, 0);
                    }
                } else {
                    ParcelHeaders.dispatchStatic(314661, parcel, fieldId, 8);
                    parcel.writeLong(value);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
