/*
 * Maps the app's color resource ids to named static int constants and adds one static method,
 * dispatch, that checks an integer predicate. The constants are copied from
 * com.fendaria.clarity.mobile.R.color when the class initializes, and dispatch never reads them,
 * so the two parts share no state. dispatch only works when selector modulo a key-derived divisor
 * equals 2. In that case it unboxes three Integer arguments and reduces the second and third
 * according to the mode in the first. It returns Boolean true exactly when the reduced value is
 * zero and false otherwise. Any other remainder returns null.
 */
package app.core;

/**
 * Every member is static, so callers read the constants as ColorIds2.name and call
 * ColorIds2.dispatch directly, without holding any instance state.
 */
@Keep
public final class ColorIds2 {
    /**
     * The constructor is private, so no code outside the class can create an instance, and nothing
     * inside creates one either.
     */
    private ColorIds2() {
    }

    /**
     * Each constant below copies one R.color id. Field names follow the resource name in snake
     * case or in camel case, and a few differ further, so search by the resource name on the
     * right-hand side rather than by the field name. This one is the camel-case form of
     * abc_tint_btn_checkable.
     */
    public static final int abcTintBtnCheckable = com.fendaria.clarity.mobile.R.color.abc_tint_btn_checkable;
    public static final int foreground_material_light = com.fendaria.clarity.mobile.R.color.foreground_material_light;
    public static final int primary_text_disabled_material_light = com.fendaria.clarity.mobile.R.color.primary_text_disabled_material_light;
    public static final int fendaria_graph_container_default_path_color = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_default_path_color;
    public static final int fendaria_glucose_light_blue = com.fendaria.clarity.mobile.R.color.fendaria_glucose_light_blue;
    public static final int colorTextDarker = com.fendaria.clarity.mobile.R.color.colorTextDarker;
    /**
     * This is the camel-case name for abc_secondary_text_material_light. Its dark counterpart,
     * abcSecondaryTextMaterialDark, uses the same form, so renaming one should keep the pair
     * consistent.
     */
    public static final int abcSecondaryTextMaterialLight = com.fendaria.clarity.mobile.R.color.abc_secondary_text_material_light;
    /**
     * This is the camel-case name for foreground_material_dark. Its light counterpart,
     * foreground_material_light, keeps the snake-case spelling, so one name pattern will not find
     * both.
     */
    public static final int foregroundMaterialDark = com.fendaria.clarity.mobile.R.color.foreground_material_dark;
    public static final int primary_text_disabled_material_dark = com.fendaria.clarity.mobile.R.color.primary_text_disabled_material_dark;
    public static final int fendaria_graph_container_cyan = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_cyan;
    public static final int fendaria_glucose_high_threshold_label_color = com.fendaria.clarity.mobile.R.color.fendaria_glucose_high_threshold_label_color;
    public static final int colorTextDark = com.fendaria.clarity.mobile.R.color.colorTextDark;
    public static final int bright_foreground_disabled_material_dark = com.fendaria.clarity.mobile.R.color.bright_foreground_disabled_material_dark;
    public static final int mtrl_bottom_nav_colored_item_tint = com.fendaria.clarity.mobile.R.color.mtrl_bottom_nav_colored_item_tint;
    public static final int transparent = com.fendaria.clarity.mobile.R.color.transparent;
    public static final int fendaria_graph_container_time_in_range_selected_outer_shadow_color = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_time_in_range_selected_outer_shadow_color;
    public static final int fendaria_glucose_normal_outer_arrow = com.fendaria.clarity.mobile.R.color.fendaria_glucose_normal_outer_arrow;
    public static final int common_google_signin_btn_text_dark_focused = com.fendaria.clarity.mobile.R.color.common_google_signin_btn_text_dark_focused;
    /**
     * This keeps the snake-case resource name, while the light counterpart is stored as
     * cardviewLightBackground in camel case.
     */
    public static final int cardview_dark_background = com.fendaria.clarity.mobile.R.color.cardview_dark_background;
    public static final int mtrl_btn_transparent_bg_color = com.fendaria.clarity.mobile.R.color.mtrl_btn_transparent_bg_color;
    public static final int fendaria_progress_ring_bottom_text_color = com.fendaria.clarity.mobile.R.color.fendaria_progress_ring_bottom_text_color;
    public static final int fendaria_glucose_swim_lane_low_background = com.fendaria.clarity.mobile.R.color.fendaria_glucose_swim_lane_low_background;
    public static final int design_default_color_primary = com.fendaria.clarity.mobile.R.color.design_default_color_primary;
    public static final int accent_material_dark = com.fendaria.clarity.mobile.R.color.accent_material_dark;
    public static final int material_deep_teal_200 = com.fendaria.clarity.mobile.R.color.material_deep_teal_200;
    public static final int secondary_text_disabled_material_light = com.fendaria.clarity.mobile.R.color.secondary_text_disabled_material_light;
    public static final int fendaria_graph_container_red = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_red;
    public static final int fendaria_glucose_low_outer_background = com.fendaria.clarity.mobile.R.color.fendaria_glucose_low_outer_background;
    public static final int colorTitleBackground = com.fendaria.clarity.mobile.R.color.colorTitleBackground;
    /**
     * This is the camel-case name for abc_hint_foreground_material_light. The dark variant,
     * abcHintForegroundMaterialDark, follows the same spelling.
     */
    public static final int abcHintForegroundMaterialLight = com.fendaria.clarity.mobile.R.color.abc_hint_foreground_material_light;
    public static final int fendaria_week_sunday_color = com.fendaria.clarity.mobile.R.color.fendaria_week_sunday_color;
    public static final int mtrl_textinput_hovered_box_stroke_color = com.fendaria.clarity.mobile.R.color.mtrl_textinput_hovered_box_stroke_color;
    public static final int fendaria_glucose_y_axis_label_color = com.fendaria.clarity.mobile.R.color.fendaria_glucose_y_axis_label_color;
    /**
     * This is the camel-case name for fendaria_glucose_dark_gray. Most neighbouring
     * fendaria_glucose fields keep snake case, so this one does not sort or search with them by
     * prefix.
     */
    public static final int fendariaGlucoseDarkGray = com.fendaria.clarity.mobile.R.color.fendaria_glucose_dark_gray;
    public static final int colorNoDataResistor = com.fendaria.clarity.mobile.R.color.colorNoDataResistor;
    public static final int abc_tint_default = com.fendaria.clarity.mobile.R.color.abc_tint_default;
    /**
     * This is the camel-case name for highlighted_text_material_dark. The light variant keeps the
     * snake-case resource name as highlighted_text_material_light.
     */
    public static final int highlightedTextMaterialDark = com.fendaria.clarity.mobile.R.color.highlighted_text_material_dark;
    public static final int ripple_material_dark = com.fendaria.clarity.mobile.R.color.ripple_material_dark;
    public static final int fendaria_graph_container_gray = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_gray;
    public static final int fendaria_glucose_light_gray = com.fendaria.clarity.mobile.R.color.fendaria_glucose_light_gray;
    public static final int colorTextDarkest = com.fendaria.clarity.mobile.R.color.colorTextDarkest;
    public static final int colorBottomNavigationSelected = com.fendaria.clarity.mobile.R.color.colorBottomNavigationSelected;
    public static final int mtrl_tabs_colored_ripple_color = com.fendaria.clarity.mobile.R.color.mtrl_tabs_colored_ripple_color;
    public static final int fendaria_timeline_axis_color = com.fendaria.clarity.mobile.R.color.fendaria_timeline_axis_color;
    public static final int fendaria_glucose_swim_lane_now_border = com.fendaria.clarity.mobile.R.color.fendaria_glucose_swim_lane_now_border;
    public static final int design_fab_stroke_end_outer_color = com.fendaria.clarity.mobile.R.color.design_fab_stroke_end_outer_color;
    public static final int accent_material_light = com.fendaria.clarity.mobile.R.color.accent_material_light;
    public static final int material_deep_teal_500 = com.fendaria.clarity.mobile.R.color.material_deep_teal_500;
    public static final int switch_thumb_disabled_material_dark = com.fendaria.clarity.mobile.R.color.switch_thumb_disabled_material_dark;
    public static final int fendaria_graph_container_selected_fill_color = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_selected_fill_color;
    public static final int fendaria_glucose_low_single_arrow = com.fendaria.clarity.mobile.R.color.fendaria_glucose_low_single_arrow;
    public static final int colorVeryHigh = com.fendaria.clarity.mobile.R.color.colorVeryHigh;
    public static final int cardview_shadow_end_color = com.fendaria.clarity.mobile.R.color.cardview_shadow_end_color;
    public static final int mtrl_chip_close_icon_tint = com.fendaria.clarity.mobile.R.color.mtrl_chip_close_icon_tint;
    public static final int fendaria_progress_ring_foreground_color = com.fendaria.clarity.mobile.R.color.fendaria_progress_ring_foreground_color;
    public static final int fendaria_glucose_swim_lane_low_dot = com.fendaria.clarity.mobile.R.color.fendaria_glucose_swim_lane_low_dot;
    public static final int design_error = com.fendaria.clarity.mobile.R.color.design_error;
    /**
     * This is the camel-case name for abc_search_url_text_selected. The related
     * abc_search_url_text_normal field keeps snake case, so the search-url family is spread across
     * both spellings.
     */
    public static final int abcSearchUrlTextSelected = com.fendaria.clarity.mobile.R.color.abc_search_url_text_selected;
    public static final int error_color_material_dark = com.fendaria.clarity.mobile.R.color.error_color_material_dark;
    public static final int primary_text_default_material_dark = com.fendaria.clarity.mobile.R.color.primary_text_default_material_dark;
    public static final int fendaria_graph_container_black = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_black;
    public static final int fendaria_glucose_high_single_arrow = com.fendaria.clarity.mobile.R.color.fendaria_glucose_high_single_arrow;
    public static final int colorTextBlack = com.fendaria.clarity.mobile.R.color.colorTextBlack;
    /**
     * This is the camel-case name for abc_search_url_text_pressed. It belongs to the same family
     * as abcSearchUrlTextSelected and abcSearchUrlText.
     */
    public static final int abcSearchUrlTextPressed = com.fendaria.clarity.mobile.R.color.abc_search_url_text_pressed;
    public static final int dim_foreground_material_light = com.fendaria.clarity.mobile.R.color.dim_foreground_material_light;
    public static final int primary_material_light = com.fendaria.clarity.mobile.R.color.primary_material_light;
    public static final int fendaria_graph_container_base_swim_lane_rect_color = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_base_swim_lane_rect_color;
    public static final int fendaria_glucose_high_outer_background = com.fendaria.clarity.mobile.R.color.fendaria_glucose_high_outer_background;
    public static final int colorText = com.fendaria.clarity.mobile.R.color.colorText;
    /**
     * The light inverse foreground keeps snake case here, while the dark variant is stored as
     * brightForegroundInverseMaterialDark.
     */
    public static final int bright_foreground_inverse_material_light = com.fendaria.clarity.mobile.R.color.bright_foreground_inverse_material_light;
    public static final int mtrl_btn_bg_color_selector = com.fendaria.clarity.mobile.R.color.mtrl_btn_bg_color_selector;
    public static final int viewfinder_mask = com.fendaria.clarity.mobile.R.color.viewfinder_mask;
    public static final int fendaria_graph_container_top_label_color = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_top_label_color;
    public static final int fendaria_glucose_normal_text = com.fendaria.clarity.mobile.R.color.fendaria_glucose_normal_text;
    public static final int common_google_signin_btn_text_light_default = com.fendaria.clarity.mobile.R.color.common_google_signin_btn_text_light_default;
    /**
     * This is the camel-case name for the bottom_nav_item resource. The neighbouring
     * colorBottomNavigationSelected is a separate resource, not an alias of this one.
     */
    public static final int bottomNavItem = com.fendaria.clarity.mobile.R.color.bottom_nav_item;
    public static final int material_grey_900 = com.fendaria.clarity.mobile.R.color.material_grey_900;
    public static final int tooltip_background_light = com.fendaria.clarity.mobile.R.color.tooltip_background_light;
    public static final int fendaria_graph_container_time_in_range_labels_color = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_time_in_range_labels_color;
    public static final int fendaria_glucose_normal_inner_arrow = com.fendaria.clarity.mobile.R.color.fendaria_glucose_normal_inner_arrow;
    public static final int common_google_signin_btn_text_dark_disabled = com.fendaria.clarity.mobile.R.color.common_google_signin_btn_text_dark_disabled;
    /**
     * This is the camel-case name for abc_hint_foreground_material_dark and pairs with
     * abcHintForegroundMaterialLight.
     */
    public static final int abcHintForegroundMaterialDark = com.fendaria.clarity.mobile.R.color.abc_hint_foreground_material_dark;
    public static final int fendaria_week_saturday_color = com.fendaria.clarity.mobile.R.color.fendaria_week_saturday_color;
    public static final int mtrl_textinput_filled_box_default_background_color = com.fendaria.clarity.mobile.R.color.mtrl_textinput_filled_box_default_background_color;
    /**
     * This is the camel-case name for fendaria_glucose_white. Several other fendaria_glucose
     * colors (black, brown, red, dark gray) also use camel case, while the rest keep snake case.
     */
    public static final int fendariaGlucoseWhite = com.fendaria.clarity.mobile.R.color.fendaria_glucose_white;
    public static final int fendaria_glucose_cyan = com.fendaria.clarity.mobile.R.color.fendaria_glucose_cyan;
    public static final int colorLongActingInsulin = com.fendaria.clarity.mobile.R.color.colorLongActingInsulin;
    /**
     * This is the camel-case name for abc_btn_colored_text_material. The borderless variant is
     * stored as abcBtnColoredBorderlessTextMaterial.
     */
    public static final int abcBtnColoredTextMaterial = com.fendaria.clarity.mobile.R.color.abc_btn_colored_text_material;
    public static final int fendaria_week_low_threshold_color = com.fendaria.clarity.mobile.R.color.fendaria_week_low_threshold_color;
    public static final int mtrl_textinput_default_box_stroke_color = com.fendaria.clarity.mobile.R.color.mtrl_textinput_default_box_stroke_color;
    public static final int fendaria_glucose_unit_low_text = com.fendaria.clarity.mobile.R.color.fendaria_glucose_unit_low_text;
    public static final int fendaria_glucose_blue = com.fendaria.clarity.mobile.R.color.fendaria_glucose_blue;
    public static final int colorFastActingInsulin = com.fendaria.clarity.mobile.R.color.colorFastActingInsulin;
    public static final int abc_color_highlight_material = com.fendaria.clarity.mobile.R.color.abc_color_highlight_material;
    public static final int fendaria_week_monday_color = com.fendaria.clarity.mobile.R.color.fendaria_week_monday_color;
    public static final int mtrl_textinput_disabled_color = com.fendaria.clarity.mobile.R.color.mtrl_textinput_disabled_color;
    public static final int fendaria_glucose_unit_normal_text = com.fendaria.clarity.mobile.R.color.fendaria_glucose_unit_normal_text;
    /**
     * This is the camel-case name for fendaria_glucose_brown.
     */
    public static final int fendariaGlucoseBrown = com.fendaria.clarity.mobile.R.color.fendaria_glucose_brown;
    public static final int colorInRange = com.fendaria.clarity.mobile.R.color.colorInRange;
    public static final int colorAccent = com.fendaria.clarity.mobile.R.color.colorAccent;
    /**
     * This is the camel-case name for mtrl_fab_ripple_color. Most other mtrl fields keep snake
     * case, so a search for "mtrl_" misses this one and mtrlBtnRippleColor.
     */
    public static final int mtrlFabRippleColor = com.fendaria.clarity.mobile.R.color.mtrl_fab_ripple_color;
    public static final int fendaria_progress_ring_top_text_color = com.fendaria.clarity.mobile.R.color.fendaria_progress_ring_top_text_color;
    public static final int fendaria_glucose_swim_lane_normal_border = com.fendaria.clarity.mobile.R.color.fendaria_glucose_swim_lane_normal_border;
    public static final int design_fab_shadow_start_color = com.fendaria.clarity.mobile.R.color.design_fab_shadow_start_color;
    public static final int background_material_light = com.fendaria.clarity.mobile.R.color.background_material_light;
    public static final int material_grey_850 = com.fendaria.clarity.mobile.R.color.material_grey_850;
    public static final int tooltip_background_dark = com.fendaria.clarity.mobile.R.color.tooltip_background_dark;
    public static final int fendaria_graph_container_time_in_range_label_index_color = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_time_in_range_label_index_color;
    public static final int fendaria_glucose_normal_circle_ring = com.fendaria.clarity.mobile.R.color.fendaria_glucose_normal_circle_ring;
    public static final int common_google_signin_btn_text_dark_default = com.fendaria.clarity.mobile.R.color.common_google_signin_btn_text_dark_default;
    public static final int abc_input_method_navigation_guard = com.fendaria.clarity.mobile.R.color.abc_input_method_navigation_guard;
    public static final int fendaria_week_target_range_color = com.fendaria.clarity.mobile.R.color.fendaria_week_target_range_color;
    public static final int notification_action_color_filter = com.fendaria.clarity.mobile.R.color.notification_action_color_filter;
    public static final int fendaria_glucose_y_axis_tick_mark_color = com.fendaria.clarity.mobile.R.color.fendaria_glucose_y_axis_tick_mark_color;
    public static final int fendaria_glucose_dark_red = com.fendaria.clarity.mobile.R.color.fendaria_glucose_dark_red;
    public static final int colorNoValueForRange = com.fendaria.clarity.mobile.R.color.colorNoValueForRange;
    public static final int bright_foreground_material_light = com.fendaria.clarity.mobile.R.color.bright_foreground_material_light;
    public static final int mtrl_btn_stroke_color_selector = com.fendaria.clarity.mobile.R.color.mtrl_btn_stroke_color_selector;
    public static final int fendaria_high_shading_color = com.fendaria.clarity.mobile.R.color.fendaria_high_shading_color;
    public static final int fendaria_glucose_swim_lane_high_background = com.fendaria.clarity.mobile.R.color.fendaria_glucose_swim_lane_high_background;
    public static final int common_google_signin_btn_text_light_focused = com.fendaria.clarity.mobile.R.color.common_google_signin_btn_text_light_focused;
    public static final int fendaria_timeline_tick_mark_color = com.fendaria.clarity.mobile.R.color.fendaria_timeline_tick_mark_color;
    public static final int mtrl_tabs_icon_color_selector_colored = com.fendaria.clarity.mobile.R.color.mtrl_tabs_icon_color_selector_colored;
    public static final int fendaria_glucose_swim_lane_y_axis_background = com.fendaria.clarity.mobile.R.color.fendaria_glucose_swim_lane_y_axis_background;
    public static final int design_fab_stroke_top_outer_color = com.fendaria.clarity.mobile.R.color.design_fab_stroke_top_outer_color;
    public static final int colorCardListBackground = com.fendaria.clarity.mobile.R.color.colorCardListBackground;
    /**
     * This is the camel-case name for abc_secondary_text_material_dark.
     */
    public static final int abcSecondaryTextMaterialDark = com.fendaria.clarity.mobile.R.color.abc_secondary_text_material_dark;
    public static final int error_color_material_light = com.fendaria.clarity.mobile.R.color.error_color_material_light;
    public static final int primary_text_default_material_light = com.fendaria.clarity.mobile.R.color.primary_text_default_material_light;
    public static final int fendaria_graph_container_blue = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_blue;
    public static final int fendaria_glucose_high_text = com.fendaria.clarity.mobile.R.color.fendaria_glucose_high_text;
    public static final int colorTextBlue = com.fendaria.clarity.mobile.R.color.colorTextBlue;
    /**
     * This is the camel-case name for the background_margin resource.
     */
    public static final int backgroundMargin = com.fendaria.clarity.mobile.R.color.background_margin;
    public static final int material_grey_600 = com.fendaria.clarity.mobile.R.color.material_grey_600;
    public static final int switch_thumb_normal_material_dark = com.fendaria.clarity.mobile.R.color.switch_thumb_normal_material_dark;
    public static final int fendaria_graph_container_time_in_range_inner_shadow_color = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_time_in_range_inner_shadow_color;
    public static final int fendaria_glucose_min_egv_label_color = com.fendaria.clarity.mobile.R.color.fendaria_glucose_min_egv_label_color;
    /**
     * This field keeps the resource name exactly, mixed case included, unlike the related
     * colorGoalInRangeBackground and colorGoalInRangeBar, which rename
     * color_goalInRange_background and color_goalInRange_bar.
     */
    public static final int color_goalInRange_bar_below = com.fendaria.clarity.mobile.R.color.color_goalInRange_bar_below;
    /**
     * This is the camel-case name for bright_foreground_inverse_material_dark.
     */
    public static final int brightForegroundInverseMaterialDark = com.fendaria.clarity.mobile.R.color.bright_foreground_inverse_material_dark;
    public static final int mtrl_btn_bg_color_disabled = com.fendaria.clarity.mobile.R.color.mtrl_btn_bg_color_disabled;
    public static final int viewfinder_laser = com.fendaria.clarity.mobile.R.color.viewfinder_laser;
    public static final int fendaria_graph_container_timeline_mask_color = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_timeline_mask_color;
    public static final int fendaria_glucose_normal_single_arrow = com.fendaria.clarity.mobile.R.color.fendaria_glucose_normal_single_arrow;
    public static final int common_google_signin_btn_text_light = com.fendaria.clarity.mobile.R.color.common_google_signin_btn_text_light;
    public static final int colorBelowRange = com.fendaria.clarity.mobile.R.color.colorBelowRange;
    public static final int mtrl_scrim_color = com.fendaria.clarity.mobile.R.color.mtrl_scrim_color;
    public static final int fendaria_progress_ring_yellow = com.fendaria.clarity.mobile.R.color.fendaria_progress_ring_yellow;
    public static final int fendaria_glucose_swim_lane_normal_dot = com.fendaria.clarity.mobile.R.color.fendaria_glucose_swim_lane_normal_dot;
    public static final int design_fab_stroke_end_inner_color = com.fendaria.clarity.mobile.R.color.design_fab_stroke_end_inner_color;
    /**
     * The light primary text color keeps snake case here, while its dark counterpart is stored as
     * abcPrimaryTextMaterialDark.
     */
    public static final int abc_primary_text_material_light = com.fendaria.clarity.mobile.R.color.abc_primary_text_material_light;
    /**
     * This is the camel-case name for dim_foreground_disabled_material_dark. The light variant
     * keeps snake case as dim_foreground_disabled_material_light.
     */
    public static final int dimForegroundDisabledMaterialDark = com.fendaria.clarity.mobile.R.color.dim_foreground_disabled_material_dark;
    public static final int primary_dark_material_dark = com.fendaria.clarity.mobile.R.color.primary_dark_material_dark;
    public static final int fendaria_graph_container_bar_chart_rect_stroke_color = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_bar_chart_rect_stroke_color;
    public static final int fendaria_glucose_high_circle_ring = com.fendaria.clarity.mobile.R.color.fendaria_glucose_high_circle_ring;
    public static final int colorPrimaryMid = com.fendaria.clarity.mobile.R.color.colorPrimaryMid;
    public static final int abc_primary_text_disable_only_material_dark = com.fendaria.clarity.mobile.R.color.abc_primary_text_disable_only_material_dark;
    public static final int fendaria_week_thursday_color = com.fendaria.clarity.mobile.R.color.fendaria_week_thursday_color;
    public static final int notification_icon_bg_color = com.fendaria.clarity.mobile.R.color.notification_icon_bg_color;
    public static final int fendaria_glucose_yellow = com.fendaria.clarity.mobile.R.color.fendaria_glucose_yellow;
    public static final int fendaria_glucose_gray = com.fendaria.clarity.mobile.R.color.fendaria_glucose_gray;
    public static final int colorPatternDetailsText = com.fendaria.clarity.mobile.R.color.colorPatternDetailsText;
    public static final int buttonBlue = com.fendaria.clarity.mobile.R.color.buttonBlue;
    /**
     * This keeps snake case and is a different resource from mtrl_btn_ripple_color, which is
     * stored below as mtrlBtnRippleColor.
     */
    public static final int mtrl_btn_text_btn_ripple_color = com.fendaria.clarity.mobile.R.color.mtrl_btn_text_btn_ripple_color;
    public static final int fendaria_low_shading_color = com.fendaria.clarity.mobile.R.color.fendaria_low_shading_color;
    public static final int fendaria_glucose_swim_lane_high_border = com.fendaria.clarity.mobile.R.color.fendaria_glucose_swim_lane_high_border;
    public static final int common_google_signin_btn_text_light_pressed = com.fendaria.clarity.mobile.R.color.common_google_signin_btn_text_light_pressed;
    public static final int abc_tint_seek_thumb = com.fendaria.clarity.mobile.R.color.abc_tint_seek_thumb;
    public static final int material_blue_grey_800 = com.fendaria.clarity.mobile.R.color.material_blue_grey_800;
    public static final int secondary_text_default_material_dark = com.fendaria.clarity.mobile.R.color.secondary_text_default_material_dark;
    public static final int fendaria_graph_container_line_color = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_line_color;
    public static final int fendaria_glucose_low_circle_ring = com.fendaria.clarity.mobile.R.color.fendaria_glucose_low_circle_ring;
    public static final int colorTextLight = com.fendaria.clarity.mobile.R.color.colorTextLight;
    public static final int background_floating_material_light = com.fendaria.clarity.mobile.R.color.background_floating_material_light;
    public static final int material_grey_300 = com.fendaria.clarity.mobile.R.color.material_grey_300;
    public static final int switch_thumb_material_dark = com.fendaria.clarity.mobile.R.color.switch_thumb_material_dark;
    public static final int fendaria_graph_container_time_in_range_bg_color = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_time_in_range_bg_color;
    public static final int fendaria_glucose_low_threshold_label_color = com.fendaria.clarity.mobile.R.color.fendaria_glucose_low_threshold_label_color;
    /**
     * This holds color_goalInRange_background. The field name recases the whole resource name, so
     * a search for the field name will not find the resource name.
     */
    public static final int colorGoalInRangeBackground = com.fendaria.clarity.mobile.R.color.color_goalInRange_background;
    /**
     * This is the camel-case name for button_material_dark and pairs with buttonMaterialLight.
     */
    public static final int buttonMaterialDark = com.fendaria.clarity.mobile.R.color.button_material_dark;
    public static final int mtrl_btn_text_color_disabled = com.fendaria.clarity.mobile.R.color.mtrl_btn_text_color_disabled;
    public static final int fendaria_progress_ring_background_color = com.fendaria.clarity.mobile.R.color.fendaria_progress_ring_background_color;
    public static final int fendaria_glucose_swim_lane_high_dot = com.fendaria.clarity.mobile.R.color.fendaria_glucose_swim_lane_high_dot;
    public static final int common_google_signin_btn_tint = com.fendaria.clarity.mobile.R.color.common_google_signin_btn_tint;
    public static final int bright_foreground_disabled_material_light = com.fendaria.clarity.mobile.R.color.bright_foreground_disabled_material_light;
    public static final int mtrl_bottom_nav_item_tint = com.fendaria.clarity.mobile.R.color.mtrl_bottom_nav_item_tint;
    public static final int viewfinder_border = com.fendaria.clarity.mobile.R.color.viewfinder_border;
    public static final int fendaria_graph_container_time_in_range_threshold_color = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_time_in_range_threshold_color;
    public static final int fendaria_glucose_normal_outer_background = com.fendaria.clarity.mobile.R.color.fendaria_glucose_normal_outer_background;
    public static final int common_google_signin_btn_text_dark_pressed = com.fendaria.clarity.mobile.R.color.common_google_signin_btn_text_dark_pressed;
    public static final int abc_search_url_text_normal = com.fendaria.clarity.mobile.R.color.abc_search_url_text_normal;
    public static final int dim_foreground_material_dark = com.fendaria.clarity.mobile.R.color.dim_foreground_material_dark;
    public static final int primary_material_dark = com.fendaria.clarity.mobile.R.color.primary_material_dark;
    public static final int fendaria_graph_container_base_swim_lane_bar_color = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_base_swim_lane_bar_color;
    public static final int fendaria_glucose_high_outer_arrow = com.fendaria.clarity.mobile.R.color.fendaria_glucose_high_outer_arrow;
    public static final int colorSummaryTextNoValue = com.fendaria.clarity.mobile.R.color.colorSummaryTextNoValue;
    /**
     * This is the camel-case name for abc_btn_colored_borderless_text_material.
     */
    public static final int abcBtnColoredBorderlessTextMaterial = com.fendaria.clarity.mobile.R.color.abc_btn_colored_borderless_text_material;
    public static final int fendaria_week_high_threshold_color = com.fendaria.clarity.mobile.R.color.fendaria_week_high_threshold_color;
    public static final int mtrl_text_btn_text_color_selector = com.fendaria.clarity.mobile.R.color.mtrl_text_btn_text_color_selector;
    public static final int fendaria_glucose_unit_high_text = com.fendaria.clarity.mobile.R.color.fendaria_glucose_unit_high_text;
    /**
     * This is the camel-case name for fendaria_glucose_black.
     */
    public static final int fendariaGlucoseBlack = com.fendaria.clarity.mobile.R.color.fendaria_glucose_black;
    public static final int colorDetailsSmallText = com.fendaria.clarity.mobile.R.color.colorDetailsSmallText;
    public static final int background_material_dark = com.fendaria.clarity.mobile.R.color.background_material_dark;
    public static final int material_grey_800 = com.fendaria.clarity.mobile.R.color.material_grey_800;
    public static final int switch_thumb_normal_material_light = com.fendaria.clarity.mobile.R.color.switch_thumb_normal_material_light;
    public static final int fendaria_graph_container_time_in_range_label_bar_color = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_time_in_range_label_bar_color;
    public static final int fendaria_glucose_normal_background = com.fendaria.clarity.mobile.R.color.fendaria_glucose_normal_background;
    public static final int common_google_signin_btn_text_dark = com.fendaria.clarity.mobile.R.color.common_google_signin_btn_text_dark;
    /**
     * This holds abc_background_cache_hint_selector_material_light. The field keeps snake case but
     * drops the abc_ prefix. Its dark counterpart, abcBackgroundCacheHintSelectorMaterialDark,
     * keeps the prefix in camel case, so the two variants are named differently.
     */
    public static final int background_cache_hint_selector_material_light = com.fendaria.clarity.mobile.R.color.abc_background_cache_hint_selector_material_light;
    public static final int fendaria_week_friday_color = com.fendaria.clarity.mobile.R.color.fendaria_week_friday_color;
    public static final int mtrl_tabs_ripple_color = com.fendaria.clarity.mobile.R.color.mtrl_tabs_ripple_color;
    public static final int fendaria_glucose_title_text_color = com.fendaria.clarity.mobile.R.color.fendaria_glucose_title_text_color;
    public static final int design_tint_password_toggle = com.fendaria.clarity.mobile.R.color.design_tint_password_toggle;
    public static final int colorDarkGray = com.fendaria.clarity.mobile.R.color.colorDarkGray;
    /**
     * This is the camel-case name for abc_background_cache_hint_selector_material_dark and is the
     * dark counterpart of background_cache_hint_selector_material_light.
     */
    public static final int abcBackgroundCacheHintSelectorMaterialDark = com.fendaria.clarity.mobile.R.color.abc_background_cache_hint_selector_material_dark;
    public static final int fendaria_timeline_tick_mark_label_color = com.fendaria.clarity.mobile.R.color.fendaria_timeline_tick_mark_label_color;
    public static final int mtrl_tabs_legacy_text_color_selector = com.fendaria.clarity.mobile.R.color.mtrl_tabs_legacy_text_color_selector;
    public static final int fendaria_glucose_swim_lane_y_axis_label = com.fendaria.clarity.mobile.R.color.fendaria_glucose_swim_lane_y_axis_label;
    public static final int design_snackbar_background_color = com.fendaria.clarity.mobile.R.color.design_snackbar_background_color;
    public static final int colorCardSeparator = com.fendaria.clarity.mobile.R.color.colorCardSeparator;
    public static final int bright_foreground_material_dark = com.fendaria.clarity.mobile.R.color.bright_foreground_material_dark;
    /**
     * This is the camel-case name for mtrl_btn_ripple_color. It is distinct from
     * mtrl_btn_text_btn_ripple_color.
     */
    public static final int mtrlBtnRippleColor = com.fendaria.clarity.mobile.R.color.mtrl_btn_ripple_color;
    public static final int fendaria_graph_container_white = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_white;
    /**
     * This is the camel-case name for fendaria_glucose_red. It is a different resource from
     * fendaria_glucose_dark_red.
     */
    public static final int fendariaGlucoseRed = com.fendaria.clarity.mobile.R.color.fendaria_glucose_red;
    public static final int common_google_signin_btn_text_light_disabled = com.fendaria.clarity.mobile.R.color.common_google_signin_btn_text_light_disabled;
    public static final int background_floating_material_dark = com.fendaria.clarity.mobile.R.color.background_floating_material_dark;
    public static final int material_grey_100 = com.fendaria.clarity.mobile.R.color.material_grey_100;
    public static final int switch_thumb_disabled_material_light = com.fendaria.clarity.mobile.R.color.switch_thumb_disabled_material_light;
    public static final int fendaria_graph_container_swim_lane_container_mask_color = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_swim_lane_container_mask_color;
    public static final int fendaria_glucose_low_text = com.fendaria.clarity.mobile.R.color.fendaria_glucose_low_text;
    public static final int colorVeryLow = com.fendaria.clarity.mobile.R.color.colorVeryLow;
    /**
     * This is the camel-case name for abc_tint_edittext.
     */
    public static final int abcTintEdittext = com.fendaria.clarity.mobile.R.color.abc_tint_edittext;
    public static final int highlighted_text_material_light = com.fendaria.clarity.mobile.R.color.highlighted_text_material_light;
    public static final int ripple_material_light = com.fendaria.clarity.mobile.R.color.ripple_material_light;
    public static final int fendaria_graph_container_green = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_green;
    public static final int fendaria_glucose_low_background = com.fendaria.clarity.mobile.R.color.fendaria_glucose_low_background;
    public static final int colorTextDisabled = com.fendaria.clarity.mobile.R.color.colorTextDisabled;
    /**
     * This is the camel-case name for cardview_light_background. The dark variant keeps snake case
     * as cardview_dark_background.
     */
    public static final int cardviewLightBackground = com.fendaria.clarity.mobile.R.color.cardview_light_background;
    public static final int mtrl_chip_background_color = com.fendaria.clarity.mobile.R.color.mtrl_chip_background_color;
    public static final int fendaria_progress_ring_center_text_color = com.fendaria.clarity.mobile.R.color.fendaria_progress_ring_center_text_color;
    public static final int fendaria_glucose_swim_lane_low_border = com.fendaria.clarity.mobile.R.color.fendaria_glucose_swim_lane_low_border;
    public static final int design_default_color_primary_dark = com.fendaria.clarity.mobile.R.color.design_default_color_primary_dark;
    /**
     * This is the camel-case name for the base abc_search_url_text resource. The selected and
     * pressed variants are separate fields.
     */
    public static final int abcSearchUrlText = com.fendaria.clarity.mobile.R.color.abc_search_url_text;
    public static final int dim_foreground_disabled_material_light = com.fendaria.clarity.mobile.R.color.dim_foreground_disabled_material_light;
    public static final int primary_dark_material_light = com.fendaria.clarity.mobile.R.color.primary_dark_material_light;
    public static final int fendaria_graph_container_bar_chart_text_color = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_bar_chart_text_color;
    public static final int fendaria_glucose_high_inner_arrow = com.fendaria.clarity.mobile.R.color.fendaria_glucose_high_inner_arrow;
    public static final int colorSummaryText = com.fendaria.clarity.mobile.R.color.colorSummaryText;
    public static final int colorCardBackground = com.fendaria.clarity.mobile.R.color.colorCardBackground;
    public static final int mtrl_tabs_icon_color_selector = com.fendaria.clarity.mobile.R.color.mtrl_tabs_icon_color_selector;
    public static final int fendaria_timeline_axis_line_color = com.fendaria.clarity.mobile.R.color.fendaria_timeline_axis_line_color;
    public static final int fendaria_glucose_swim_lane_now_dot = com.fendaria.clarity.mobile.R.color.fendaria_glucose_swim_lane_now_dot;
    public static final int design_fab_stroke_top_inner_color = com.fendaria.clarity.mobile.R.color.design_fab_stroke_top_inner_color;
    /**
     * This is the camel-case name for abc_tint_spinner. Other abc_tint fields, such as
     * abc_tint_default and abc_tint_seek_thumb, keep snake case.
     */
    public static final int abcTintSpinner = com.fendaria.clarity.mobile.R.color.abc_tint_spinner;
    public static final int material_blue_grey_900 = com.fendaria.clarity.mobile.R.color.material_blue_grey_900;
    public static final int secondary_text_default_material_light = com.fendaria.clarity.mobile.R.color.secondary_text_default_material_light;
    public static final int fendaria_graph_container_orion_gray = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_orion_gray;
    public static final int fendaria_glucose_low_inner_arrow = com.fendaria.clarity.mobile.R.color.fendaria_glucose_low_inner_arrow;
    public static final int colorTextLighter = com.fendaria.clarity.mobile.R.color.colorTextLighter;
    /**
     * This is the camel-case name for button_material_light and pairs with buttonMaterialDark.
     */
    public static final int buttonMaterialLight = com.fendaria.clarity.mobile.R.color.button_material_light;
    public static final int mtrl_btn_text_color_selector = com.fendaria.clarity.mobile.R.color.mtrl_btn_text_color_selector;
    public static final int fendaria_progress_ring_blue = com.fendaria.clarity.mobile.R.color.fendaria_progress_ring_blue;
    public static final int fendaria_glucose_swim_lane_high_threshold_line = com.fendaria.clarity.mobile.R.color.fendaria_glucose_swim_lane_high_threshold_line;
    public static final int design_bottom_navigation_shadow_color = com.fendaria.clarity.mobile.R.color.design_bottom_navigation_shadow_color;
    /**
     * This is the camel-case name for the background_light resource, which is separate from
     * background_material_light.
     */
    public static final int backgroundLight = com.fendaria.clarity.mobile.R.color.background_light;
    public static final int material_grey_50 = com.fendaria.clarity.mobile.R.color.material_grey_50;
    public static final int switch_thumb_material_light = com.fendaria.clarity.mobile.R.color.switch_thumb_material_light;
    public static final int fendaria_graph_container_time_in_range_fill_color = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_time_in_range_fill_color;
    public static final int fendaria_glucose_max_egv_label_color = com.fendaria.clarity.mobile.R.color.fendaria_glucose_max_egv_label_color;
    /**
     * This holds color_goalInRange_bar. It is recased like colorGoalInRangeBackground, while
     * color_goalInRange_bar_below keeps the resource spelling.
     */
    public static final int colorGoalInRangeBar = com.fendaria.clarity.mobile.R.color.color_goalInRange_bar;
    public static final int abc_primary_text_disable_only_material_light = com.fendaria.clarity.mobile.R.color.abc_primary_text_disable_only_material_light;
    public static final int fendaria_week_tuesday_color = com.fendaria.clarity.mobile.R.color.fendaria_week_tuesday_color;
    /**
     * This is the camel-case name for notification_material_background_media_default_color.
     */
    public static final int notificationMaterialBackgroundMediaDefaultColor = com.fendaria.clarity.mobile.R.color.notification_material_background_media_default_color;
    public static final int fendaria_graph_container_bar_chart_line_color = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_bar_chart_line_color;
    public static final int fendaria_glucose_green = com.fendaria.clarity.mobile.R.color.fendaria_glucose_green;
    public static final int colorPrimary = com.fendaria.clarity.mobile.R.color.colorPrimary;
    /**
     * This is the camel-case name for abc_primary_text_material_dark. The light variant keeps
     * snake case as abc_primary_text_material_light.
     */
    public static final int abcPrimaryTextMaterialDark = com.fendaria.clarity.mobile.R.color.abc_primary_text_material_dark;
    public static final int fendaria_week_wednesday_color = com.fendaria.clarity.mobile.R.color.fendaria_week_wednesday_color;
    public static final int preference_fallback_accent_color = com.fendaria.clarity.mobile.R.color.preference_fallback_accent_color;
    public static final int fendaria_graph_container_bar_chart_rect_fill_color = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_bar_chart_rect_fill_color;
    public static final int fendaria_glucose_high_background = com.fendaria.clarity.mobile.R.color.fendaria_glucose_high_background;
    public static final int colorPrimaryDark = com.fendaria.clarity.mobile.R.color.colorPrimaryDark;
    public static final int colorAboveRange = com.fendaria.clarity.mobile.R.color.colorAboveRange;
    public static final int mtrl_chip_text_color = com.fendaria.clarity.mobile.R.color.mtrl_chip_text_color;
    public static final int fendaria_progress_ring_red = com.fendaria.clarity.mobile.R.color.fendaria_progress_ring_red;
    public static final int fendaria_glucose_swim_lane_normal_background = com.fendaria.clarity.mobile.R.color.fendaria_glucose_swim_lane_normal_background;
    public static final int design_fab_shadow_mid_color = com.fendaria.clarity.mobile.R.color.design_fab_shadow_mid_color;
    public static final int cardview_shadow_start_color = com.fendaria.clarity.mobile.R.color.cardview_shadow_start_color;
    public static final int mtrl_chip_ripple_color = com.fendaria.clarity.mobile.R.color.mtrl_chip_ripple_color;
    public static final int fendaria_progress_ring_green = com.fendaria.clarity.mobile.R.color.fendaria_progress_ring_green;
    public static final int fendaria_glucose_swim_lane_low_threshold_line = com.fendaria.clarity.mobile.R.color.fendaria_glucose_swim_lane_low_threshold_line;
    public static final int design_fab_shadow_end_color = com.fendaria.clarity.mobile.R.color.design_fab_shadow_end_color;
    public static final int abc_tint_switch_track = com.fendaria.clarity.mobile.R.color.abc_tint_switch_track;
    public static final int material_blue_grey_950 = com.fendaria.clarity.mobile.R.color.material_blue_grey_950;
    public static final int secondary_text_disabled_material_dark = com.fendaria.clarity.mobile.R.color.secondary_text_disabled_material_dark;
    public static final int fendaria_graph_container_rect_fill_color = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_rect_fill_color;
    public static final int fendaria_glucose_low_outer_arrow = com.fendaria.clarity.mobile.R.color.fendaria_glucose_low_outer_arrow;
    /**
     * This is the last color constant; dispatch follows and does not use any of the fields above.
     */
    public static final int colorTextWhite = com.fendaria.clarity.mobile.R.color.colorTextWhite;

    // Evaluates the integer predicate chosen by args[0] over args[1] and args[2];
    // true when the final reduction is zero.
    public static Object dispatch(int selector, Object... args) {
        // Java's % keeps the sign of the dividend. A negative selector therefore gives a remainder
        // of zero or less, never reaches case 2, and returns null. If the XOR of the constant with
        // DispatchKey.seed() were zero, this line would throw ArithmeticException before any
        // argument is read.
        switch (selector % (0x4f9f5f50 ^ DispatchKey.seed())) {
            case 2:
                {
                    // All three casts unbox before the mode is checked. A null element throws
                    // NullPointerException, a non-Integer element throws ClassCastException, and
                    // fewer than three arguments throws ArrayIndexOutOfBoundsException, even for
                    // an invalid mode.
                    int mode = (Integer) args[0];
                    int first = (Integer) args[1];
                    int second = (Integer) args[2];
                    // passes never changes after this point, so the return value depends only on
                    // whether result ends up zero.
                    boolean passes = true;
                    int result;
                    // The two labels route the modes. break done skips everything below it and
                    // keeps result as set. break reduce skips the addition loop but still reduces
                    // second. A plain break from the switch runs the addition loop and then the
                    // reduction.
                    done: {
                        reduce: {
                            // mixed is used only by modes 6 and 7, which feed it to
                            // ParityReducer.reduce.
                            int mixed;
                            switch (mode) {
                                // Mode 0 adds first into second in the loop below and then reduces
                                // the sum. For example, first=3 and second=5 give 8, which goes to
                                // ParityReducer.reduce(8, 1).
                                case 0:
                                    break;
                                // Mode 1 ignores first entirely and reduces second unchanged.
                                case 1:
                                    break reduce;
                                case 2:
                                    // Mode 2 ignores second, and the remainder keeps the sign of
                                    // first. With first=9 the remainder is 0, so the call returns
                                    // true. With first=4 or first=-4 the remainder is 1 or -1, so
                                    // the call returns false.
                                    result = first % 3;
                                    break done;
                                case 3:
                                    // The arguments go to PairCombiner.combine in reverse order,
                                    // second before first. A negative combined value gives a
                                    // remainder of -1 or -2, which is nonzero and leads to false.
                                    result = PairCombiner.combine(second, first) % 3;
                                    break done;
                                case 4:
                                    // Integer division truncates toward zero before the addition.
                                    // For example, second=9 and first=7 become 4 and 2, which sum
                                    // to 6 before the reduction. first=-7 would become -2.
                                    second /= 2;
                                    first /= 3;
                                    break;
                                case 5:
                                    {
                                        // The product wraps on int overflow before anything else
                                        // uses it. For example, 65536 * 65536 gives 0.
                                        int product = second * first;
                                        result = ParityReducer.reduce(product, 1);
                                        // The remainder lies in -2..2 and is added to the reduced
                                        // product. With result 1 and remainder 2, one pass gives
                                        // 3, the loop stops, and the call returns false.
                                        int remainder = product % 3;
                                        // bitwise addition of remainder into result
                                        while (remainder != 0) {
                                            int partial = result ^ remainder;
                                            // XOR adds without carries, and AND shifted left gives
                                            // the carries. Each pass moves the carries up one bit,
                                            // so the loop ends within 32 passes even for a
                                            // negative remainder. The outcome equals result +
                                            // remainder with int wraparound.
                                            remainder = (result & remainder) << 1;
                                            result = partial;
                                        }
                                        break done;
                                    }
                                case 6:
                                    {
                                        int product = second * first;
                                        // product & 1 is 0 or 1 even for negative products, and
                                        // product % 3 lies in -2..2. Both small values are
                                        // combined by IntMixer.mix before the reduction.
                                        mixed = IntMixer.mix(product & 1, product % 3);
                                        result = ParityReducer.reduce(mixed, 1);
                                        break done;
                                    }
                                case 7:
                                    // * and % share precedence and bind left to right, so this
                                    // takes the wrapped product modulo 3. That value is mixed with
                                    // IntMasker.mask applied to IntMixer.mix(second, first) with
                                    // 1.
                                    mixed = IntMixer.mix(second * first % 3, IntMasker.mask(IntMixer.mix(second, first), 1));
                                    result = ParityReducer.reduce(mixed, 1);
                                    break done;
                                default:
                                    // Any mode outside 0..7 throws IllegalArgumentException. Its
                                    // message is the text from StringDecoder.decode with the mode
                                    // appended, and no Boolean is returned.
                                    throw new IllegalArgumentException(new StringBuilder(StringDecoder.decode("",
                                            (short) KeyDeriver.derive(KeySource.current(), 19379))).append(mode).toString());
                            }
                            // bitwise addition of first into second
                            while (first != 0) {
                                // Trace for second=5 and first=3, showing (second, first) after
                                // each pass: (6,2), (4,4), (0,8), (8,0). second ends as 8, the
                                // same as 5 + 3. When first is 0, the loop is skipped and second
                                // is unchanged.
                                int sum = second ^ first;
                                first = (second & first) << 1;
                                second = sum;
                            }
                        }
                        // Only modes 0, 1 and 4 reach this line. The result here depends only on
                        // second, because first has by now been added in or ignored.
                        result = ParityReducer.reduce(second, 1);
                    }
                    // The return is a boxed Boolean: true when result is zero, and false for any
                    // nonzero value, negative ones included.
                    return result != 0 ? false : passes;
                }
            default:
                // Any remainder other than 2 returns null rather than a Boolean, so a caller that
                // unboxes the result without a null check will throw NullPointerException.
                return null;
        }
    }
}
