/*
 * Exposes Android integer resource identifiers as named Java constants, and offers a selector
 * entry that builds a TypeName from a string argument. The constants hold resource ids, not the
 * configured values; code must resolve them through Resources.getInteger with a Context to get the
 * numbers. The create entry reduces its selector by a divisor formed from KeyState.key(), so which
 * case runs depends on that key at run time.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class IntegerIds {

    /**
     * Each field is a compile-time alias of the matching R.integer id, so renaming or removing a
     * resource breaks the build here.
     */
    public static final int abcConfigActivityDefaultDur = R.integer.abc_config_activityDefaultDur;
    public static final int abcConfigActivityShortDur = R.integer.abc_config_activityShortDur;
    public static final int agpSeriousHigh = R.integer.agp_seriousHigh;
    public static final int agpSeriousLow = R.integer.agp_seriousLow;
    public static final int agpThreshHighMax = R.integer.agp_thresh_high_max;
    public static final int agpThreshLowMin = R.integer.agp_thresh_low_min;
    public static final int appBarElevationAnimDuration = R.integer.app_bar_elevation_anim_duration;
    public static final int barChartRectCornerRadius = R.integer.bar_chart_rect_corner_radius;
    public static final int barChartRectStrokeWidth = R.integer.bar_chart_rect_stroke_width;
    public static final int bottomSheetSlideDuration = R.integer.bottom_sheet_slide_duration;
    public static final int cancelButtonImageAlpha = R.integer.cancel_button_image_alpha;
    public static final int configTooltipAnimTime = R.integer.config_tooltipAnimTime;
    public static final int dayNightThreshMax = R.integer.day_night_thresh_max;
    public static final int dayNightThreshMin = R.integer.day_night_thresh_min;
    public static final int defaultSummaryDataRangeIndex = R.integer.default_summary_data_range_index;
    public static final int designSnackbarTextMaxLines = R.integer.design_snackbar_text_max_lines;
    public static final int designTabIndicatorAnimDurationMs = R.integer.design_tab_indicator_anim_duration_ms;
    public static final int googlePlayServicesVersion = R.integer.google_play_services_version;
    public static final int hidePasswordDuration = R.integer.hide_password_duration;
    public static final int mtrlBtnAnimDelayMs = R.integer.mtrl_btn_anim_delay_ms;
    public static final int mtrlBtnAnimDurationMs = R.integer.mtrl_btn_anim_duration_ms;
    public static final int mtrlChipAnimDuration = R.integer.mtrl_chip_anim_duration;
    public static final int mtrlTabIndicatorAnimDurationMs = R.integer.mtrl_tab_indicator_anim_duration_ms;
    public static final int oneMegabyte = R.integer.one_megabyte;
    public static final int prefGoalTimeInRangeDefault = R.integer.pref_goal_time_in_range_default;
    public static final int prefTargetRangeAgpThreshDefaultHigh = R.integer.pref_target_range_agp_thresh_default_high;
    public static final int prefTargetRangeAgpThreshDefaultLow = R.integer.pref_target_range_agp_thresh_default_low;
    public static final int prefTargetRangeDayThreshDefaultHigh = R.integer.pref_target_range_day_thresh_default_high;
    public static final int prefTargetRangeDayThreshDefaultLow = R.integer.pref_target_range_day_thresh_default_low;
    public static final int prefTargetRangeNightThreshDefaultHigh = R.integer.pref_target_range_night_thresh_default_high;
    public static final int prefTargetRangeNightThreshDefaultLow = R.integer.pref_target_range_night_thresh_default_low;
    public static final int prefTargetRangeVeryHighDefault = R.integer.pref_target_range_very_high_default;
    public static final int prefTargetRangeVeryLowDefault = R.integer.pref_target_range_very_low_default;
    public static final int showPasswordDuration = R.integer.show_password_duration;
    public static final int statusBarNotificationInfoMaxnum = R.integer.status_bar_notification_info_maxnum;
    public static final int viewfinderBorderLength = R.integer.viewfinder_border_length;
    public static final int viewfinderBorderWidth = R.integer.viewfinder_border_width;

    /**
     * No instances are made; every member is static.
     */
    private IntegerIds() {
    }

    /**
     * Returns a new TypeName only when the reduced selector is 2; every other remainder returns
     * null, so callers must handle a null result.
     */
    public static Object create(int selector, Object... args) {
        // Java's remainder takes the sign of the selector, so a negative selector never yields 2;
        // a selector of 9 reaches case 2 only if the divisor is 7 (9 % 7 == 2).
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // args must hold at least one element and it must be a String or null, or this
                // line throws.
                String name = (String) args[0];
                if (name == null) {
                    // Whether a null name stops here is decided by TypeName.reportNull; if that
                    // call returns, the null is still passed to the constructor.
                    TypeName.reportNull(234061, 0);
                }
                return new TypeName(name);
            default:
                return null;
        }
    }
}
