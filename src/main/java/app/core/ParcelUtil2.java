/*
 * Holds resource ids of integer values and a dispatch whose single case skips a section of a
 * Parcel. The constants are ids, not the integers themselves; their values come from
 * Resources.getInteger. The private constructor keeps the class from being instantiated.
 */
package app.core;

import android.os.Parcel;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class ParcelUtil2 {

    public static final int maxNum = R.integer.status_bar_notification_info_maxnum;
    public static final int tooltipAnimTime = R.integer.config_tooltipAnimTime;
    public static final int strokeWidth = R.integer.bar_chart_rect_stroke_width;
    public static final int cancelAlpha = R.integer.cancel_button_image_alpha;
    public static final int cornerRadius = R.integer.bar_chart_rect_corner_radius;
    public static final int shortDuration = R.integer.abc_config_activityShortDur;
    public static final int defaultDuration = R.integer.abc_config_activityDefaultDur;

    private ParcelUtil2() {}

    @SuppressWarnings("unchecked")
    public static Object dispatchParcel(int opcode, Object... args) {
        // Unmatched opcodes do nothing and return null.
        switch(opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                Parcel parcel = (Parcel) args[0];
                int containingMessageTypeId = (Integer) args[1];
                //@formatter:off
                int unknownTotalLength=(Integer)
                        ParcelReader.dispatchStatic
                                (191852,
                                        parcel,((Integer)(containingMessageTypeId)));
                //@formatter:on

                //@formatter:off
                parcel.setDataPosition(ArithmeticKt.add(parcel.dataPosition(),
                        unknownTotalLength));
                //@formatter:on
                return null;
            default:
                return null;
        }
    }

  }
