/*
 * Collects dimension resource ids from the generated R.dimen class into one Kotlin object so
 * callers can use them by camel-case names. It also holds one static helper that returns the last
 * byte of a byte array. Each val is read from R.dimen once, when the object is first initialized,
 * and callers pass it to a Resources lookup to get an actual size. The helper does its work only
 * when the opcode's remainder, against a divisor built from KeyState.key(), is 2.
 */
package app.core

@KeepMarker4
object DimenIds3 {
    /**
     * Each val stores the Int id of a dimension resource, not a size in pixels. To get a size,
     * pass the id to Resources.getDimension (float pixels), getDimensionPixelSize (rounded) or
     * getDimensionPixelOffset (truncated). For example, a value of 1.5 px gives 2 from the second
     * and 1 from the third.
     */
    val abcButtonInsetHorizontalMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_button_inset_horizontal_material
    /**
     * The width and height of the large notification icon are separate ids. Nothing here ties them
     * to the same value, so a layout that sizes both axes must look up each one.
     */
    val notificationLargeIconWidth: Int = com.fendaria.clarity.mobile.R.dimen.notification_large_icon_width
    /**
     * Text-size ids like this one resolve through getDimension to pixels, with any sp scaling
     * already applied. When passing that result to TextView.setTextSize, use the overload with
     * TypedValue.COMPLEX_UNIT_PX; the one-argument form treats the number as sp and scales it a
     * second time.
     */
    val abcTextSizeSubheadMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_subhead_material
    val abcAlertDialogButtonDimen: Int = com.fendaria.clarity.mobile.R.dimen.abc_alert_dialog_button_dimen
    /**
     * Resource ids are assigned by the build and can change between builds. Persist resource names
     * or resolved sizes instead of these Int values.
     */
    val notificationLargeIconHeight: Int = com.fendaria.clarity.mobile.R.dimen.notification_large_icon_height
    val abcTextSizeSmallMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_small_material
    /**
     * R.dimen is referenced here by its fully qualified name. If the generated R class moves to
     * another namespace, every right-hand side in this object must be edited.
     */
    val abcDialogMinWidthMajor: Int = com.fendaria.clarity.mobile.R.dimen.abc_dialog_min_width_major
    val tooltipVerticalPadding: Int = com.fendaria.clarity.mobile.R.dimen.tooltip_vertical_padding
    /**
     * The graph, timeline and progress-ring fields leave out the leading segment of their resource
     * names. Their Kotlin names therefore differ from the resource names by more than casing, so
     * search the resource files using the right-hand side, not the field name.
     */
    val graphContainerRectStrokeWidth: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_graph_container_rect_stroke_width
    val abcDropdownitemTextPaddingRight: Int = com.fendaria.clarity.mobile.R.dimen.abc_dropdownitem_text_padding_right
    val progressRingBottomTextSize: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_progress_ring_bottom_text_size
    val abcControlCornerMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_control_corner_material
    val notificationSmallIconSizeAsLarge: Int = com.fendaria.clarity.mobile.R.dimen.notification_small_icon_size_as_large
    val compatButtonPaddingHorizontalMaterial: Int = com.fendaria.clarity.mobile.R.dimen.compat_button_padding_horizontal_material
    val abcActionBarIconVerticalPaddingMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_icon_vertical_padding_material
    /**
     * Names containing alpha point at dimen-table entries that the name ties to transparency
     * rather than size. Which Resources getter gives a meaningful value depends on how each entry
     * is declared, and the id alone does not show that.
     */
    val highlightAlphaMaterialColored: Int = com.fendaria.clarity.mobile.R.dimen.highlight_alpha_material_colored
    val abcTextSizeButtonMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_button_material
    val abcButtonInsetVerticalMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_button_inset_vertical_material
    /**
     * Resolving an id through a Context gives the value for the current configuration, such as
     * density or screen-size qualifiers. A resolved size can therefore change after a
     * configuration change, even though the id stays the same.
     */
    val notificationMainColumnPaddingTop: Int = com.fendaria.clarity.mobile.R.dimen.notification_main_column_padding_top
    val abcTextSizeSubtitleMaterialToolbar: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_subtitle_material_toolbar
    val abcProgressBarHeightMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_progress_bar_height_material
    val timelineLabelPaddingBottom: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_timeline_label_padding_bottom
    val abcControlInsetMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_control_inset_material
    val notificationSubtextSize: Int = com.fendaria.clarity.mobile.R.dimen.notification_subtext_size
    val compatButtonPaddingVerticalMaterial: Int = com.fendaria.clarity.mobile.R.dimen.compat_button_padding_vertical_material
    val abcEditTextInsetHorizontalMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_edit_text_inset_horizontal_material
    /**
     * This id is paired with progressRingDefaultWidth further down. The two ids are independent,
     * so changing one resource leaves the other as it was.
     */
    val progressRingDefaultHeight: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_progress_ring_default_height
    val abcActionButtonMinWidthOverflowMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_button_min_width_overflow_material
    val notificationBigCircleMargin: Int = com.fendaria.clarity.mobile.R.dimen.notification_big_circle_margin
    val abcTextSizeMenuHeaderMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_menu_header_material
    val abcActionButtonMinWidthMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_button_min_width_material
    val notificationActionTextSize: Int = com.fendaria.clarity.mobile.R.dimen.notification_action_text_size
    val abcTextSizeMediumMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_medium_material
    val abcDialogPaddingTopMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_dialog_padding_top_material
    val graphContainerTimeInRangeLabelBarSize: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_graph_container_time_in_range_label_bar_size
    val abcDialogListPaddingTopNoTitle: Int = com.fendaria.clarity.mobile.R.dimen.abc_dialog_list_padding_top_no_title
    val tooltipPreciseAnchorThreshold: Int = com.fendaria.clarity.mobile.R.dimen.tooltip_precise_anchor_threshold
    val graphContainerRectCornerRadius: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_graph_container_rect_corner_radius
    val abcActionBarElevationMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_elevation_material
    /**
     * Light and Dark variants are distinct ids. This object holds no theme state, so choosing
     * between them is left to the caller.
     */
    val disabledAlphaMaterialLight: Int = com.fendaria.clarity.mobile.R.dimen.disabled_alpha_material_light
    /**
     * The resource name writes the digit as its own segment, body_2, while the field name runs it
     * together as Body2. Keep this mismatch in mind when renaming either side.
     */
    val abcTextSizeBody2Material: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_body_2_material
    val abcActionBarDefaultPaddingEndMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_default_padding_end_material
    val timelineTickMarkThickness: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_timeline_tick_mark_thickness
    val abcSwitchPadding: Int = com.fendaria.clarity.mobile.R.dimen.abc_switch_padding
    val abcActionBarDefaultPaddingStartMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_default_padding_start_material
    val disabledAlphaMaterialDark: Int = com.fendaria.clarity.mobile.R.dimen.disabled_alpha_material_dark
    val abcTextSizeBody1Material: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_body_1_material
    val abcListItemPaddingHorizontalMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_list_item_padding_horizontal_material
    /**
     * The resource name has a double underscore after timeline, unlike its neighbours. The
     * right-hand side must match it exactly, or compilation fails with an unresolved reference.
     */
    val timelineMiddleTickMarkLength: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_timeline__middle_tick_mark_length
    val abcDialogListPaddingBottomNoButtons: Int = com.fendaria.clarity.mobile.R.dimen.abc_dialog_list_padding_bottom_no_buttons
    val tooltipPreciseAnchorExtraOffset: Int = com.fendaria.clarity.mobile.R.dimen.tooltip_precise_anchor_extra_offset
    val graphContainerLineThickness: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_graph_container_line_thickness
    val abcActionBarOverflowPaddingEndMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_overflow_padding_end_material
    val highlightAlphaMaterialDark: Int = com.fendaria.clarity.mobile.R.dimen.highlight_alpha_material_dark
    val abcTextSizeCaptionMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_caption_material
    val abcDisabledAlphaMaterialDark: Int = com.fendaria.clarity.mobile.R.dimen.abc_disabled_alpha_material_dark
    val graphContainerTimeInRangeLabelsSize: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_graph_container_time_in_range_labels_size
    val timelineLabelPaddingRight: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_timeline_label_padding_right
    val abcSearchViewPreferredWidth: Int = com.fendaria.clarity.mobile.R.dimen.abc_search_view_preferred_width
    val abcAlertDialogButtonBarHeight: Int = com.fendaria.clarity.mobile.R.dimen.abc_alert_dialog_button_bar_height
    val notificationContentMarginStart: Int = com.fendaria.clarity.mobile.R.dimen.notification_content_margin_start
    val abcTextSizeMenuMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_menu_material
    /**
     * Major and minor variants of the fixed dialog width and height are separate ids, and no code
     * here chooses between them.
     */
    val abcDialogFixedWidthMajor: Int = com.fendaria.clarity.mobile.R.dimen.abc_dialog_fixed_width_major
    val tooltipHorizontalPadding: Int = com.fendaria.clarity.mobile.R.dimen.tooltip_horizontal_padding
    val graphContainerBarCornerRadius: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_graph_container_bar_corner_radius
    val abcDialogPaddingMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_dialog_padding_material
    val tooltipYOffsetTouch: Int = com.fendaria.clarity.mobile.R.dimen.tooltip_y_offset_touch
    val graphContainerTimeInRangeCornerRadius: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_graph_container_time_in_range_corner_radius
    val abcPanelMenuListWidth: Int = com.fendaria.clarity.mobile.R.dimen.abc_panel_menu_list_width
    val timelineAxisLineThickness: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_timeline_axis_line_thickness
    val abcActionBarSubtitleBottomMarginMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_subtitle_bottom_margin_material
    val hintPressedAlphaMaterialDark: Int = com.fendaria.clarity.mobile.R.dimen.hint_pressed_alpha_material_dark
    val abcTextSizeDisplay4Material: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_display_4_material
    val abcActionBarOverflowPaddingStartMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_overflow_padding_start_material
    val highlightAlphaMaterialLight: Int = com.fendaria.clarity.mobile.R.dimen.highlight_alpha_material_light
    val abcTextSizeDisplay1Material: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_display_1_material
    val abcDisabledAlphaMaterialLight: Int = com.fendaria.clarity.mobile.R.dimen.abc_disabled_alpha_material_light
    val graphContainerTimeInRangeThresholdThickness: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_graph_container_time_in_range_threshold_thickness
    val abcButtonPaddingVerticalMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_button_padding_vertical_material
    val notificationRightIconSize: Int = com.fendaria.clarity.mobile.R.dimen.notification_right_icon_size
    val abcTextSizeTitleMaterialToolbar: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_title_material_toolbar
    val abcDialogFixedHeightMajor: Int = com.fendaria.clarity.mobile.R.dimen.abc_dialog_fixed_height_major
    val notificationTopPadLargeText: Int = com.fendaria.clarity.mobile.R.dimen.notification_top_pad_large_text
    val graphContainerBarChartLineThickness: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_graph_container_bar_chart_line_thickness
    val abcDropdownitemIconWidth: Int = com.fendaria.clarity.mobile.R.dimen.abc_dropdownitem_icon_width
    val graphContainerTimeLineAxisHeight: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_graph_container_time_line_axis_height
    val abcDialogMinWidthMinor: Int = com.fendaria.clarity.mobile.R.dimen.abc_dialog_min_width_minor
    val tooltipYOffsetNonTouch: Int = com.fendaria.clarity.mobile.R.dimen.tooltip_y_offset_non_touch
    val graphContainerRectWidth: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_graph_container_rect_width
    val abcActionButtonMinHeightMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_button_min_height_material
    val notificationActionIconSize: Int = com.fendaria.clarity.mobile.R.dimen.notification_action_icon_size
    val abcTextSizeLargeMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_large_material
    val abcActionBarDefaultHeightMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_default_height_material
    val timelineTickMarkLength: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_timeline_tick_mark_length
    val abcSelectDialogPaddingStartMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_select_dialog_padding_start_material
    val abcDialogFixedWidthMinor: Int = com.fendaria.clarity.mobile.R.dimen.abc_dialog_fixed_width_minor
    val tooltipMargin: Int = com.fendaria.clarity.mobile.R.dimen.tooltip_margin
    val graphContainerBarStrokeWidth: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_graph_container_bar_stroke_width
    val abcActionBarContentInsetWithNav: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_content_inset_with_nav
    val timelineLabelSize: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_timeline_label_size
    val abcSeekbarTrackProgressHeightMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_seekbar_track_progress_height_material
    val abcActionBarContentInsetMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_content_inset_material
    val timelineLabelPaddingTop: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_timeline_label_padding_top
    val abcSeekbarTrackBackgroundHeightMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_seekbar_track_background_height_material
    val abcDialogTitleDividerMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_dialog_title_divider_material
    val graphContainerTimeInRangeLabelIndexSize: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_graph_container_time_in_range_label_index_size
    val abcControlPaddingMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_control_padding_material
    val notificationTopPad: Int = com.fendaria.clarity.mobile.R.dimen.notification_top_pad
    val compatControlCornerMaterial: Int = com.fendaria.clarity.mobile.R.dimen.compat_control_corner_material
    val abcButtonPaddingHorizontalMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_button_padding_horizontal_material
    val notificationMediaNarrowMargin: Int = com.fendaria.clarity.mobile.R.dimen.notification_media_narrow_margin
    val abcTextSizeTitleMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_title_material
    val abcEditTextInsetBottomMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_edit_text_inset_bottom_material
    val progressRingCenterTextSize: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_progress_ring_center_text_size
    val abcActionBarSubtitleTopMarginMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_subtitle_top_margin_material
    val hintPressedAlphaMaterialLight: Int = com.fendaria.clarity.mobile.R.dimen.hint_pressed_alpha_material_light
    val abcTextSizeHeadlineMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_headline_material
    val abcSearchViewPreferredHeight: Int = com.fendaria.clarity.mobile.R.dimen.abc_search_view_preferred_height
    val timelineLabelPaddingLeft: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_timeline_label_padding_left
    val abcCascadingMenusMinSmallestWidth: Int = com.fendaria.clarity.mobile.R.dimen.abc_cascading_menus_min_smallest_width
    val notificationRightSidePaddingTop: Int = com.fendaria.clarity.mobile.R.dimen.notification_right_side_padding_top
    val compatButtonInsetHorizontalMaterial: Int = com.fendaria.clarity.mobile.R.dimen.compat_button_inset_horizontal_material
    val abcDropdownitemTextPaddingLeft: Int = com.fendaria.clarity.mobile.R.dimen.abc_dropdownitem_text_padding_left
    val graphContainerTopLabelFontSize: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_graph_container_top_label_font_size
    val abcDialogFixedHeightMinor: Int = com.fendaria.clarity.mobile.R.dimen.abc_dialog_fixed_height_minor
    val tooltipCornerRadius: Int = com.fendaria.clarity.mobile.R.dimen.tooltip_corner_radius
    val graphContainerBarChartTextTextSize: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_graph_container_bar_chart_text_text_size
    val abcActionBarStackedMaxHeight: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_stacked_max_height
    val hintAlphaMaterialDark: Int = com.fendaria.clarity.mobile.R.dimen.hint_alpha_material_dark
    val abcTextSizeDisplay2Material: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_display_2_material
    val abcActionBarStackedTabMaxWidth: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_stacked_tab_max_width
    val hintAlphaMaterialLight: Int = com.fendaria.clarity.mobile.R.dimen.hint_alpha_material_light
    val abcTextSizeDisplay3Material: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_display_3_material
    val abcFloatingWindowZ: Int = com.fendaria.clarity.mobile.R.dimen.abc_floating_window_z
    val progressRingTopTextSize: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_progress_ring_top_text_size
    val abcEditTextInsetTopMaterial: Int = com.fendaria.clarity.mobile.R.dimen.abc_edit_text_inset_top_material
    val progressRingDefaultWidth: Int = com.fendaria.clarity.mobile.R.dimen.fendaria_progress_ring_default_width
    /**
     * The last segment of this resource name is camel case, prefDialogWidth, unlike the snake-case
     * names around it. The reference must keep that spelling.
     */
    val abcConfigPrefDialogWidth: Int = com.fendaria.clarity.mobile.R.dimen.abc_config_prefDialogWidth
    val notificationSmallIconBackgroundPadding: Int = com.fendaria.clarity.mobile.R.dimen.notification_small_icon_background_padding
    val compatButtonInsetVerticalMaterial: Int = com.fendaria.clarity.mobile.R.dimen.compat_button_inset_vertical_material

    // Returns the last byte of the array in args[0], or null when the array is empty.
    @JvmStatic
    fun lastByteOrNull(opcode: Int, vararg args: Any?): Any? {
        // The divisor is rebuilt from KeyState.key() on every call, so the branch depends on that
        // key as well as on opcode. A divisor of zero makes % throw ArithmeticException. A
        // negative opcode yields a remainder of zero or less, so it can never reach branch 2.
        return when (opcode % (0x4f9f5f50 xor KeyState.key())) {
            // Every other remainder returns null, the same value the empty-array case gives, so a
            // null result does not tell the caller which case applied.
            2 -> {
                // args must hold at least one element, and that element must be a ByteArray;
                // otherwise the index or the cast throws before any result is returned.
                val buf = args[0] as ByteArray
                // Example: for the bytes [7, -1, 4], size is 3, so index 2 is read and the boxed
                // Byte 4 is returned. The size check comes first, so an empty array never reaches
                // index -1.
                if (buf.size == 0) null else buf[buf.size - 1]
            }

            else -> null
        }
    }
}
