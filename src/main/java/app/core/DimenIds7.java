/*
 * Holds Android dimension resource identifiers from the generated R class as public static final
 * ints, along with one static dispatch method. The constructor is private and every member is
 * static, so nothing here is ever instantiated. The fields are assigned once, when the class is
 * initialized, and never change after that. resolveSdkFlag reduces an integer code modulo a
 * divisor that depends on KeyState.key(). Only a remainder of 2 yields a value: a Boolean that is
 * true on API level 23 or higher. Every other remainder yields null. No field reads resolveSdkFlag
 * or KeyState, so the identifier table and the method can be used independently.
 */
package app.core;

import android.os.Build;

import com.fendaria.clarity.mobile.R;

@Keep2
public final class DimenIds7 {
  /**
   * The constructor is private and empty, so no caller outside this class can create an instance.
   * An instance would carry no state anyway, because every member is static.
   */
  private DimenIds7() {}

  /**
   * Returns either a Boolean or null, so a caller must check for null before unboxing or casting
   * the result. The modulus is evaluated again on every call, so the same code can land on a
   * different branch if KeyState.key() returns something different between calls. If the XOR works
   * out to 0, the % operator throws ArithmeticException instead of reaching the default branch.
   */
  public static Object resolveSdkFlag(int code, Object... args) {
    // The divisor is derived at runtime from KeyState.
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      // Java's % takes the sign of the dividend, so only a non-negative code can give remainder 2.
      // For example, if the divisor were 5, code 7 gives 7 % 5 = 2 and lands here, while code -3
      // gives -3 and returns null. If the divisor were -5, code 7 still gives 2, because the
      // divisor's sign does not affect the result. When the divisor's magnitude is 2 or less, no
      // remainder can equal 2, and this case is never reached.
      case 2:
        // Compares Build.VERSION.SDK_INT with 23 on each call and autoboxes the comparison. The
        // returned object is therefore Boolean.TRUE on level 23 and above, and Boolean.FALSE below
        // it.
        return Build.VERSION.SDK_INT >= 23;
      // Every remainder other than 2 returns null instead of throwing: zero, all negative
      // remainders, and any other positive one. The caller therefore cannot tell an unhandled code
      // apart from any other miss.
      default:
        return null;
    }
  }

  /**
   * Holds the int that R.dimen assigns to this resource name. It is an identifier, not a size.
   * Turning it into pixels needs a Resources lookup, such as getDimensionPixelSize, against
   * resources that contain this R class. This entry comes first even though the rest of the list
   * runs in alphabetical order of resource name, so find neighbours by name rather than by
   * position.
   */
  public static final int ABC_ALERT_DIALOG_BUTTON_DIMEN = R.dimen.abc_alert_dialog_button_dimen;

  /**
   * The abc_ run begins here and ends at ABC_TEXT_SIZE_TITLE_MATERIAL_TOOLBAR. Each field name is
   * its R.dimen name upper-cased, so the resource can usually be found from the field name. The
   * camelCase entries are the exception.
   */
  public static final int ABC_ACTION_BAR_CONTENT_INSET_MATERIAL = R.dimen.abc_action_bar_content_inset_material;

  public static final int ABC_ACTION_BAR_CONTENT_INSET_WITH_NAV = R.dimen.abc_action_bar_content_inset_with_nav;

  public static final int ABC_ACTION_BAR_DEFAULT_HEIGHT_MATERIAL = R.dimen.abc_action_bar_default_height_material;

  public static final int ABC_ACTION_BAR_DEFAULT_PADDING_END_MATERIAL = R.dimen.abc_action_bar_default_padding_end_material;

  public static final int ABC_ACTION_BAR_DEFAULT_PADDING_START_MATERIAL = R.dimen.abc_action_bar_default_padding_start_material;

  public static final int ABC_ACTION_BAR_ELEVATION_MATERIAL = R.dimen.abc_action_bar_elevation_material;

  public static final int ABC_ACTION_BAR_ICON_VERTICAL_PADDING_MATERIAL = R.dimen.abc_action_bar_icon_vertical_padding_material;

  public static final int ABC_ACTION_BAR_OVERFLOW_PADDING_END_MATERIAL = R.dimen.abc_action_bar_overflow_padding_end_material;

  public static final int ABC_ACTION_BAR_OVERFLOW_PADDING_START_MATERIAL = R.dimen.abc_action_bar_overflow_padding_start_material;

  /**
   * The stacked max height and the stacked tab max width are separate identifiers. Nothing here
   * relates one to the other, so any limit that links them has to come from the resource files or
   * from the code that reads them.
   */
  public static final int ABC_ACTION_BAR_STACKED_MAX_HEIGHT = R.dimen.abc_action_bar_stacked_max_height;

  public static final int ABC_ACTION_BAR_STACKED_TAB_MAX_WIDTH = R.dimen.abc_action_bar_stacked_tab_max_width;

  public static final int ABC_ACTION_BAR_SUBTITLE_BOTTOM_MARGIN_MATERIAL = R.dimen.abc_action_bar_subtitle_bottom_margin_material;

  public static final int ABC_ACTION_BAR_SUBTITLE_TOP_MARGIN_MATERIAL = R.dimen.abc_action_bar_subtitle_top_margin_material;

  public static final int ABC_ACTION_BUTTON_MIN_HEIGHT_MATERIAL = R.dimen.abc_action_button_min_height_material;

  public static final int ABC_ACTION_BUTTON_MIN_WIDTH_MATERIAL = R.dimen.abc_action_button_min_width_material;

  public static final int ABC_ACTION_BUTTON_MIN_WIDTH_OVERFLOW_MATERIAL = R.dimen.abc_action_button_min_width_overflow_material;

  public static final int ABC_ALERT_DIALOG_BUTTON_BAR_HEIGHT = R.dimen.abc_alert_dialog_button_bar_height;

  public static final int ABC_BUTTON_INSET_HORIZONTAL_MATERIAL = R.dimen.abc_button_inset_horizontal_material;

  public static final int ABC_BUTTON_INSET_VERTICAL_MATERIAL = R.dimen.abc_button_inset_vertical_material;

  public static final int ABC_BUTTON_PADDING_HORIZONTAL_MATERIAL = R.dimen.abc_button_padding_horizontal_material;

  public static final int ABC_BUTTON_PADDING_VERTICAL_MATERIAL = R.dimen.abc_button_padding_vertical_material;

  public static final int ABC_CASCADING_MENUS_MIN_SMALLEST_WIDTH = R.dimen.abc_cascading_menus_min_smallest_width;

  /**
   * R names this resource in camelCase (abc_config_prefDialogWidth), and the field splits it into
   * PREF_DIALOG_WIDTH. A text search for the field name in the resource files will therefore not
   * match the resource name.
   */
  public static final int ABC_CONFIG_PREF_DIALOG_WIDTH = R.dimen.abc_config_prefDialogWidth;

  public static final int ABC_CONTROL_CORNER_MATERIAL = R.dimen.abc_control_corner_material;

  public static final int ABC_CONTROL_INSET_MATERIAL = R.dimen.abc_control_inset_material;

  public static final int ABC_CONTROL_PADDING_MATERIAL = R.dimen.abc_control_padding_material;

  public static final int ABC_DIALOG_CORNER_RADIUS_MATERIAL = R.dimen.abc_dialog_corner_radius_material;

  /**
   * The four fixed_ entries form height and width pairs in major and minor variants. This class
   * supplies all four identifiers and leaves the choice between major and minor entirely to the
   * caller.
   */
  public static final int ABC_DIALOG_FIXED_HEIGHT_MAJOR = R.dimen.abc_dialog_fixed_height_major;

  public static final int ABC_DIALOG_FIXED_HEIGHT_MINOR = R.dimen.abc_dialog_fixed_height_minor;

  public static final int ABC_DIALOG_FIXED_WIDTH_MAJOR = R.dimen.abc_dialog_fixed_width_major;

  public static final int ABC_DIALOG_FIXED_WIDTH_MINOR = R.dimen.abc_dialog_fixed_width_minor;

  public static final int ABC_DIALOG_LIST_PADDING_BOTTOM_NO_BUTTONS = R.dimen.abc_dialog_list_padding_bottom_no_buttons;

  public static final int ABC_DIALOG_LIST_PADDING_TOP_NO_TITLE = R.dimen.abc_dialog_list_padding_top_no_title;

  /**
   * The minimum-width pair is kept apart from the fixed-size pairs above. Nothing in this class
   * checks that a minimum resource is no larger than the related fixed or maximum one.
   */
  public static final int ABC_DIALOG_MIN_WIDTH_MAJOR = R.dimen.abc_dialog_min_width_major;

  public static final int ABC_DIALOG_MIN_WIDTH_MINOR = R.dimen.abc_dialog_min_width_minor;

  public static final int ABC_DIALOG_PADDING_MATERIAL = R.dimen.abc_dialog_padding_material;

  public static final int ABC_DIALOG_PADDING_TOP_MATERIAL = R.dimen.abc_dialog_padding_top_material;

  public static final int ABC_DIALOG_TITLE_DIVIDER_MATERIAL = R.dimen.abc_dialog_title_divider_material;

  /**
   * The dark and light variants are distinct identifiers, and this class picks neither. The caller
   * has to choose one by theme, then read it with the Resources getter that matches how the
   * resource is defined.
   */
  public static final int ABC_DISABLED_ALPHA_MATERIAL_DARK = R.dimen.abc_disabled_alpha_material_dark;

  public static final int ABC_DISABLED_ALPHA_MATERIAL_LIGHT = R.dimen.abc_disabled_alpha_material_light;

  public static final int ABC_DROPDOWNITEM_ICON_WIDTH = R.dimen.abc_dropdownitem_icon_width;

  public static final int ABC_DROPDOWNITEM_TEXT_PADDING_LEFT = R.dimen.abc_dropdownitem_text_padding_left;

  public static final int ABC_DROPDOWNITEM_TEXT_PADDING_RIGHT = R.dimen.abc_dropdownitem_text_padding_right;

  public static final int ABC_EDIT_TEXT_INSET_BOTTOM_MATERIAL = R.dimen.abc_edit_text_inset_bottom_material;

  public static final int ABC_EDIT_TEXT_INSET_HORIZONTAL_MATERIAL = R.dimen.abc_edit_text_inset_horizontal_material;

  public static final int ABC_EDIT_TEXT_INSET_TOP_MATERIAL = R.dimen.abc_edit_text_inset_top_material;

  public static final int ABC_FLOATING_WINDOW_Z = R.dimen.abc_floating_window_z;

  public static final int ABC_LIST_ITEM_PADDING_HORIZONTAL_MATERIAL = R.dimen.abc_list_item_padding_horizontal_material;

  public static final int ABC_PANEL_MENU_LIST_WIDTH = R.dimen.abc_panel_menu_list_width;

  public static final int ABC_PROGRESS_BAR_HEIGHT_MATERIAL = R.dimen.abc_progress_bar_height_material;

  public static final int ABC_SEARCH_VIEW_PREFERRED_HEIGHT = R.dimen.abc_search_view_preferred_height;

  public static final int ABC_SEARCH_VIEW_PREFERRED_WIDTH = R.dimen.abc_search_view_preferred_width;

  public static final int ABC_SEEKBAR_TRACK_BACKGROUND_HEIGHT_MATERIAL = R.dimen.abc_seekbar_track_background_height_material;

  public static final int ABC_SEEKBAR_TRACK_PROGRESS_HEIGHT_MATERIAL = R.dimen.abc_seekbar_track_progress_height_material;

  public static final int ABC_SELECT_DIALOG_PADDING_START_MATERIAL = R.dimen.abc_select_dialog_padding_start_material;

  public static final int ABC_SWITCH_PADDING = R.dimen.abc_switch_padding;

  /**
   * The text-size entries that start here keep the digit suffixes of their resource names, as in
   * body_1 and display_4. Adding another size means matching that suffix exactly in both R and the
   * field name.
   */
  public static final int ABC_TEXT_SIZE_BODY_1_MATERIAL = R.dimen.abc_text_size_body_1_material;

  public static final int ABC_TEXT_SIZE_BODY_2_MATERIAL = R.dimen.abc_text_size_body_2_material;

  public static final int ABC_TEXT_SIZE_BUTTON_MATERIAL = R.dimen.abc_text_size_button_material;

  public static final int ABC_TEXT_SIZE_CAPTION_MATERIAL = R.dimen.abc_text_size_caption_material;

  public static final int ABC_TEXT_SIZE_DISPLAY_1_MATERIAL = R.dimen.abc_text_size_display_1_material;

  public static final int ABC_TEXT_SIZE_DISPLAY_2_MATERIAL = R.dimen.abc_text_size_display_2_material;

  public static final int ABC_TEXT_SIZE_DISPLAY_3_MATERIAL = R.dimen.abc_text_size_display_3_material;

  public static final int ABC_TEXT_SIZE_DISPLAY_4_MATERIAL = R.dimen.abc_text_size_display_4_material;

  public static final int ABC_TEXT_SIZE_HEADLINE_MATERIAL = R.dimen.abc_text_size_headline_material;

  public static final int ABC_TEXT_SIZE_LARGE_MATERIAL = R.dimen.abc_text_size_large_material;

  public static final int ABC_TEXT_SIZE_MEDIUM_MATERIAL = R.dimen.abc_text_size_medium_material;

  public static final int ABC_TEXT_SIZE_MENU_HEADER_MATERIAL = R.dimen.abc_text_size_menu_header_material;

  public static final int ABC_TEXT_SIZE_MENU_MATERIAL = R.dimen.abc_text_size_menu_material;

  public static final int ABC_TEXT_SIZE_SMALL_MATERIAL = R.dimen.abc_text_size_small_material;

  public static final int ABC_TEXT_SIZE_SUBHEAD_MATERIAL = R.dimen.abc_text_size_subhead_material;

  public static final int ABC_TEXT_SIZE_SUBTITLE_MATERIAL_TOOLBAR = R.dimen.abc_text_size_subtitle_material_toolbar;

  public static final int ABC_TEXT_SIZE_TITLE_MATERIAL = R.dimen.abc_text_size_title_material;

  public static final int ABC_TEXT_SIZE_TITLE_MATERIAL_TOOLBAR = R.dimen.abc_text_size_title_material_toolbar;

  /**
   * The cardview_ entries start here. Like every field in the class, each one is read from R, so a
   * resource name missing from R stops compilation rather than failing at run time.
   */
  public static final int CARDVIEW_COMPAT_INSET_SHADOW = R.dimen.cardview_compat_inset_shadow;

  public static final int CARDVIEW_DEFAULT_ELEVATION = R.dimen.cardview_default_elevation;

  public static final int CARDVIEW_DEFAULT_RADIUS = R.dimen.cardview_default_radius;

  /**
   * The compat_button_ names parallel the abc_button_ names above but are separate R entries. This
   * class draws no link between the two sets, so editing one set of fields leaves the other
   * untouched.
   */
  public static final int COMPAT_BUTTON_INSET_HORIZONTAL_MATERIAL = R.dimen.compat_button_inset_horizontal_material;

  public static final int COMPAT_BUTTON_INSET_VERTICAL_MATERIAL = R.dimen.compat_button_inset_vertical_material;

  public static final int COMPAT_BUTTON_PADDING_HORIZONTAL_MATERIAL = R.dimen.compat_button_padding_horizontal_material;

  public static final int COMPAT_BUTTON_PADDING_VERTICAL_MATERIAL = R.dimen.compat_button_padding_vertical_material;

  public static final int COMPAT_CONTROL_CORNER_MATERIAL = R.dimen.compat_control_corner_material;

  public static final int COMPAT_NOTIFICATION_LARGE_ICON_MAX_HEIGHT = R.dimen.compat_notification_large_icon_max_height;

  public static final int COMPAT_NOTIFICATION_LARGE_ICON_MAX_WIDTH = R.dimen.compat_notification_large_icon_max_width;

  /**
   * The design_ entries run from here through DESIGN_TEXTINPUT_CAPTION_TRANSLATE_Y, covering
   * bottom navigation, bottom sheet, fab, navigation, snackbar, tab and text input names.
   */
  public static final int DESIGN_APPBAR_ELEVATION = R.dimen.design_appbar_elevation;

  /**
   * Max and min width ids like this pair are kept independent. The class does not enforce any
   * ordering between them, so a swapped pair in the resource files would go unnoticed here.
   */
  public static final int DESIGN_BOTTOM_NAVIGATION_ACTIVE_ITEM_MAX_WIDTH = R.dimen.design_bottom_navigation_active_item_max_width;

  public static final int DESIGN_BOTTOM_NAVIGATION_ACTIVE_ITEM_MIN_WIDTH = R.dimen.design_bottom_navigation_active_item_min_width;

  public static final int DESIGN_BOTTOM_NAVIGATION_ACTIVE_TEXT_SIZE = R.dimen.design_bottom_navigation_active_text_size;

  public static final int DESIGN_BOTTOM_NAVIGATION_ELEVATION = R.dimen.design_bottom_navigation_elevation;

  public static final int DESIGN_BOTTOM_NAVIGATION_HEIGHT = R.dimen.design_bottom_navigation_height;

  public static final int DESIGN_BOTTOM_NAVIGATION_ICON_SIZE = R.dimen.design_bottom_navigation_icon_size;

  public static final int DESIGN_BOTTOM_NAVIGATION_ITEM_MAX_WIDTH = R.dimen.design_bottom_navigation_item_max_width;

  public static final int DESIGN_BOTTOM_NAVIGATION_ITEM_MIN_WIDTH = R.dimen.design_bottom_navigation_item_min_width;

  public static final int DESIGN_BOTTOM_NAVIGATION_MARGIN = R.dimen.design_bottom_navigation_margin;

  public static final int DESIGN_BOTTOM_NAVIGATION_SHADOW_HEIGHT = R.dimen.design_bottom_navigation_shadow_height;

  public static final int DESIGN_BOTTOM_NAVIGATION_TEXT_SIZE = R.dimen.design_bottom_navigation_text_size;

  public static final int DESIGN_BOTTOM_SHEET_MODAL_ELEVATION = R.dimen.design_bottom_sheet_modal_elevation;

  public static final int DESIGN_BOTTOM_SHEET_PEEK_HEIGHT_MIN = R.dimen.design_bottom_sheet_peek_height_min;

  public static final int DESIGN_FAB_BORDER_WIDTH = R.dimen.design_fab_border_width;

  public static final int DESIGN_FAB_ELEVATION = R.dimen.design_fab_elevation;

  public static final int DESIGN_FAB_IMAGE_SIZE = R.dimen.design_fab_image_size;

  public static final int DESIGN_FAB_SIZE_MINI = R.dimen.design_fab_size_mini;

  public static final int DESIGN_FAB_SIZE_NORMAL = R.dimen.design_fab_size_normal;

  public static final int DESIGN_FAB_TRANSLATION_Z_HOVERED_FOCUSED = R.dimen.design_fab_translation_z_hovered_focused;

  public static final int DESIGN_FAB_TRANSLATION_Z_PRESSED = R.dimen.design_fab_translation_z_pressed;

  public static final int DESIGN_NAVIGATION_ELEVATION = R.dimen.design_navigation_elevation;

  public static final int DESIGN_NAVIGATION_ICON_PADDING = R.dimen.design_navigation_icon_padding;

  public static final int DESIGN_NAVIGATION_ICON_SIZE = R.dimen.design_navigation_icon_size;

  public static final int DESIGN_NAVIGATION_ITEM_HORIZONTAL_PADDING = R.dimen.design_navigation_item_horizontal_padding;

  public static final int DESIGN_NAVIGATION_ITEM_ICON_PADDING = R.dimen.design_navigation_item_icon_padding;

  public static final int DESIGN_NAVIGATION_MAX_WIDTH = R.dimen.design_navigation_max_width;

  public static final int DESIGN_NAVIGATION_PADDING_BOTTOM = R.dimen.design_navigation_padding_bottom;

  public static final int DESIGN_NAVIGATION_SEPARATOR_VERTICAL_PADDING = R.dimen.design_navigation_separator_vertical_padding;

  public static final int DESIGN_SNACKBAR_ACTION_INLINE_MAX_WIDTH = R.dimen.design_snackbar_action_inline_max_width;

  public static final int DESIGN_SNACKBAR_BACKGROUND_CORNER_RADIUS = R.dimen.design_snackbar_background_corner_radius;

  public static final int DESIGN_SNACKBAR_ELEVATION = R.dimen.design_snackbar_elevation;

  public static final int DESIGN_SNACKBAR_EXTRA_SPACING_HORIZONTAL = R.dimen.design_snackbar_extra_spacing_horizontal;

  public static final int DESIGN_SNACKBAR_MAX_WIDTH = R.dimen.design_snackbar_max_width;

  public static final int DESIGN_SNACKBAR_MIN_WIDTH = R.dimen.design_snackbar_min_width;

  public static final int DESIGN_SNACKBAR_PADDING_HORIZONTAL = R.dimen.design_snackbar_padding_horizontal;

  public static final int DESIGN_SNACKBAR_PADDING_VERTICAL = R.dimen.design_snackbar_padding_vertical;

  /**
   * Two-line variants sit next to their single-line counterparts as separate identifiers. The
   * caller picks one by line count; nothing here decides which applies.
   */
  public static final int DESIGN_SNACKBAR_PADDING_VERTICAL_2LINES = R.dimen.design_snackbar_padding_vertical_2lines;

  public static final int DESIGN_SNACKBAR_TEXT_SIZE = R.dimen.design_snackbar_text_size;

  public static final int DESIGN_TAB_MAX_WIDTH = R.dimen.design_tab_max_width;

  public static final int DESIGN_TAB_SCROLLABLE_MIN_WIDTH = R.dimen.design_tab_scrollable_min_width;

  public static final int DESIGN_TAB_TEXT_SIZE = R.dimen.design_tab_text_size;

  public static final int DESIGN_TAB_TEXT_SIZE_2LINE = R.dimen.design_tab_text_size_2line;

  public static final int DESIGN_TEXTINPUT_CAPTION_TRANSLATE_Y = R.dimen.design_textinput_caption_translate_y;

  /**
   * These unprefixed alpha identifiers come from different R names than
   * ABC_DISABLED_ALPHA_MATERIAL_DARK and ABC_DISABLED_ALPHA_MATERIAL_LIGHT. The class shows
   * nothing tying the two pairs together, so treat them as separate when changing either.
   */
  public static final int DISABLED_ALPHA_MATERIAL_DARK = R.dimen.disabled_alpha_material_dark;

  public static final int DISABLED_ALPHA_MATERIAL_LIGHT = R.dimen.disabled_alpha_material_light;

  public static final int FASTSCROLL_DEFAULT_THICKNESS = R.dimen.fastscroll_default_thickness;

  public static final int FASTSCROLL_MARGIN = R.dimen.fastscroll_margin;

  public static final int FASTSCROLL_MINIMUM_RANGE = R.dimen.fastscroll_minimum_range;

  /**
   * The highlight alpha set has three members (colored, dark and light), unlike the two-member
   * dark/light sets around it. A caller that chooses by theme alone would never reach the colored
   * entry.
   */
  public static final int HIGHLIGHT_ALPHA_MATERIAL_COLORED = R.dimen.highlight_alpha_material_colored;

  public static final int HIGHLIGHT_ALPHA_MATERIAL_DARK = R.dimen.highlight_alpha_material_dark;

  public static final int HIGHLIGHT_ALPHA_MATERIAL_LIGHT = R.dimen.highlight_alpha_material_light;

  public static final int HINT_ALPHA_MATERIAL_DARK = R.dimen.hint_alpha_material_dark;

  public static final int HINT_ALPHA_MATERIAL_LIGHT = R.dimen.hint_alpha_material_light;

  public static final int HINT_PRESSED_ALPHA_MATERIAL_DARK = R.dimen.hint_pressed_alpha_material_dark;

  public static final int HINT_PRESSED_ALPHA_MATERIAL_LIGHT = R.dimen.hint_pressed_alpha_material_light;

  /**
   * The item_touch_helper entries are dimen identifiers like the rest. Whatever their names
   * suggest, the code here only stores ids, and units come from the resource definition and the
   * getter used.
   */
  public static final int ITEM_TOUCH_HELPER_MAX_DRAG_SCROLL_PER_FRAME = R.dimen.item_touch_helper_max_drag_scroll_per_frame;

  public static final int ITEM_TOUCH_HELPER_SWIPE_ESCAPE_MAX_VELOCITY = R.dimen.item_touch_helper_swipe_escape_max_velocity;

  public static final int ITEM_TOUCH_HELPER_SWIPE_ESCAPE_VELOCITY = R.dimen.item_touch_helper_swipe_escape_velocity;

  /**
   * Another camelCase resource: fabOffsetEndMode becomes FABOFFSETENDMODE, with no underscores
   * inside. ABC_CONFIG_PREF_DIALOG_WIDTH was split at each capital, so the flattening of resource
   * names into field names is not consistent across the class.
   */
  public static final int MTRL_BOTTOMAPPBAR_FABOFFSETENDMODE = R.dimen.mtrl_bottomappbar_fabOffsetEndMode;

  public static final int MTRL_BOTTOMAPPBAR_FAB_CRADLE_MARGIN = R.dimen.mtrl_bottomappbar_fab_cradle_margin;

  public static final int MTRL_BOTTOMAPPBAR_FAB_CRADLE_ROUNDED_CORNER_RADIUS = R.dimen.mtrl_bottomappbar_fab_cradle_rounded_corner_radius;

  public static final int MTRL_BOTTOMAPPBAR_FAB_CRADLE_VERTICAL_OFFSET = R.dimen.mtrl_bottomappbar_fab_cradle_vertical_offset;

  public static final int MTRL_BOTTOMAPPBAR_HEIGHT = R.dimen.mtrl_bottomappbar_height;

  public static final int MTRL_BTN_CORNER_RADIUS = R.dimen.mtrl_btn_corner_radius;

  public static final int MTRL_BTN_DIALOG_BTN_MIN_WIDTH = R.dimen.mtrl_btn_dialog_btn_min_width;

  public static final int MTRL_BTN_DISABLED_ELEVATION = R.dimen.mtrl_btn_disabled_elevation;

  /**
   * The mtrl_btn_ entries include several _z and elevation names (disabled, focused, hovered,
   * pressed and plain). Each is its own identifier, and the class does not group them by state.
   */
  public static final int MTRL_BTN_DISABLED_Z = R.dimen.mtrl_btn_disabled_z;

  public static final int MTRL_BTN_ELEVATION = R.dimen.mtrl_btn_elevation;

  public static final int MTRL_BTN_FOCUSED_Z = R.dimen.mtrl_btn_focused_z;

  public static final int MTRL_BTN_HOVERED_Z = R.dimen.mtrl_btn_hovered_z;

  public static final int MTRL_BTN_ICON_BTN_PADDING_LEFT = R.dimen.mtrl_btn_icon_btn_padding_left;

  public static final int MTRL_BTN_ICON_PADDING = R.dimen.mtrl_btn_icon_padding;

  public static final int MTRL_BTN_INSET = R.dimen.mtrl_btn_inset;

  public static final int MTRL_BTN_LETTER_SPACING = R.dimen.mtrl_btn_letter_spacing;

  public static final int MTRL_BTN_PADDING_BOTTOM = R.dimen.mtrl_btn_padding_bottom;

  public static final int MTRL_BTN_PADDING_LEFT = R.dimen.mtrl_btn_padding_left;

  public static final int MTRL_BTN_PADDING_RIGHT = R.dimen.mtrl_btn_padding_right;

  public static final int MTRL_BTN_PADDING_TOP = R.dimen.mtrl_btn_padding_top;

  public static final int MTRL_BTN_PRESSED_Z = R.dimen.mtrl_btn_pressed_z;

  public static final int MTRL_BTN_STROKE_SIZE = R.dimen.mtrl_btn_stroke_size;

  public static final int MTRL_BTN_TEXT_BTN_ICON_PADDING = R.dimen.mtrl_btn_text_btn_icon_padding;

  public static final int MTRL_BTN_TEXT_BTN_PADDING_LEFT = R.dimen.mtrl_btn_text_btn_padding_left;

  public static final int MTRL_BTN_TEXT_BTN_PADDING_RIGHT = R.dimen.mtrl_btn_text_btn_padding_right;

  public static final int MTRL_BTN_TEXT_SIZE = R.dimen.mtrl_btn_text_size;

  /**
   * MTRL_BTN_Z holds the plain z identifier. It is distinct from the state-specific _z fields
   * above, so a caller needing a per-state value must pick the matching field rather than this
   * one.
   */
  public static final int MTRL_BTN_Z = R.dimen.mtrl_btn_z;

  public static final int MTRL_CARD_ELEVATION = R.dimen.mtrl_card_elevation;

  public static final int MTRL_CARD_SPACING = R.dimen.mtrl_card_spacing;

  public static final int MTRL_CHIP_PRESSED_TRANSLATION_Z = R.dimen.mtrl_chip_pressed_translation_z;

  public static final int MTRL_CHIP_TEXT_SIZE = R.dimen.mtrl_chip_text_size;

  public static final int MTRL_FAB_ELEVATION = R.dimen.mtrl_fab_elevation;

  public static final int MTRL_FAB_TRANSLATION_Z_HOVERED_FOCUSED = R.dimen.mtrl_fab_translation_z_hovered_focused;

  public static final int MTRL_FAB_TRANSLATION_Z_PRESSED = R.dimen.mtrl_fab_translation_z_pressed;

  public static final int MTRL_NAVIGATION_ELEVATION = R.dimen.mtrl_navigation_elevation;

  public static final int MTRL_NAVIGATION_ITEM_HORIZONTAL_PADDING = R.dimen.mtrl_navigation_item_horizontal_padding;

  public static final int MTRL_NAVIGATION_ITEM_ICON_PADDING = R.dimen.mtrl_navigation_item_icon_padding;

  public static final int MTRL_SNACKBAR_BACKGROUND_CORNER_RADIUS = R.dimen.mtrl_snackbar_background_corner_radius;

  public static final int MTRL_SNACKBAR_MARGIN = R.dimen.mtrl_snackbar_margin;

  /**
   * The mtrl_textinput_ run keeps small and medium corner radii, and default and focused stroke
   * widths, as separate ids. Switching between them on state changes is left to the caller.
   */
  public static final int MTRL_TEXTINPUT_BOX_BOTTOM_OFFSET = R.dimen.mtrl_textinput_box_bottom_offset;

  public static final int MTRL_TEXTINPUT_BOX_CORNER_RADIUS_MEDIUM = R.dimen.mtrl_textinput_box_corner_radius_medium;

  public static final int MTRL_TEXTINPUT_BOX_CORNER_RADIUS_SMALL = R.dimen.mtrl_textinput_box_corner_radius_small;

  public static final int MTRL_TEXTINPUT_BOX_LABEL_CUTOUT_PADDING = R.dimen.mtrl_textinput_box_label_cutout_padding;

  public static final int MTRL_TEXTINPUT_BOX_PADDING_END = R.dimen.mtrl_textinput_box_padding_end;

  public static final int MTRL_TEXTINPUT_BOX_STROKE_WIDTH_DEFAULT = R.dimen.mtrl_textinput_box_stroke_width_default;

  public static final int MTRL_TEXTINPUT_BOX_STROKE_WIDTH_FOCUSED = R.dimen.mtrl_textinput_box_stroke_width_focused;

  public static final int MTRL_TEXTINPUT_OUTLINE_BOX_EXPANDED_PADDING = R.dimen.mtrl_textinput_outline_box_expanded_padding;

  public static final int MTRL_TOOLBAR_DEFAULT_HEIGHT = R.dimen.mtrl_toolbar_default_height;

  /**
   * The notification_ entries start here. Like the compat_notification_ pair above, they are plain
   * identifiers, and reading one needs a Resources object that contains this R class.
   */
  public static final int NOTIFICATION_ACTION_ICON_SIZE = R.dimen.notification_action_icon_size;

  public static final int NOTIFICATION_ACTION_TEXT_SIZE = R.dimen.notification_action_text_size;

  public static final int NOTIFICATION_BIG_CIRCLE_MARGIN = R.dimen.notification_big_circle_margin;

  public static final int NOTIFICATION_CONTENT_MARGIN_START = R.dimen.notification_content_margin_start;

  public static final int NOTIFICATION_LARGE_ICON_HEIGHT = R.dimen.notification_large_icon_height;

  public static final int NOTIFICATION_LARGE_ICON_WIDTH = R.dimen.notification_large_icon_width;

  public static final int NOTIFICATION_MAIN_COLUMN_PADDING_TOP = R.dimen.notification_main_column_padding_top;

  public static final int NOTIFICATION_MEDIA_NARROW_MARGIN = R.dimen.notification_media_narrow_margin;

  public static final int NOTIFICATION_RIGHT_ICON_SIZE = R.dimen.notification_right_icon_size;

  public static final int NOTIFICATION_RIGHT_SIDE_PADDING_TOP = R.dimen.notification_right_side_padding_top;

  public static final int NOTIFICATION_SMALL_ICON_BACKGROUND_PADDING = R.dimen.notification_small_icon_background_padding;

  public static final int NOTIFICATION_SMALL_ICON_SIZE_AS_LARGE = R.dimen.notification_small_icon_size_as_large;

  public static final int NOTIFICATION_SUBTEXT_SIZE = R.dimen.notification_subtext_size;

  public static final int NOTIFICATION_TOP_PAD = R.dimen.notification_top_pad;

  public static final int NOTIFICATION_TOP_PAD_LARGE_TEXT = R.dimen.notification_top_pad_large_text;

  /**
   * The subtitle_ entries hold four separate identifiers: corner radius, outline width, shadow
   * offset and shadow radius. This class does not combine them.
   */
  public static final int SUBTITLE_CORNER_RADIUS = R.dimen.subtitle_corner_radius;

  public static final int SUBTITLE_OUTLINE_WIDTH = R.dimen.subtitle_outline_width;

  public static final int SUBTITLE_SHADOW_OFFSET = R.dimen.subtitle_shadow_offset;

  public static final int SUBTITLE_SHADOW_RADIUS = R.dimen.subtitle_shadow_radius;

  /**
   * The tooltip_ run includes touch and non-touch y-offset variants. Choosing between them depends
   * on the input mode, which this class does not track.
   */
  public static final int TOOLTIP_CORNER_RADIUS = R.dimen.tooltip_corner_radius;

  public static final int TOOLTIP_HORIZONTAL_PADDING = R.dimen.tooltip_horizontal_padding;

  public static final int TOOLTIP_MARGIN = R.dimen.tooltip_margin;

  public static final int TOOLTIP_PRECISE_ANCHOR_EXTRA_OFFSET = R.dimen.tooltip_precise_anchor_extra_offset;

  public static final int TOOLTIP_PRECISE_ANCHOR_THRESHOLD = R.dimen.tooltip_precise_anchor_threshold;

  public static final int TOOLTIP_VERTICAL_PADDING = R.dimen.tooltip_vertical_padding;

  public static final int TOOLTIP_Y_OFFSET_NON_TOUCH = R.dimen.tooltip_y_offset_non_touch;

  /**
   * This is the last field. New identifiers belong in name order inside their prefix block, and
   * each one must exist in R.dimen for this class to compile.
   */
  public static final int TOOLTIP_Y_OFFSET_TOUCH = R.dimen.tooltip_y_offset_touch;
}
