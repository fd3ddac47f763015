package app.core

import com.fendaria.clarity.mobile.R

/**
 * Dimension resource ids.
 */
@KeepMarker4
object DimenIds {
    /**
     * Abc button inset horizontal material dimen id.
     */
  @JvmField val dimenAbcButtonInsetHorizontalMaterial = R.dimen.abc_button_inset_horizontal_material

    /**
     * Abc text size small material dimen id.
     */
  @JvmField val  dimenAbcTextSizeSmallMaterial = R.dimen.abc_text_size_small_material

    /**
     * Abc alert dialog button dimen dimen id.
     */
  @JvmField val  dimenAbcAlertDialogButtonDimen = R.dimen.abc_alert_dialog_button_dimen

    /**
     * Abc text size menu material dimen id.
     */
  @JvmField val  dimenAbcTextSizeMenuMaterial = R.dimen.abc_text_size_menu_material

    /**
     * Abc dialog list padding top no title dimen id.
     */
  @JvmField val  dimenAbcDialogListPaddingTopNoTitle = R.dimen.abc_dialog_list_padding_top_no_title

    /**
     * Highlight alpha material dark dimen id.
     */
  @JvmField val  dimenHighlightAlphaMaterialDark = R.dimen.highlight_alpha_material_dark

    /**
     * Abc dropdownitem text padding left dimen id.
     */
  @JvmField val  dimenAbcDropdownitemTextPaddingLeft = R.dimen.abc_dropdownitem_text_padding_left

    /**
     * Notification content margin start dimen id.
     */
  @JvmField val  dimenNotificationContentMarginStart = R.dimen.notification_content_margin_start

    /**
     * Abc control corner material dimen id.
     */
  @JvmField val  dimenAbcControlCornerMaterial = R.dimen.abc_control_corner_material

    /**
     * Compat button inset vertical material dimen id.
     */
  @JvmField val  dimenCompatButtonInsetVerticalMaterial = R.dimen.compat_button_inset_vertical_material

    /**
     * Abc action bar icon vertical padding material dimen id.
     */
  @JvmField val  dimenAbcActionBarIconVerticalPaddingMaterial = R.dimen.abc_action_bar_icon_vertical_padding_material

    /**
     * Tooltip precise anchor threshold dimen id.
     */
  @JvmField val  dimenTooltipPreciseAnchorThreshold = R.dimen.tooltip_precise_anchor_threshold

    /**
     * Abc text size body 2 material dimen id.
     */
  @JvmField val  dimenAbcTextSizeBody2Material = R.dimen.abc_text_size_body_2_material

    /**
     * Abc button inset vertical material dimen id.
     */
  @JvmField val  dimenAbcButtonInsetVerticalMaterial = R.dimen.abc_button_inset_vertical_material

    /**
     * Abc text size subhead material dimen id.
     */
  @JvmField val  dimenAbcTextSizeSubheadMaterial = R.dimen.abc_text_size_subhead_material

    /**
     * Abc panel menu list width dimen id.
     */
  @JvmField val  dimenAbcPanelMenuListWidth = R.dimen.abc_panel_menu_list_width

    /**
     * Notification small icon background padding dimen id.
     */
  @JvmField val  dimenNotificationSmallIconBackgroundPadding = R.dimen.notification_small_icon_background_padding

    /**
     * Abc control inset material dimen id.
     */
  @JvmField val  dimenAbcControlInsetMaterial = R.dimen.abc_control_inset_material

    /**
     * Compat button padding horizontal material dimen id.
     */
  @JvmField val  dimenCompatButtonPaddingHorizontalMaterial = R.dimen.compat_button_padding_horizontal_material

    /**
     * Abc edit text inset bottom material dimen id.
     */
  @JvmField val  dimenAbcEditTextInsetBottomMaterial = R.dimen.abc_edit_text_inset_bottom_material

    /**
     * Notification large icon width dimen id.
     */
  @JvmField val  dimenNotificationLargeIconWidth = R.dimen.notification_large_icon_width

    /**
     * Abc action button min width overflow material dimen id.
     */
  @JvmField val  dimenAbcActionButtonMinWidthOverflowMaterial = R.dimen.abc_action_button_min_width_overflow_material

    /**
     * Abc text size medium material dimen id.
     */
  @JvmField val  dimenAbcTextSizeMediumMaterial = R.dimen.abc_text_size_medium_material

    /**
     * Abc action button min width material dimen id.
     */
  @JvmField val  dimenAbcActionButtonMinWidthMaterial = R.dimen.abc_action_button_min_width_material

    /**
     * Abc text size large material dimen id.
     */
  @JvmField val  dimenAbcTextSizeLargeMaterial = R.dimen.abc_text_size_large_material

    /**
     * Abc dialog padding material dimen id.
     */
  @JvmField val  dimenAbcDialogPaddingMaterial = R.dimen.abc_dialog_padding_material

    /**
     * Hint alpha material light dimen id.
     */
  @JvmField val  dimenHintAlphaMaterialLight = R.dimen.hint_alpha_material_light

    /**
     * Abc dialog list padding bottom no buttons dimen id.
     */
  @JvmField val  dimenAbcDialogListPaddingBottomNoButtons = R.dimen.abc_dialog_list_padding_bottom_no_buttons

    /**
     * Highlight alpha material colored dimen id.
     */
  @JvmField val  dimenHighlightAlphaMaterialColored = R.dimen.highlight_alpha_material_colored

    /**
     * Abc action bar elevation material dimen id.
     */
  @JvmField val  dimenAbcActionBarElevationMaterial = R.dimen.abc_action_bar_elevation_material

    /**
     * Tooltip precise anchor extra offset dimen id.
     */
  @JvmField val  dimenTooltipPreciseAnchorExtraOffset = R.dimen.tooltip_precise_anchor_extra_offset

    /**
     * Abc text size body 1 material dimen id.
     */
  @JvmField val  dimenAbcTextSizeBody1Material = R.dimen.abc_text_size_body_1_material

    /**
     * Abc action bar default padding end material dimen id.
     */
  @JvmField val  dimenAbcActionBarDefaultPaddingEndMaterial = R.dimen.abc_action_bar_default_padding_end_material

    /**
     * Tooltip horizontal padding dimen id.
     */
  @JvmField val  dimenTooltipHorizontalPadding = R.dimen.tooltip_horizontal_padding

    /**
     * Abc select dialog padding start material dimen id.
     */
  @JvmField val  dimenAbcSelectDialogPaddingStartMaterial = R.dimen.abc_select_dialog_padding_start_material

    /**
     * Abc action bar default padding start material dimen id.
     */
  @JvmField val  dimenAbcActionBarDefaultPaddingStartMaterial = R.dimen.abc_action_bar_default_padding_start_material

    /**
     * Tooltip margin dimen id.
     */
  @JvmField val  dimenTooltipMargin = R.dimen.tooltip_margin

    /**
     * Abc switch padding dimen id.
     */
  @JvmField val  dimenAbcSwitchPadding = R.dimen.abc_switch_padding

    /**
     * Floating window z dimen id.
     */
  @JvmField val  floatingWindowZ = R.dimen.abc_floating_window_z

    /**
     * Notification right icon size dimen id.
     */
  @JvmField val  dimenNotificationRightIconSize = R.dimen.notification_right_icon_size

    /**
     * Abc dialog fixed width minor dimen id.
     */
  @JvmField val  dimenAbcDialogFixedWidthMinor = R.dimen.abc_dialog_fixed_width_minor

    /**
     * Disabled alpha material light dimen id.
     */
  @JvmField val  dimenDisabledAlphaMaterialLight = R.dimen.disabled_alpha_material_light

    /**
     * Abc action bar overflow padding end material dimen id.
     */
  @JvmField val  dimenAbcActionBarOverflowPaddingEndMaterial = R.dimen.abc_action_bar_overflow_padding_end_material

    /**
     * Tooltip vertical padding dimen id.
     */
  @JvmField val  dimenTooltipVerticalPadding = R.dimen.tooltip_vertical_padding

    /**
     * Abc text size button material dimen id.
     */
  @JvmField val  dimenAbcTextSizeButtonMaterial = R.dimen.abc_text_size_button_material

    /**
     * Abc dialog title divider material dimen id.
     */
  @JvmField val  dimenAbcDialogTitleDividerMaterial = R.dimen.abc_dialog_title_divider_material

    /**
     * Hint pressed alpha material light dimen id.
     */
  @JvmField val  dimenHintPressedAlphaMaterialLight = R.dimen.hint_pressed_alpha_material_light

    /**
     * Notification subtext size dimen id.
     */
  @JvmField val  dimenNotificationSubtextSize = R.dimen.notification_subtext_size

    /**
     * Abc search view preferred height dimen id.
     */
  @JvmField val  dimenAbcSearchViewPreferredHeight = R.dimen.abc_search_view_preferred_height

    /**
     * Abc alert dialog button bar height dimen id.
     */
  @JvmField val  dimenAbcAlertDialogButtonBarHeight = R.dimen.abc_alert_dialog_button_bar_height

    /**
     * Abc text size menu header material dimen id.
     */
  @JvmField val  dimenAbcTextSizeMenuHeaderMaterial = R.dimen.abc_text_size_menu_header_material

    /**
     * Abc dialog fixed height minor dimen id.
     */
  @JvmField val  dimenAbcDialogFixedHeightMinor = R.dimen.abc_dialog_fixed_height_minor

    /**
     * Compat notification large icon max width dimen id.
     */
  @JvmField val  dimenCompatNotificationLargeIconMaxWidth = R.dimen.compat_notification_large_icon_max_width

    /**
     * Abc dialog min width minor dimen id.
     */
  @JvmField val  dimenAbcDialogMinWidthMinor = R.dimen.abc_dialog_min_width_minor

    /**
     * Hint alpha material dark dimen id.
     */
  @JvmField val  dimenHintAlphaMaterialDark = R.dimen.hint_alpha_material_dark

    /**
     * Abc list item padding horizontal material dimen id.
     */
  @JvmField val  dimenAbcListItemPaddingHorizontalMaterial = R.dimen.abc_list_item_padding_horizontal_material

    /**
     * Notification right side padding top dimen id.
     */
  @JvmField val  dimenNotificationRightSidePaddingTop = R.dimen.notification_right_side_padding_top

    /**
     * Abc action bar subtitle bottom margin material dimen id.
     */
  @JvmField val  dimenAbcActionBarSubtitleBottomMarginMaterial = R.dimen.abc_action_bar_subtitle_bottom_margin_material

    /**
     * Abc text size display 3 material dimen id.
     */
  @JvmField val  dimenAbcTextSizeDisplay3Material = R.dimen.abc_text_size_display_3_material

    /**
     * Abc action bar overflow padding start material dimen id.
     */
  @JvmField val  dimenAbcActionBarOverflowPaddingStartMaterial = R.dimen.abc_action_bar_overflow_padding_start_material

    /**
     * Tooltip y offset non touch dimen id.
     */
  @JvmField val dimenTooltipYOffsetNonTouch = R.dimen.tooltip_y_offset_non_touch

    /**
     * Abc text size caption material dimen id.
     */
  @JvmField val dimenAbcTextSizeCaptionMaterial = R.dimen.abc_text_size_caption_material

    /**
     * Abc disabled alpha material dark dimen id.
     */
  @JvmField val  dimenAbcDisabledAlphaMaterialDark = R.dimen.abc_disabled_alpha_material_dark

    /**
     * Notification action icon size dimen id.
     */
  @JvmField val  dimenNotificationActionIconSize = R.dimen.notification_action_icon_size

    /**
     * Abc button padding vertical material dimen id.
     */
  @JvmField val  dimenAbcButtonPaddingVerticalMaterial = R.dimen.abc_button_padding_vertical_material

    /**
     * Abc text size title material dimen id.
     */
  @JvmField val  dimenAbcTextSizeTitleMaterial = R.dimen.abc_text_size_title_material

    /**
     * Abc dialog corner radius material dimen id.
     */
  @JvmField val  dimenAbcDialogCornerRadiusMaterial = R.dimen.abc_dialog_corner_radius_material

    /**
     * Compat control corner material dimen id.
     */
  @JvmField val  dimenCompatControlCornerMaterial = R.dimen.compat_control_corner_material

    /**
     * Abc disabled alpha material light dimen id.
     */
  @JvmField val  dimenAbcDisabledAlphaMaterialLight = R.dimen.abc_disabled_alpha_material_light

    /**
     * Notification action text size dimen id.
     */
  @JvmField val  dimenNotificationActionTextSize = R.dimen.notification_action_text_size

    /**
     * Abc dialog min width major dimen id.
     */
  @JvmField val  dimenAbcDialogMinWidthMajor = R.dimen.abc_dialog_min_width_major

    /**
     * Highlight alpha material light dimen id.
     */
  @JvmField val  dimenHighlightAlphaMaterialLight = R.dimen.highlight_alpha_material_light

    /**
     * Abc action button min height material dimen id.
     */
  @JvmField val  dimenAbcActionButtonMinHeightMaterial = R.dimen.abc_action_button_min_height_material

    /**
     * Abc text size headline material dimen id.
     */
  @JvmField val  dimenAbcTextSizeHeadlineMaterial = R.dimen.abc_text_size_headline_material

    /**
     * Abc action bar default height material dimen id.
     */
  @JvmField val  dimenAbcActionBarDefaultHeightMaterial = R.dimen.abc_action_bar_default_height_material

    /**
     * Tooltip corner radius dimen id.
     */
  @JvmField val  dimenTooltipCornerRadius = R.dimen.tooltip_corner_radius

    /**
     * Abc seekbar track progress height material dimen id.
     */
  @JvmField val  dimenAbcSeekbarTrackProgressHeightMaterial = R.dimen.abc_seekbar_track_progress_height_material

    /**
     * Abc dialog fixed width major dimen id.
     */
  @JvmField val  dimenAbcDialogFixedWidthMajor = R.dimen.abc_dialog_fixed_width_major

    /**
     * Disabled alpha material dark dimen id.
     */
  @JvmField val  dimenDisabledAlphaMaterialDark = R.dimen.disabled_alpha_material_dark

    /**
     * Abc action bar content inset with nav dimen id.
     */
  @JvmField val  dimenAbcActionBarContentInsetWithNav = R.dimen.abc_action_bar_content_inset_with_nav

    /**
     * Notification top pad large text dimen id.
     */
  @JvmField val  dimenNotificationTopPadLargeText = R.dimen.notification_top_pad_large_text

    /**
     * Abc seekbar track background height material dimen id.
     */
  @JvmField val  dimenAbcSeekbarTrackBackgroundHeightMaterial = R.dimen.abc_seekbar_track_background_height_material

    /**
     * Abc action bar content inset material dimen id.
     */
  @JvmField val  dimenAbcActionBarContentInsetMaterial = R.dimen.abc_action_bar_content_inset_material

    /**
     * Notification top pad dimen id.
     */
  @JvmField val  dimenNotificationTopPad = R.dimen.notification_top_pad

    /**
     * Abc search view preferred width dimen id.
     */
  @JvmField val  dimenAbcSearchViewPreferredWidth = R.dimen.abc_search_view_preferred_width

    /**
     * Abc dialog padding top material dimen id.
     */
  @JvmField val  dimenAbcDialogPaddingTopMaterial = R.dimen.abc_dialog_padding_top_material

    /**
     * Hint pressed alpha material dark dimen id.
     */
  @JvmField val  dimenHintPressedAlphaMaterialDark = R.dimen.hint_pressed_alpha_material_dark

    /**
     * Abc control padding material dimen id.
     */
  @JvmField val  dimenAbcControlPaddingMaterial = R.dimen.abc_control_padding_material

    /**
     * Compat button padding vertical material dimen id.
     */
  @JvmField val  dimenCompatButtonPaddingVerticalMaterial = R.dimen.compat_button_padding_vertical_material

    /**
     * Abc button padding horizontal material dimen id.
     */
  @JvmField val  dimenAbcButtonPaddingHorizontalMaterial = R.dimen.abc_button_padding_horizontal_material

    /**
     * Abc text size subtitle material toolbar dimen id.
     */
  @JvmField val  dimenAbcTextSizeSubtitleMaterialToolbar = R.dimen.abc_text_size_subtitle_material_toolbar

    /**
     * Abc dropdownitem text padding right dimen id.
     */
  @JvmField val  dimenAbcDropdownitemTextPaddingRight = R.dimen.abc_dropdownitem_text_padding_right

    /**
     * Notification large icon height dimen id.
     */
  @JvmField val  dimenNotificationLargeIconHeight = R.dimen.notification_large_icon_height

    /**
     * Abc action bar subtitle top margin material dimen id.
     */
  @JvmField val  dimenAbcActionBarSubtitleTopMarginMaterial = R.dimen.abc_action_bar_subtitle_top_margin_material

    /**
     * Abc text size display 4 material dimen id.
     */
  @JvmField val  dimenAbcTextSizeDisplay4Material = R.dimen.abc_text_size_display_4_material

    /**
     * Abc progress bar height material dimen id.
     */
  @JvmField val  dimenAbcProgressBarHeightMaterial = R.dimen.abc_progress_bar_height_material

    /**
     * Notification small icon size as large dimen id.
     */
  @JvmField val  dimenNotificationSmallIconSizeAsLarge = R.dimen.notification_small_icon_size_as_large

    /**
     * Abc cascading menus min smallest width dimen id.
     */
  @JvmField val  dimenAbcCascadingMenusMinSmallestWidth = R.dimen.abc_cascading_menus_min_smallest_width

    /**
     * Abc text size title material toolbar dimen id.
     */
  @JvmField val  dimenAbcTextSizeTitleMaterialToolbar = R.dimen.abc_text_size_title_material_toolbar

    /**
     * Abc dropdownitem icon width dimen id.
     */
  @JvmField val  dimenAbcDropdownitemIconWidth = R.dimen.abc_dropdownitem_icon_width

    /**
     * Notification big circle margin dimen id.
     */
  @JvmField val  dimenNotificationBigCircleMargin = R.dimen.notification_big_circle_margin

    /**
     * Abc dialog fixed height major dimen id.
     */
  @JvmField val  dimenAbcDialogFixedHeightMajor = R.dimen.abc_dialog_fixed_height_major

    /**
     * Compat notification large icon max height dimen id.
     */
  @JvmField val  dimenCompatNotificationLargeIconMaxHeight = R.dimen.compat_notification_large_icon_max_height

    /**
     * Abc action bar stacked max height dimen id.
     */
  @JvmField val  dimenAbcActionBarStackedMaxHeight = R.dimen.abc_action_bar_stacked_max_height

    /**
     * Tooltip y offset touch dimen id.
     */
  @JvmField val  dimenTooltipYOffsetTouch = R.dimen.tooltip_y_offset_touch

    /**
     * Abc text size display 1 material dimen id.
     */
  @JvmField val  dimenAbcTextSizeDisplay1Material = R.dimen.abc_text_size_display_1_material

    /**
     * Abc action bar stacked tab max width dimen id.
     */
  @JvmField val  dimenAbcActionBarStackedTabMaxWidth = R.dimen.abc_action_bar_stacked_tab_max_width

    /**
     * Abc text size display 2 material dimen id.
     */
  @JvmField val  dimenAbcTextSizeDisplay2Material = R.dimen.abc_text_size_display_2_material

    /**
     * Abc edit text inset top material dimen id.
     */
  @JvmField val  dimenAbcEditTextInsetTopMaterial = R.dimen.abc_edit_text_inset_top_material

    /**
     * Notification media narrow margin dimen id.
     */
  @JvmField val  dimenNotificationMediaNarrowMargin = R.dimen.notification_media_narrow_margin

    /**
     * Abc edit text inset horizontal material dimen id.
     */
  @JvmField val  dimenAbcEditTextInsetHorizontalMaterial = R.dimen.abc_edit_text_inset_horizontal_material

    /**
     * Notification main column padding top dimen id.
     */
  @JvmField val  dimenNotificationMainColumnPaddingTop = R.dimen.notification_main_column_padding_top

    /**
     * Abc config pref dialog width dimen id.
     */
  @JvmField val  dimenAbcConfigPrefDialogWidth = R.dimen.abc_config_prefDialogWidth

    /**
     * Compat button inset horizontal material dimen id.
     */
  @JvmField val dimenCompatButtonInsetHorizontalMaterial = R.dimen.compat_button_inset_horizontal_material

    /**
     * Puts every entry of the source map into the destination map under the key
     * produced by the transform, keeping the entry's value.
     * @param source the map to read entries from
     * @param destination the map to write into
     * @param transform maps each entry to its new key
     * @return the destination map
     */
    @JvmStatic
    fun <K, V, R, M : MutableMap<in R, in V>> mapKeysTo(
        source: Map<K, V>,
        destination: M,
        transform: Dispatchable16<Map.Entry<K, V>, R>
    ): M {
        for (entry in source.entries) {
            destination.put(transform(entry), entry.value)
        }
        return destination
    }
}
