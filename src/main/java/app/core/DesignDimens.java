/*
 * Republishes dimension resource ids from the generated R.dimen table as camel-case int constants,
 * and adds one static dispatch entry point. Each field copies an id, not a measured size, so
 * turning one into pixels needs a Resources lookup such as getDimensionPixelSize with a Context at
 * hand. The class cannot be instantiated, so callers read the fields statically. dispatch reduces
 * its index by a divisor computed at call time from DispatchKey.value(). Only a remainder of 2
 * reaches ValueTable, which receives the low sixteen bits of the first argument; every other
 * remainder yields null.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class DesignDimens {
  /**
   * Each field name is the resource name with underscores dropped and each following word
   * capitalised, so abc_button_inset_horizontal_material becomes abcButtonInsetHorizontalMaterial.
   * If a resource is renamed or removed, this file stops compiling instead of failing at run time.
   */
  public static final int abcButtonInsetHorizontalMaterial =
      R.dimen.abc_button_inset_horizontal_material;
  /**
   * Prefixes group the ids into families such as abc, mtrl, design, notification, tooltip and
   * cardview. The fields are interleaved across families rather than sorted, so find an entry by
   * name, not by position, when adding or removing one.
   */
  public static final int mtrlChipTextSize = R.dimen.mtrl_chip_text_size;
  /**
   * A word starting with a digit stays whole and lower case after the digit:
   * design_snackbar_padding_vertical_2lines gives designSnackbarPaddingVertical2lines, a separate
   * id from designSnackbarPaddingVertical below.
   */
  public static final int designSnackbarPaddingVertical2lines =
      R.dimen.design_snackbar_padding_vertical_2lines;
  public static final int abcTextSizeSmallMaterial = R.dimen.abc_text_size_small_material;
  public static final int abcAlertDialogButtonDimen = R.dimen.abc_alert_dialog_button_dimen;
  /**
   * Several controls have a set of state ids, such as this chip pressed entry and the mtrlBtn Z,
   * hovered, focused, pressed and disabled entries further down. Each refers to its own resource,
   * and nothing in this class ties a set together.
   */
  public static final int mtrlChipPressedTranslationZ = R.dimen.mtrl_chip_pressed_translation_z;
  public static final int designSnackbarPaddingVertical = R.dimen.design_snackbar_padding_vertical;
  public static final int abcTextSizeMenuMaterial = R.dimen.abc_text_size_menu_material;
  public static final int abcDialogListPaddingTopNoTitle =
      R.dimen.abc_dialog_list_padding_top_no_title;
  public static final int mtrlTextinputBoxStrokeWidthFocused =
      R.dimen.mtrl_textinput_box_stroke_width_focused;
  /**
   * Alpha entries come in light and dark pairs, here the dark hint alpha with its light partner
   * further down. Both are plain ints, so swapping them still compiles, and the right theme
   * variant can only be picked by name.
   */
  public static final int hintAlphaMaterialDark = R.dimen.hint_alpha_material_dark;
  public static final int designAppbarElevation = R.dimen.design_appbar_elevation;
  public static final int abcDropdownitemTextPaddingLeft =
      R.dimen.abc_dropdownitem_text_padding_left;
  public static final int notificationMainColumnPaddingTop =
      R.dimen.notification_main_column_padding_top;
  public static final int mtrlBottomappbarFabCradleRoundedCornerRadius =
      R.dimen.mtrl_bottomappbar_fab_cradle_rounded_corner_radius;
  public static final int designBottomNavigationMargin = R.dimen.design_bottom_navigation_margin;
  public static final int abcControlCornerMaterial = R.dimen.abc_control_corner_material;
  public static final int mtrlNavigationItemIconPadding =
      R.dimen.mtrl_navigation_item_icon_padding;
  public static final int designTextinputCaptionTranslateY =
      R.dimen.design_textinput_caption_translate_y;
  public static final int cardviewDefaultElevation = R.dimen.cardview_default_elevation;
  public static final int abcActionBarIconVerticalPaddingMaterial =
      R.dimen.abc_action_bar_icon_vertical_padding_material;
  public static final int tooltipYOffsetTouch = R.dimen.tooltip_y_offset_touch;
  public static final int mtrlBtnPaddingRight = R.dimen.mtrl_btn_padding_right;
  public static final int designNavigationItemIconPadding =
      R.dimen.design_navigation_item_icon_padding;
  /**
   * A digit between underscores is folded into the name: abc_text_size_body_2_material becomes
   * abcTextSizeBody2Material. The display_1 to display_4 text sizes further down follow the same
   * pattern.
   */
  public static final int abcTextSizeBody2Material = R.dimen.abc_text_size_body_2_material;
  /**
   * This vertical inset partners abcButtonInsetHorizontalMaterial at the top. Compat buttons and
   * edit text also have inset entries per axis, and each axis is a separate id.
   */
  public static final int abcButtonInsetVerticalMaterial = R.dimen.abc_button_inset_vertical_material;
  public static final int mtrlFabElevation = R.dimen.mtrl_fab_elevation;
  public static final int designSnackbarTextSize = R.dimen.design_snackbar_text_size;
  public static final int abcTextSizeSubheadMaterial = R.dimen.abc_text_size_subhead_material;
  public static final int abcPanelMenuListWidth = R.dimen.abc_panel_menu_list_width;
  public static final int notificationTopPad = R.dimen.notification_top_pad;
  public static final int mtrlBtnElevation = R.dimen.mtrl_btn_elevation;
  public static final int designFabImageSize = R.dimen.design_fab_image_size;
  public static final int abcControlInsetMaterial = R.dimen.abc_control_inset_material;
  public static final int mtrlSnackbarBackgroundCornerRadius =
      R.dimen.mtrl_snackbar_background_corner_radius;
  /**
   * disabledAlphaMaterialDark and abcDisabledAlphaMaterialDark point at different resources. The
   * abc prefix is part of the resource name, so the two are not aliases and may resolve to
   * different values.
   */
  public static final int disabledAlphaMaterialDark = R.dimen.disabled_alpha_material_dark;
  public static final int cardviewDefaultRadius = R.dimen.cardview_default_radius;
  public static final int abcEditTextInsetBottomMaterial = R.dimen.abc_edit_text_inset_bottom_material;
  public static final int notificationRightIconSize = R.dimen.notification_right_icon_size;
  public static final int mtrlBottomappbarHeight = R.dimen.mtrl_bottomappbar_height;
  public static final int designBottomNavigationTextSize =
      R.dimen.design_bottom_navigation_text_size;
  public static final int abcActionButtonMinWidthOverflowMaterial =
      R.dimen.abc_action_button_min_width_overflow_material;
  public static final int mtrlCardElevation = R.dimen.mtrl_card_elevation;
  /**
   * The snackbar minimum and maximum widths are separate ids. Only ids are stored here, so nothing
   * in this class checks that the resolved minimum stays at or below the resolved maximum.
   */
  public static final int designSnackbarMinWidth = R.dimen.design_snackbar_min_width;
  public static final int abcTextSizeMediumMaterial = R.dimen.abc_text_size_medium_material;
  public static final int abcActionButtonMinWidthMaterial =
      R.dimen.abc_action_button_min_width_material;
  public static final int mtrlBtnZ = R.dimen.mtrl_btn_z;
  public static final int designSnackbarMaxWidth = R.dimen.design_snackbar_max_width;
  public static final int abcTextSizeLargeMaterial = R.dimen.abc_text_size_large_material;
  public static final int abcDialogPaddingMaterial = R.dimen.abc_dialog_padding_material;
  public static final int notificationActionIconSize = R.dimen.notification_action_icon_size;
  public static final int hintPressedAlphaMaterialLight = R.dimen.hint_pressed_alpha_material_light;
  public static final int designBottomNavigationActiveTextSize =
      R.dimen.design_bottom_navigation_active_text_size;
  public static final int abcDialogListPaddingBottomNoButtons =
      R.dimen.abc_dialog_list_padding_bottom_no_buttons;
  public static final int mtrlTextinputBoxStrokeWidthDefault =
      R.dimen.mtrl_textinput_box_stroke_width_default;
  public static final int highlightAlphaMaterialLight = R.dimen.highlight_alpha_material_light;
  /**
   * The maximum width and maximum height of the large notification icon are two ids, one per axis.
   * Reading one in place of the other compiles, because both are ints.
   */
  public static final int compatNotificationLargeIconMaxWidth =
      R.dimen.compat_notification_large_icon_max_width;
  public static final int abcActionBarElevationMaterial = R.dimen.abc_action_bar_elevation_material;
  public static final int tooltipYOffsetNonTouch = R.dimen.tooltip_y_offset_non_touch;
  public static final int mtrlBtnPaddingLeft = R.dimen.mtrl_btn_padding_left;
  public static final int designNavigationItemHorizontalPadding =
      R.dimen.design_navigation_item_horizontal_padding;
  public static final int abcTextSizeBody1Material = R.dimen.abc_text_size_body_1_material;
  public static final int abcActionBarDefaultPaddingEndMaterial =
      R.dimen.abc_action_bar_default_padding_end_material;
  /**
   * The tooltip family includes offsets for touch and non-touch, the precise anchor threshold and
   * extra offset, paddings, margin and corner radius. Each is a separate resource id.
   */
  public static final int tooltipPreciseAnchorThreshold = R.dimen.tooltip_precise_anchor_threshold;
  public static final int mtrlBtnLetterSpacing = R.dimen.mtrl_btn_letter_spacing;
  public static final int designNavigationIconPadding = R.dimen.design_navigation_icon_padding;
  public static final int abcSelectDialogPaddingStartMaterial =
      R.dimen.abc_select_dialog_padding_start_material;
  public static final int abcActionBarDefaultPaddingStartMaterial =
      R.dimen.abc_action_bar_default_padding_start_material;
  public static final int tooltipVerticalPadding = R.dimen.tooltip_vertical_padding;
  public static final int mtrlBtnPaddingBottom = R.dimen.mtrl_btn_padding_bottom;
  public static final int designNavigationIconSize = R.dimen.design_navigation_icon_size;
  public static final int abcSwitchPadding = R.dimen.abc_switch_padding;
  public static final int abcFloatingWindowZ = R.dimen.abc_floating_window_z;
  public static final int notificationSmallIconSizeAsLarge =
      R.dimen.notification_small_icon_size_as_large;
  public static final int mtrlBtnDisabledElevation = R.dimen.mtrl_btn_disabled_elevation;
  public static final int designFabBorderWidth = R.dimen.design_fab_border_width;
  /**
   * Dialog sizing uses minor and major variants of the fixed width, the fixed height and the
   * minimum width, six ids in all. Minor and major are paired only by their names.
   */
  public static final int abcDialogFixedWidthMinor = R.dimen.abc_dialog_fixed_width_minor;
  public static final int mtrlTextinputBoxPaddingEnd = R.dimen.mtrl_textinput_box_padding_end;
  public static final int highlightAlphaMaterialDark = R.dimen.highlight_alpha_material_dark;
  public static final int compatNotificationLargeIconMaxHeight =
      R.dimen.compat_notification_large_icon_max_height;
  public static final int abcActionBarOverflowPaddingEndMaterial =
      R.dimen.abc_action_bar_overflow_padding_end_material;
  public static final int mtrlBtnPaddingTop = R.dimen.mtrl_btn_padding_top;
  public static final int designNavigationMaxWidth = R.dimen.design_navigation_max_width;
  public static final int abcTextSizeButtonMaterial = R.dimen.abc_text_size_button_material;
  public static final int abcDialogTitleDividerMaterial = R.dimen.abc_dialog_title_divider_material;
  public static final int notificationBigCircleMargin = R.dimen.notification_big_circle_margin;
  /**
   * The swipe escape velocity and its maximum are stored as dimension ids. They become numbers
   * only after a Resources lookup, and that result depends on the display density of the
   * configuration used.
   */
  public static final int itemTouchHelperSwipeEscapeMaxVelocity =
      R.dimen.item_touch_helper_swipe_escape_max_velocity;
  public static final int designBottomNavigationHeight = R.dimen.design_bottom_navigation_height;
  public static final int tooltipCornerRadius = R.dimen.tooltip_corner_radius;
  public static final int mtrlBtnHoveredZ = R.dimen.mtrl_btn_hovered_z;
  /**
   * designFabSizeNormal and designFabSizeMini further down are distinct ids. Choosing between them
   * is left to the code that reads these constants.
   */
  public static final int designFabSizeNormal = R.dimen.design_fab_size_normal;
  public static final int abcSearchViewPreferredHeight = R.dimen.abc_search_view_preferred_height;
  public static final int abcAlertDialogButtonBarHeight = R.dimen.abc_alert_dialog_button_bar_height;
  public static final int mtrlCardSpacing = R.dimen.mtrl_card_spacing;
  public static final int designSnackbarPaddingHorizontal = R.dimen.design_snackbar_padding_horizontal;
  public static final int abcTextSizeMenuHeaderMaterial = R.dimen.abc_text_size_menu_header_material;
  public static final int abcDialogFixedHeightMinor = R.dimen.abc_dialog_fixed_height_minor;
  public static final int mtrlTextinputBoxCornerRadiusSmall =
      R.dimen.mtrl_textinput_box_corner_radius_small;
  /**
   * The fastscroll family has three entries here: minimum range, default thickness and margin.
   * Each must be resolved on its own.
   */
  public static final int fastscrollMinimumRange = R.dimen.fastscroll_minimum_range;
  public static final int compatButtonPaddingVerticalMaterial =
      R.dimen.compat_button_padding_vertical_material;
  public static final int abcDialogMinWidthMinor = R.dimen.abc_dialog_min_width_minor;
  public static final int mtrlToolbarDefaultHeight = R.dimen.mtrl_toolbar_default_height;
  public static final int hintPressedAlphaMaterialDark = R.dimen.hint_pressed_alpha_material_dark;
  public static final int designBottomNavigationActiveItemMinWidth =
      R.dimen.design_bottom_navigation_active_item_min_width;
  public static final int abcListItemPaddingHorizontalMaterial =
      R.dimen.abc_list_item_padding_horizontal_material;
  public static final int notificationSubtextSize = R.dimen.notification_subtext_size;
  public static final int mtrlBtnDisabledZ = R.dimen.mtrl_btn_disabled_z;
  public static final int designFabElevation = R.dimen.design_fab_elevation;
  public static final int abcActionBarSubtitleBottomMarginMaterial =
      R.dimen.abc_action_bar_subtitle_bottom_margin_material;
  public static final int mtrlBtnTextBtnPaddingLeft = R.dimen.mtrl_btn_text_btn_padding_left;
  public static final int designSnackbarBackgroundCornerRadius =
      R.dimen.design_snackbar_background_corner_radius;
  public static final int abcTextSizeDisplay3Material = R.dimen.abc_text_size_display_3_material;
  public static final int abcActionBarOverflowPaddingStartMaterial =
      R.dimen.abc_action_bar_overflow_padding_start_material;
  public static final int mtrlBtnPressedZ = R.dimen.mtrl_btn_pressed_z;
  public static final int designNavigationPaddingBottom = R.dimen.design_navigation_padding_bottom;
  public static final int abcTextSizeCaptionMaterial = R.dimen.abc_text_size_caption_material;
  public static final int abcDisabledAlphaMaterialDark = R.dimen.abc_disabled_alpha_material_dark;
  public static final int notificationContentMarginStart = R.dimen.notification_content_margin_start;
  public static final int itemTouchHelperSwipeEscapeVelocity =
      R.dimen.item_touch_helper_swipe_escape_velocity;
  public static final int designBottomNavigationIconSize = R.dimen.design_bottom_navigation_icon_size;
  public static final int abcButtonPaddingVerticalMaterial =
      R.dimen.abc_button_padding_vertical_material;
  public static final int mtrlFabTranslationZPressed = R.dimen.mtrl_fab_translation_z_pressed;
  public static final int designTabScrollableMinWidth = R.dimen.design_tab_scrollable_min_width;
  public static final int abcTextSizeTitleMaterial = R.dimen.abc_text_size_title_material;
  public static final int abcDialogCornerRadiusMaterial = R.dimen.abc_dialog_corner_radius_material;
  public static final int mtrlTextinputBoxBottomOffset = R.dimen.mtrl_textinput_box_bottom_offset;
  public static final int fastscrollDefaultThickness = R.dimen.fastscroll_default_thickness;
  public static final int compatButtonInsetVerticalMaterial =
      R.dimen.compat_button_inset_vertical_material;
  public static final int abcDisabledAlphaMaterialLight = R.dimen.abc_disabled_alpha_material_light;
  public static final int notificationLargeIconHeight = R.dimen.notification_large_icon_height;
  /**
   * The resource name itself is in mixed case (mtrl_bottomappbar_fabOffsetEndMode), so this field
   * name cannot be turned back into the resource name by adding underscores.
   */
  public static final int mtrlBottomappbarFabOffsetEndMode =
      R.dimen.mtrl_bottomappbar_fabOffsetEndMode;
  public static final int designBottomNavigationItemMaxWidth =
      R.dimen.design_bottom_navigation_item_max_width;
  public static final int abcDialogMinWidthMajor = R.dimen.abc_dialog_min_width_major;
  public static final int mtrlTextinputOutlineBoxExpandedPadding =
      R.dimen.mtrl_textinput_outline_box_expanded_padding;
  public static final int hintAlphaMaterialLight = R.dimen.hint_alpha_material_light;
  public static final int designBottomNavigationActiveItemMaxWidth =
      R.dimen.design_bottom_navigation_active_item_max_width;
  public static final int abcActionButtonMinHeightMaterial =
      R.dimen.abc_action_button_min_height_material;
  public static final int mtrlBtnTextSize = R.dimen.mtrl_btn_text_size;
  public static final int designSnackbarExtraSpacingHorizontal =
      R.dimen.design_snackbar_extra_spacing_horizontal;
  public static final int abcTextSizeHeadlineMaterial = R.dimen.abc_text_size_headline_material;
  public static final int abcActionBarDefaultHeightMaterial =
      R.dimen.abc_action_bar_default_height_material;
  public static final int tooltipPreciseAnchorExtraOffset =
      R.dimen.tooltip_precise_anchor_extra_offset;
  public static final int mtrlBtnInset = R.dimen.mtrl_btn_inset;
  public static final int designNavigationElevation = R.dimen.design_navigation_elevation;
  public static final int abcSeekbarTrackProgressHeightMaterial =
      R.dimen.abc_seekbar_track_progress_height_material;
  public static final int abcDialogFixedWidthMajor = R.dimen.abc_dialog_fixed_width_major;
  public static final int mtrlTextinputBoxLabelCutoutPadding =
      R.dimen.mtrl_textinput_box_label_cutout_padding;
  public static final int highlightAlphaMaterialColored =
      R.dimen.highlight_alpha_material_colored;
  public static final int compatControlCornerMaterial = R.dimen.compat_control_corner_material;
  public static final int abcActionBarContentInsetWithNav =
      R.dimen.abc_action_bar_content_inset_with_nav;
  public static final int tooltipMargin = R.dimen.tooltip_margin;
  public static final int mtrlBtnIconPadding = R.dimen.mtrl_btn_icon_padding;
  public static final int designFabTranslationZPressed =
      R.dimen.design_fab_translation_z_pressed;
  public static final int abcSeekbarTrackBackgroundHeightMaterial =
      R.dimen.abc_seekbar_track_background_height_material;
  public static final int abcActionBarContentInsetMaterial =
      R.dimen.abc_action_bar_content_inset_material;
  public static final int tooltipHorizontalPadding = R.dimen.tooltip_horizontal_padding;
  public static final int mtrlBtnIconBtnPaddingLeft = R.dimen.mtrl_btn_icon_btn_padding_left;
  public static final int designFabTranslationZHoveredFocused =
      R.dimen.design_fab_translation_z_hovered_focused;
  public static final int abcSearchViewPreferredWidth = R.dimen.abc_search_view_preferred_width;
  public static final int abcDialogPaddingTopMaterial = R.dimen.abc_dialog_padding_top_material;
  public static final int notificationActionTextSize = R.dimen.notification_action_text_size;
  public static final int itemTouchHelperMaxDragScrollPerFrame =
      R.dimen.item_touch_helper_max_drag_scroll_per_frame;
  public static final int designBottomNavigationElevation =
      R.dimen.design_bottom_navigation_elevation;
  public static final int abcControlPaddingMaterial = R.dimen.abc_control_padding_material;
  public static final int mtrlSnackbarMargin = R.dimen.mtrl_snackbar_margin;
  public static final int disabledAlphaMaterialLight = R.dimen.disabled_alpha_material_light;
  public static final int compatButtonInsetHorizontalMaterial =
      R.dimen.compat_button_inset_horizontal_material;
  public static final int abcButtonPaddingHorizontalMaterial =
      R.dimen.abc_button_padding_horizontal_material;
  public static final int mtrlFabTranslationZHoveredFocused =
      R.dimen.mtrl_fab_translation_z_hovered_focused;
  public static final int designTabMaxWidth = R.dimen.design_tab_max_width;
  public static final int abcTextSizeSubtitleMaterialToolbar =
      R.dimen.abc_text_size_subtitle_material_toolbar;
  public static final int abcDropdownitemTextPaddingRight =
      R.dimen.abc_dropdownitem_text_padding_right;
  public static final int notificationMediaNarrowMargin = R.dimen.notification_media_narrow_margin;
  public static final int mtrlBottomappbarFabCradleVerticalOffset =
      R.dimen.mtrl_bottomappbar_fab_cradle_vertical_offset;
  public static final int designBottomNavigationShadowHeight =
      R.dimen.design_bottom_navigation_shadow_height;
  public static final int abcActionBarSubtitleTopMarginMaterial =
      R.dimen.abc_action_bar_subtitle_top_margin_material;
  public static final int mtrlBtnTextBtnPaddingRight = R.dimen.mtrl_btn_text_btn_padding_right;
  public static final int designSnackbarElevation = R.dimen.design_snackbar_elevation;
  public static final int abcTextSizeDisplay4Material = R.dimen.abc_text_size_display_4_material;
  public static final int abcProgressBarHeightMaterial = R.dimen.abc_progress_bar_height_material;
  public static final int notificationTopPadLargeText = R.dimen.notification_top_pad_large_text;
  public static final int mtrlBtnFocusedZ = R.dimen.mtrl_btn_focused_z;
  public static final int designFabSizeMini = R.dimen.design_fab_size_mini;
  public static final int abcCascadingMenusMinSmallestWidth =
      R.dimen.abc_cascading_menus_min_smallest_width;
  public static final int mtrlNavigationElevation = R.dimen.mtrl_navigation_elevation;
  public static final int designTabTextSize = R.dimen.design_tab_text_size;
  public static final int abcTextSizeTitleMaterialToolbar =
      R.dimen.abc_text_size_title_material_toolbar;
  public static final int abcDropdownitemIconWidth = R.dimen.abc_dropdownitem_icon_width;
  public static final int notificationLargeIconWidth = R.dimen.notification_large_icon_width;
  public static final int mtrlBottomappbarFabCradleMargin = R.dimen.mtrl_bottomappbar_fab_cradle_margin;
  public static final int designBottomNavigationItemMinWidth =
      R.dimen.design_bottom_navigation_item_min_width;
  public static final int abcDialogFixedHeightMajor = R.dimen.abc_dialog_fixed_height_major;
  public static final int mtrlTextinputBoxCornerRadiusMedium =
      R.dimen.mtrl_textinput_box_corner_radius_medium;
  public static final int fastscrollMargin = R.dimen.fastscroll_margin;
  public static final int compatButtonPaddingHorizontalMaterial =
      R.dimen.compat_button_padding_horizontal_material;
  /**
   * The stacked action bar has two limits: this maximum height and the stacked tab maximum width
   * that follows.
   */
  public static final int abcActionBarStackedMaxHeight = R.dimen.abc_action_bar_stacked_max_height;
  public static final int mtrlBtnStrokeSize = R.dimen.mtrl_btn_stroke_size;
  public static final int designNavigationSeparatorVerticalPadding =
      R.dimen.design_navigation_separator_vertical_padding;
  public static final int abcTextSizeDisplay1Material = R.dimen.abc_text_size_display_1_material;
  public static final int abcActionBarStackedTabMaxWidth =
      R.dimen.abc_action_bar_stacked_tab_max_width;
  public static final int mtrlBtnTextBtnIconPadding = R.dimen.mtrl_btn_text_btn_icon_padding;
  public static final int designSnackbarActionInlineMaxWidth =
      R.dimen.design_snackbar_action_inline_max_width;
  public static final int abcTextSizeDisplay2Material = R.dimen.abc_text_size_display_2_material;
  public static final int abcEditTextInsetTopMaterial = R.dimen.abc_edit_text_inset_top_material;
  public static final int notificationSmallIconBackgroundPadding =
      R.dimen.notification_small_icon_background_padding;
  public static final int mtrlBtnDialogBtnMinWidth = R.dimen.mtrl_btn_dialog_btn_min_width;
  public static final int designBottomSheetPeekHeightMin = R.dimen.design_bottom_sheet_peek_height_min;
  public static final int abcEditTextInsetHorizontalMaterial =
      R.dimen.abc_edit_text_inset_horizontal_material;
  public static final int notificationRightSidePaddingTop =
      R.dimen.notification_right_side_padding_top;
  public static final int mtrlBtnCornerRadius = R.dimen.mtrl_btn_corner_radius;
  public static final int designBottomSheetModalElevation = R.dimen.design_bottom_sheet_modal_elevation;
  /**
   * Like the bottom app bar entry, this comes from the mixed-case name abc_config_prefDialogWidth.
   */
  public static final int abcConfigPrefDialogWidth = R.dimen.abc_config_prefDialogWidth;
  public static final int mtrlNavigationItemHorizontalPadding =
      R.dimen.mtrl_navigation_item_horizontal_padding;
  /**
   * design_tab_text_size_2line gives designTabTextSize2line, singular, while the snackbar entry
   * ends in 2lines; each field follows its resource's spelling exactly.
   */
  public static final int designTabTextSize2line = R.dimen.design_tab_text_size_2line;
  /**
   * Order carries no meaning, so new entries can go anywhere. Each one must still reference an
   * existing R.dimen field, or the class will not compile.
   */
  public static final int cardviewCompatInsetShadow = R.dimen.cardview_compat_inset_shadow;

  /**
   * Private and empty, so the class cannot be instantiated from outside; every member is static
   * and read through the class name.
   */
  private DesignDimens() {}

  /** Dispatches on the masked index; index 2 looks up a table entry by its short id. */
  public static Object dispatch(int index, Object... args) {
    // The divisor is 0x4f9f5f50 XORed with DispatchKey.value(), evaluated on every call. Java's %
    // keeps the sign of the index, so a negative index never leaves 2 and falls to default. A
    // divisor of 0 throws ArithmeticException, and one of magnitude 2 or less can never leave 2.
    // With a divisor of 5, indexes 7 and 12 both take case 2, while 8 returns null.
    switch (index % (0x4f9f5f50 ^ DispatchKey.value())) {
      // Case 2 needs args[0] to be a non-null Long. An empty array throws
      // ArrayIndexOutOfBoundsException, a null element throws NullPointerException when longValue
      // is called, and an Integer or any other type throws ClassCastException.
      case 2:
        // The long is narrowed to int and then to short, keeping only its low 16 bits as a signed
        // value. 70000L gives 4464, 65535L gives -1 and 32768L gives -32768, so different longs
        // can reach the same ValueTable key.
        return ValueTable.get((short) (int) ((Long) args[0]).longValue());
      // Every remainder other than 2, including negative ones, returns null without touching args,
      // so args may be empty on those paths.
      default:
        return null;
    }
  }
}
