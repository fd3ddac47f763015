/*
 * Holds color resource IDs as fields of a singleton, next to a key-routed dispatch entry point.
 * Each field copies an Int ID from the generated R.color class when the object is initialized.
 * @JvmField exposes each one as a static field, so Java callers read it directly without a getter.
 * dispatch reduces an integer key by a modulus built from KeyState.key() and picks a branch. One
 * branch resolves a Dispatcher129 from a Dispatchable134, falling back to SharedHolder. Another
 * reads positional arguments. Every other path yields null. The fields and dispatch share no state
 * beyond belonging to the same object.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
object ColorResources9 {

    /** Runs the handler selected by [key] with the packed [args]. */
    @JvmStatic
    fun dispatch(key: Int, vararg args: Any?): Any? {
        // The divisor is recomputed on every call from KeyState.key(), so which branch a key
        // reaches depends on that value at call time. Kotlin's % keeps the sign of the dividend.
        // For a divisor d, keys 3 and d + 3 both give 3 and reach the same branch. Key -3 gives
        // -3, which matches no case and goes to else. If the xor yields zero, the modulus throws
        // ArithmeticException before any branch runs.
        when (key % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                // The first element must be a non-null Dispatchable134. A null, or an object of
                // another type, throws here rather than reaching the fallback below.
                val v = args[0] as Dispatchable134
                // Asks the argument for a value under the fixed code 58748, passing
                // Dispatchable19.DEFAULT. The safe cast turns both a null result and a result of
                // any other type into null. So anything that is not a Dispatcher129 leads to the
                // SharedHolder fallback instead of an exception.
                var dispatcher = (v.dispatch(58748, Dispatchable19.DEFAULT)) as? Dispatcher129
                if (dispatcher == null) {
                    // The shared instance replaces a missing or mistyped result, so callers of
                    // branch 3 never need their own fallback for that case.
                    dispatcher = SharedHolder.getInstance()
                }
                return dispatcher
            }
            2 -> {
                // Expects five elements in this order: a BaseView, three Int values and a String.
                // The Int casts need boxed Integer elements. A null, a Long or a Short at
                // positions 1 to 3 throws rather than converting. A null title throws as well,
                // since the String cast is non-null.
                val popup = args[0] as BaseView
                val itemId = args[1] as Int
                val itemGeneralId = args[2] as Int
                val order = args[3] as Int
                val title = args[4] as String
            }

            else -> return null
        }
        // Reached only from branch 2, because branch 3 and else both return inside the when.
        // Branch 2 therefore produces null once all five casts have succeeded.
        return null
    }
    /**
     * Each field holds the Int ID that R.color assigns to a resource, not a resolved ARGB color.
     * Resolve it through a Context or Resources, for example ContextCompat.getColor, or
     * getColorStateList where the resource is a state list, before using it in drawing. Renaming
     * or deleting a color resource breaks compilation of the matching line here rather than
     * failing at run time.
     */
    @JvmField val abcTintBtnCheckable = R.color.abc_tint_btn_checkable
    @JvmField val abcSecondaryTextMaterialLight = R.color.abc_secondary_text_material_light
    @JvmField val brightForegroundInverseMaterialLight = R.color.bright_foreground_inverse_material_light
    /**
     * The list is not alphabetical or grouped by feature. Entries from the support-library palette
     * and the app's own colors alternate, so find a field by searching for its name rather than by
     * scanning nearby lines.
     */
    @JvmField val fendariaGlucoseDarkGray = R.color.fendaria_glucose_dark_gray
    @JvmField val accentMaterialDark = R.color.accent_material_dark
    @JvmField val abcHintForegroundMaterialLight = R.color.abc_hint_foreground_material_light
    @JvmField val abcTintDefault = R.color.abc_tint_default
    @JvmField val fendariaGlucoseHighOuterArrow = R.color.fendaria_glucose_high_outer_arrow
    @JvmField val accentMaterialLight = R.color.accent_material_light
    @JvmField val fendariaGlucoseGray = R.color.fendaria_glucose_gray
    @JvmField val abcSearchUrlTextSelected = R.color.abc_search_url_text_selected
    @JvmField val abcSearchUrlTextPressed = R.color.abc_search_url_text_pressed
    @JvmField val buttonMaterialDark = R.color.button_material_dark
    @JvmField val brightForegroundInverseMaterialDark = R.color.bright_foreground_inverse_material_dark
    @JvmField val abcHintForegroundMaterialDark = R.color.abc_hint_foreground_material_dark
    @JvmField val abcBtnColoredTextMaterial = R.color.abc_btn_colored_text_material
    @JvmField val abcColorHighlightMaterial = R.color.abc_color_highlight_material
    @JvmField val fendariaGlucoseHighCircleRing = R.color.fendaria_glucose_high_circle_ring
    @JvmField val brightForegroundDisabledMaterialLight = R.color.bright_foreground_disabled_material_light
    @JvmField val abcInputMethodNavigationGuard = R.color.abc_input_method_navigation_guard
    @JvmField val fendariaGlucoseBlack = R.color.fendaria_glucose_black
    @JvmField val abcSecondaryTextMaterialDark = R.color.abc_secondary_text_material_dark
    @JvmField val backgroundMaterialLight = R.color.background_material_light
    @JvmField val brightForegroundMaterialLight = R.color.bright_foreground_material_light
    @JvmField val fendariaGlucoseHighInnerArrow = R.color.fendaria_glucose_high_inner_arrow
    @JvmField val abcPrimaryTextMaterialLight = R.color.abc_primary_text_material_light
    @JvmField val abcPrimaryTextDisableOnlyMaterialDark = R.color.abc_primary_text_disable_only_material_dark
    @JvmField val fendariaGlucoseBlue = R.color.fendaria_glucose_blue
    @JvmField val abcTintSeekThumb = R.color.abc_tint_seek_thumb
    @JvmField val backgroundFloatingMaterialLight = R.color.background_floating_material_light
    @JvmField val fendariaGlucoseBrown = R.color.fendaria_glucose_brown
    @JvmField val brightForegroundMaterialDark = R.color.bright_foreground_material_dark
    @JvmField val abcSearchUrlTextNormal = R.color.abc_search_url_text_normal
    @JvmField val abcBtnColoredBorderlessTextMaterial = R.color.abc_btn_colored_borderless_text_material
    @JvmField val brightForegroundDisabledMaterialDark = R.color.bright_foreground_disabled_material_dark
    @JvmField val abcBackgroundCacheHintSelectorMaterialLight = R.color.abc_background_cache_hint_selector_material_light
    @JvmField val abcBackgroundCacheHintSelectorMaterialDark = R.color.abc_background_cache_hint_selector_material_dark
    @JvmField val buttonMaterialLight = R.color.button_material_light
    @JvmField val backgroundFloatingMaterialDark = R.color.background_floating_material_dark
    @JvmField val abcTintEdittext = R.color.abc_tint_edittext
    @JvmField val fendariaGlucoseDarkRed = R.color.fendaria_glucose_dark_red
    @JvmField val abcSearchUrlText = R.color.abc_search_url_text
    @JvmField val fendariaGlucoseHighOuterBackground = R.color.fendaria_glucose_high_outer_background
    @JvmField val abcTintSpinner = R.color.abc_tint_spinner
    @JvmField val fendariaGlucoseCyan = R.color.fendaria_glucose_cyan
    @JvmField val backgroundMaterialDark = R.color.background_material_dark
    @JvmField val abcPrimaryTextDisableOnlyMaterialLight = R.color.abc_primary_text_disable_only_material_light
    @JvmField val abcPrimaryTextMaterialDark = R.color.abc_primary_text_material_dark
    @JvmField val fendariaGlucoseHighBackground = R.color.fendaria_glucose_high_background
    @JvmField val fendariaGlucoseGreen = R.color.fendaria_glucose_green
    @JvmField val abcTintSwitchTrack = R.color.abc_tint_switch_track
    /**
     * Field names follow the resource names converted to camel case: primary_dark_material_light
     * becomes primaryDarkMaterialLight. Keeping this rule lets a maintainer map between the two
     * without checking each line.
     */
    @JvmField val primaryDarkMaterialLight = R.color.primary_dark_material_light
    @JvmField val fendariaGraphContainerTimeInRangeThresholdColor = R.color.fendaria_graph_container_time_in_range_threshold_color
    @JvmField val fendariaGlucoseNormalOuterBackground = R.color.fendaria_glucose_normal_outer_background
    @JvmField val primaryDarkMaterialDark = R.color.primary_dark_material_dark
    @JvmField val fendariaGraphContainerTimeInRangeSelectedOuterShadowColor = R.color.fendaria_graph_container_time_in_range_selected_outer_shadow_color
    @JvmField val fendariaGlucoseNormalOuterArrow = R.color.fendaria_glucose_normal_outer_arrow
    @JvmField val switchThumbMaterialDark = R.color.switch_thumb_material_dark
    @JvmField val fendariaTimelineAxisColor = R.color.fendaria_timeline_axis_color
    @JvmField val fendariaGlucoseSwimLaneNowBorder = R.color.fendaria_glucose_swim_lane_now_border
    /**
     * The weekday colors are scattered through the list rather than kept together. Sunday is here,
     * and Thursday, Monday, Friday, Saturday, Wednesday and Tuesday appear further down. Each is
     * its own resource, so changing one leaves the other six untouched.
     */
    @JvmField val fendariaWeekSundayColor = R.color.fendaria_week_sunday_color
    @JvmField val fendariaGlucoseYAxisLabelColor = R.color.fendaria_glucose_y_axis_label_color
    @JvmField val primaryTextDisabledMaterialLight = R.color.primary_text_disabled_material_light
    /**
     * The progress-ring colors are spread out the same way: background, blue, yellow, top text,
     * green, center text, red, bottom text and foreground. Pointing one of these fields at a
     * neighbouring resource would still compile, so check the resource name on both sides of each
     * line when editing.
     */
    @JvmField val fendariaProgressRingBackgroundColor = R.color.fendaria_progress_ring_background_color
    @JvmField val fendariaGlucoseSwimLaneHighDot = R.color.fendaria_glucose_swim_lane_high_dot
    @JvmField val materialDeepTeal200 = R.color.material_deep_teal_200
    @JvmField val fendariaGraphContainerOrionGray = R.color.fendaria_graph_container_orion_gray
    @JvmField val fendariaGlucoseLowInnerArrow = R.color.fendaria_glucose_low_inner_arrow
    @JvmField val primaryMaterialDark = R.color.primary_material_dark
    @JvmField val fendariaGraphContainerTimelineMaskColor = R.color.fendaria_graph_container_timeline_mask_color
    @JvmField val fendariaGlucoseNormalSingleArrow = R.color.fendaria_glucose_normal_single_arrow
    @JvmField val dimForegroundMaterialDark = R.color.dim_foreground_material_dark
    @JvmField val fendariaGraphContainerBaseSwimLaneBarColor = R.color.fendaria_graph_container_base_swim_lane_bar_color
    @JvmField val rippleMaterialDark = R.color.ripple_material_dark
    @JvmField val fendariaProgressRingBlue = R.color.fendaria_progress_ring_blue
    @JvmField val fendariaGlucoseSwimLaneHighThresholdLine = R.color.fendaria_glucose_swim_lane_high_threshold_line
    @JvmField val fendariaWeekThursdayColor = R.color.fendaria_week_thursday_color
    @JvmField val fendariaGlucoseYellow = R.color.fendaria_glucose_yellow
    @JvmField val notificationActionColorFilter = R.color.notification_action_color_filter
    @JvmField val fendariaGraphContainerTimeInRangeLabelIndexColor = R.color.fendaria_graph_container_time_in_range_label_index_color
    /**
     * The normal, high and low bands each have their own circle ring, background, outer
     * background, arrow and text resources. A color changed for one band does not carry over to
     * the others. Each band's fields must be updated separately.
     */
    @JvmField val fendariaGlucoseNormalCircleRing = R.color.fendaria_glucose_normal_circle_ring
    @JvmField val materialGrey900 = R.color.material_grey_900
    @JvmField val fendariaGraphContainerTimeInRangeLabelBarColor = R.color.fendaria_graph_container_time_in_range_label_bar_color
    @JvmField val fendariaGlucoseNormalBackground = R.color.fendaria_glucose_normal_background
    @JvmField val switchThumbNormalMaterialLight = R.color.switch_thumb_normal_material_light
    @JvmField val fendariaTimelineTickMarkLabelColor = R.color.fendaria_timeline_tick_mark_label_color
    @JvmField val fendariaGlucoseSwimLaneYAxisLabel = R.color.fendaria_glucose_swim_lane_y_axis_label
    @JvmField val switchThumbDisabledMaterialLight = R.color.switch_thumb_disabled_material_light
    @JvmField val fendariaProgressRingYellow = R.color.fendaria_progress_ring_yellow
    @JvmField val fendariaGlucoseSwimLaneNormalDot = R.color.fendaria_glucose_swim_lane_normal_dot
    @JvmField val materialBlueGrey950 = R.color.material_blue_grey_950
    @JvmField val fendariaGraphContainerLineColor = R.color.fendaria_graph_container_line_color
    @JvmField val fendariaGlucoseLowCircleRing = R.color.fendaria_glucose_low_circle_ring
    @JvmField val materialBlueGrey800 = R.color.material_blue_grey_800
    @JvmField val fendariaGraphContainerGray = R.color.fendaria_graph_container_gray
    @JvmField val fendariaGlucoseLightGray = R.color.fendaria_glucose_light_gray
    @JvmField val materialBlueGrey900 = R.color.material_blue_grey_900
    @JvmField val fendariaGraphContainerGreen = R.color.fendaria_graph_container_green
    @JvmField val fendariaGlucoseLowBackground = R.color.fendaria_glucose_low_background
    @JvmField val dimForegroundDisabledMaterialDark = R.color.dim_foreground_disabled_material_dark
    @JvmField val fendariaGraphContainerBarChartRectStrokeColor = R.color.fendaria_graph_container_bar_chart_rect_stroke_color
    @JvmField val switchThumbDisabledMaterialDark = R.color.switch_thumb_disabled_material_dark
    @JvmField val fendariaProgressRingTopTextColor = R.color.fendaria_progress_ring_top_text_color
    @JvmField val fendariaGlucoseSwimLaneNormalBorder = R.color.fendaria_glucose_swim_lane_normal_border
    @JvmField val materialDeepTeal500 = R.color.material_deep_teal_500
    @JvmField val fendariaGraphContainerRectFillColor = R.color.fendaria_graph_container_rect_fill_color
    @JvmField val fendariaGlucoseLowOuterArrow = R.color.fendaria_glucose_low_outer_arrow
    @JvmField val tooltipBackgroundLight = R.color.tooltip_background_light
    /**
     * These week-view threshold IDs (high here, low and target range further down) are separate
     * from the swim-lane threshold-line IDs. Changing one set leaves the other untouched.
     */
    @JvmField val fendariaWeekHighThresholdColor = R.color.fendaria_week_high_threshold_color
    @JvmField val fendariaGlucoseUnitHighText = R.color.fendaria_glucose_unit_high_text
    @JvmField val foregroundMaterialDark = R.color.foreground_material_dark
    @JvmField val fendariaGraphContainerBlack = R.color.fendaria_graph_container_black
    @JvmField val fendariaGlucoseHighSingleArrow = R.color.fendaria_glucose_high_single_arrow
    @JvmField val notificationIconBgColor = R.color.notification_icon_bg_color
    @JvmField val fendariaGraphContainerTimeInRangeLabelsColor = R.color.fendaria_graph_container_time_in_range_labels_color
    @JvmField val fendariaGlucoseNormalInnerArrow = R.color.fendaria_glucose_normal_inner_arrow
    @JvmField val secondaryTextDisabledMaterialDark = R.color.secondary_text_disabled_material_dark
    @JvmField val fendariaProgressRingGreen = R.color.fendaria_progress_ring_green
    @JvmField val fendariaGlucoseSwimLaneLowThresholdLine = R.color.fendaria_glucose_swim_lane_low_threshold_line
    @JvmField val switchThumbNormalMaterialDark = R.color.switch_thumb_normal_material_dark
    @JvmField val fendariaTimelineTickMarkColor = R.color.fendaria_timeline_tick_mark_color
    @JvmField val fendariaGlucoseSwimLaneYAxisBackground = R.color.fendaria_glucose_swim_lane_y_axis_background
    @JvmField val dimForegroundDisabledMaterialLight = R.color.dim_foreground_disabled_material_light
    @JvmField val fendariaGraphContainerBarChartTextColor = R.color.fendaria_graph_container_bar_chart_text_color
    @JvmField val materialGrey600 = R.color.material_grey_600
    @JvmField val fendariaGraphContainerTimeInRangeBgColor = R.color.fendaria_graph_container_time_in_range_bg_color
    @JvmField val fendariaGlucoseLowThresholdLabelColor = R.color.fendaria_glucose_low_threshold_label_color
    @JvmField val materialGrey100 = R.color.material_grey_100
    @JvmField val fendariaGraphContainerRed = R.color.fendaria_graph_container_red
    @JvmField val fendariaGlucoseLowOuterBackground = R.color.fendaria_glucose_low_outer_background
    @JvmField val fendariaWeekLowThresholdColor = R.color.fendaria_week_low_threshold_color
    @JvmField val fendariaGlucoseUnitLowText = R.color.fendaria_glucose_unit_low_text
    @JvmField val primaryTextDefaultMaterialDark = R.color.primary_text_default_material_dark
    /**
     * The graph-container palette repeats basic hues already present in the glucose palette, such
     * as white, red, cyan, blue, green, gray and black. These are separate resources, so the two
     * palettes can differ even where the names match.
     */
    @JvmField val fendariaGraphContainerWhite = R.color.fendaria_graph_container_white
    @JvmField val fendariaGlucoseRed = R.color.fendaria_glucose_red
    @JvmField val secondaryTextDefaultMaterialDark = R.color.secondary_text_default_material_dark
    @JvmField val fendariaProgressRingCenterTextColor = R.color.fendaria_progress_ring_center_text_color
    @JvmField val fendariaGlucoseSwimLaneLowBorder = R.color.fendaria_glucose_swim_lane_low_border
    @JvmField val fendariaWeekMondayColor = R.color.fendaria_week_monday_color
    @JvmField val fendariaGlucoseUnitNormalText = R.color.fendaria_glucose_unit_normal_text
    @JvmField val switchThumbMaterialLight = R.color.switch_thumb_material_light
    @JvmField val fendariaTimelineAxisLineColor = R.color.fendaria_timeline_axis_line_color
    @JvmField val fendariaGlucoseSwimLaneNowDot = R.color.fendaria_glucose_swim_lane_now_dot
    @JvmField val materialGrey850 = R.color.material_grey_850
    @JvmField val fendariaGraphContainerTimeInRangeInnerShadowColor = R.color.fendaria_graph_container_time_in_range_inner_shadow_color
    @JvmField val fendariaGlucoseMinEgvLabelColor = R.color.fendaria_glucose_min_egv_label_color
    @JvmField val highlightedTextMaterialLight = R.color.highlighted_text_material_light
    @JvmField val fendariaGraphContainerDefaultPathColor = R.color.fendaria_graph_container_default_path_color
    @JvmField val fendariaGlucoseLightBlue = R.color.fendaria_glucose_light_blue
    @JvmField val secondaryTextDisabledMaterialLight = R.color.secondary_text_disabled_material_light
    @JvmField val fendariaProgressRingRed = R.color.fendaria_progress_ring_red
    @JvmField val fendariaGlucoseSwimLaneNormalBackground = R.color.fendaria_glucose_swim_lane_normal_background
    @JvmField val highlightedTextMaterialDark = R.color.highlighted_text_material_dark
    @JvmField val fendariaGraphContainerCyan = R.color.fendaria_graph_container_cyan
    @JvmField val fendariaGlucoseHighThresholdLabelColor = R.color.fendaria_glucose_high_threshold_label_color
    @JvmField val foregroundMaterialLight = R.color.foreground_material_light
    @JvmField val fendariaGraphContainerBlue = R.color.fendaria_graph_container_blue
    @JvmField val fendariaGlucoseHighText = R.color.fendaria_glucose_high_text
    @JvmField val tooltipBackgroundDark = R.color.tooltip_background_dark
    @JvmField val fendariaWeekFridayColor = R.color.fendaria_week_friday_color
    @JvmField val fendariaGlucoseTitleTextColor = R.color.fendaria_glucose_title_text_color
    @JvmField val rippleMaterialLight = R.color.ripple_material_light
    @JvmField val fendariaProgressRingBottomTextColor = R.color.fendaria_progress_ring_bottom_text_color
    @JvmField val fendariaGlucoseSwimLaneLowBackground = R.color.fendaria_glucose_swim_lane_low_background
    @JvmField val primaryMaterialLight = R.color.primary_material_light
    @JvmField val fendariaGraphContainerTopLabelColor = R.color.fendaria_graph_container_top_label_color
    @JvmField val fendariaGlucoseNormalText = R.color.fendaria_glucose_normal_text
    @JvmField val fendariaWeekTargetRangeColor = R.color.fendaria_week_target_range_color
    @JvmField val fendariaGlucoseYAxisTickMarkColor = R.color.fendaria_glucose_y_axis_tick_mark_color
    @JvmField val materialGrey800 = R.color.material_grey_800
    @JvmField val fendariaGraphContainerTimeInRangeFillColor = R.color.fendaria_graph_container_time_in_range_fill_color
    @JvmField val fendariaGlucoseMaxEgvLabelColor = R.color.fendaria_glucose_max_egv_label_color
    @JvmField val dimForegroundMaterialLight = R.color.dim_foreground_material_light
    @JvmField val fendariaGraphContainerBaseSwimLaneRectColor = R.color.fendaria_graph_container_base_swim_lane_rect_color
    @JvmField val primaryTextDefaultMaterialLight = R.color.primary_text_default_material_light
    /**
     * The high and low shading IDs sit apart from the other high and low entries. They are
     * separate resources from the swim-lane backgrounds and borders with similar names.
     */
    @JvmField val fendariaHighShadingColor = R.color.fendaria_high_shading_color
    @JvmField val fendariaGlucoseSwimLaneHighBackground = R.color.fendaria_glucose_swim_lane_high_background
    @JvmField val fendariaWeekSaturdayColor = R.color.fendaria_week_saturday_color
    @JvmField val fendariaGlucoseWhite = R.color.fendaria_glucose_white
    @JvmField val secondaryTextDefaultMaterialLight = R.color.secondary_text_default_material_light
    @JvmField val fendariaProgressRingForegroundColor = R.color.fendaria_progress_ring_foreground_color
    @JvmField val fendariaGlucoseSwimLaneLowDot = R.color.fendaria_glucose_swim_lane_low_dot
    @JvmField val materialGrey300 = R.color.material_grey_300
    @JvmField val fendariaGraphContainerSelectedFillColor = R.color.fendaria_graph_container_selected_fill_color
    @JvmField val fendariaGlucoseLowSingleArrow = R.color.fendaria_glucose_low_single_arrow
    @JvmField val materialGrey50 = R.color.material_grey_50
    @JvmField val fendariaGraphContainerSwimLaneContainerMaskColor = R.color.fendaria_graph_container_swim_lane_container_mask_color
    @JvmField val fendariaGlucoseLowText = R.color.fendaria_glucose_low_text
    @JvmField val fendariaWeekWednesdayColor = R.color.fendaria_week_wednesday_color
    @JvmField val fendariaGraphContainerBarChartRectFillColor = R.color.fendaria_graph_container_bar_chart_rect_fill_color
    @JvmField val fendariaWeekTuesdayColor = R.color.fendaria_week_tuesday_color
    @JvmField val fendariaGraphContainerBarChartLineColor = R.color.fendaria_graph_container_bar_chart_line_color
    @JvmField val primaryTextDisabledMaterialDark = R.color.primary_text_disabled_material_dark
    @JvmField val fendariaLowShadingColor = R.color.fendaria_low_shading_color
    /**
     * Last field. The object is initialized on first access to any of its members, including a
     * call to dispatch, so all of these R.color reads happen together at that moment. Afterwards
     * the values stay fixed for the life of the process.
     */
    @JvmField val fendariaGlucoseSwimLaneHighBorder = R.color.fendaria_glucose_swim_lane_high_border
}
