/*
 * Gathers drawable resource ids under camel-case names and offers one selector-driven entry point
 * for a single view operation. Each public constant copies an id from the generated R.drawable
 * class when the class is initialised, so other code can pass these ints wherever a drawable id is
 * expected. The dispatch method takes an integer selector and an untyped argument array, reduces
 * the selector by a divisor computed at call time, and acts only when the remainder is 2. In that
 * case it sets a ViewGroup's layout mode on devices that support it. No mutable state is held: the
 * constants never change after initialisation, and dispatch reads only its arguments and the value
 * returned by Constants3.key().
 */
package app.core;

import android.os.Build;
import android.view.ViewGroup;

import com.fendaria.clarity.mobile.R;

/**
 * The class is final and its only constructor is private, so it is never instantiated or
 * subclassed; all access goes through the static fields and dispatch.
 */
@Keep2
public final class DrawableIds3 {
    /**
     * Every field follows one pattern: the name is the resource name with each underscore dropped
     * and the next letter capitalised, and the value is read from R.drawable. Renaming or deleting
     * a drawable resource therefore makes the right-hand reference fail to compile, rather than
     * leaving a constant silently pointing at the wrong image.
     */
    public static final int abcEditTextMaterial = R.drawable.abc_edit_text_material;
    
    /**
     * The fields follow no sorted order, so a new id can go anywhere in the list; nothing in this
     * class iterates over them or depends on their position.
     */
    public static final int whatsNewWalgreens = R.drawable.whats_new_walgreens;
    
    public static final int icVectorCardHelpBackground = R.drawable.ic_vector_card_help_background;
    
    public static final int fendariaGlucoseButtonFrame = R.drawable.fendaria_glucose_button_frame;
    
    public static final int abcTabIndicatorMtrlAlpha = R.drawable.abc_tab_indicator_mtrl_alpha;
    
    public static final int abcDialogMaterialBackground = R.drawable.abc_dialog_material_background;
    
    public static final int whatsNewTirResistor = R.drawable.whats_new_tir_resistor;
    
    public static final int icVectorBestDay = R.drawable.ic_vector_best_day;
    
    /**
     * Despite the text_color suffix, this id comes from R.drawable, so it is a drawable id like
     * every other constant here and not an R.color value.
     */
    public static final int dexbuttonTextColor = R.drawable.dexbutton_text_color;
    
    public static final int abcTabIndicatorMaterial = R.drawable.abc_tab_indicator_material;
    
    public static final int abcIcStarBlack48dp = R.drawable.abc_ic_star_black_48dp;
    
    public static final int notificationBgNormalPressed = R.drawable.notification_bg_normal_pressed;
    
    public static final int icAngledLines = R.drawable.ic_angled_lines;
    
    public static final int avdShowPassword = R.drawable.avd_show_password;
    
    public static final int abcListFocusedHolo = R.drawable.abc_list_focused_holo;
    
    public static final int reportDaily = R.drawable.report_daily;
    
    public static final int icClarityIconWhite = R.drawable.ic_clarity_icon_white;
    
    public static final int buttonNavItemBackground = R.drawable.button_nav_item_background;
    
    public static final int abcIcMenuCopyMtrlAmAlpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
    
    /**
     * This and designSnackbarBackground further down are separate ids for separate resources with
     * similar names, so pick the one whose resource name matches the file being changed.
     */
    public static final int mtrlSnackbarBackground = R.drawable.mtrl_snackbar_background;
    
    public static final int fendariaGlucoseCompassNoArrowsSvg = R.drawable.fendaria_glucose_compass_no_arrows_svg;
    
    public static final int abcTextSelectHandleRightMtrlDark = R.drawable.abc_text_select_handle_right_mtrl_dark;
    
    public static final int abcBtnColoredMaterial = R.drawable.abc_btn_colored_material;
    
    public static final int superRoundButtonBlue = R.drawable.super_round_button_blue;
    
    public static final int icNavSettings = R.drawable.ic_nav_settings;
    
    public static final int commonGoogleSigninBtnTextLight = R.drawable.common_google_signin_btn_text_light;
    
    /**
     * Digits in resource names are copied verbatim, leading zeros included, so
     * abc_scrubber_control_to_pressed_mtrl_000 becomes abcScrubberControlToPressedMtrl000; here
     * the digits are only part of the name.
     */
    public static final int abcScrubberControlToPressedMtrl000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
    
    public static final int abcIcAbBackMaterial = R.drawable.abc_ic_ab_back_material;
    
    public static final int icWalgreensCamera = R.drawable.ic_walgreens_camera;
    
    public static final int fendariaGlucoseCalibrateNoBadge = R.drawable.fendaria_glucose_calibrate_no_badge;
    
    public static final int abcTextCursorMaterial = R.drawable.abc_text_cursor_material;
    
    public static final int abcListSelectorDisabledHoloLight = R.drawable.abc_list_selector_disabled_holo_light;
    
    public static final int roundedCornersGray = R.drawable.rounded_corners_gray;
    
    public static final int icHelpIcon = R.drawable.ic_help_icon;
    
    public static final int commonGoogleSigninBtnIconLight = R.drawable.common_google_signin_btn_icon_light;
    
    public static final int abcIcMenuCutMtrlAlpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;
    
    public static final int mtrlTabsDefaultIndicator = R.drawable.mtrl_tabs_default_indicator;
    
    public static final int fendariaGlucoseCompassOneArrowsSvg = R.drawable.fendaria_glucose_compass_one_arrows_svg;
    
    public static final int abcTextSelectHandleRightMtrlLight = R.drawable.abc_text_select_handle_right_mtrl_light;
    
    public static final int abcListPressedHoloDark = R.drawable.abc_list_pressed_holo_dark;
    
    /**
     * Only an underscore triggers a capital letter, so report_hourlystats becomes
     * reportHourlystats and not reportHourlyStats; to find a constant from its resource name, drop
     * the underscores and capitalise only the letters that followed them.
     */
    public static final int reportHourlystats = R.drawable.report_hourlystats;
    
    public static final int icClarityaboutlogoWeb = R.drawable.ic_clarityaboutlogo_web;
    
    public static final int commonGoogleSigninBtnIconDark = R.drawable.common_google_signin_btn_icon_dark;
    
    public static final int abcCabBackgroundTopMtrlAlpha = R.drawable.abc_cab_background_top_mtrl_alpha;
    
    public static final int whatsNewNotification = R.drawable.whats_new_notification;
    
    public static final int icTabsReports = R.drawable.ic_tabs_reports;
    
    public static final int designPasswordEye = R.drawable.design_password_eye;
    
    public static final int abcSwitchThumbMaterial = R.drawable.abc_switch_thumb_material;
    
    public static final int abcCabBackgroundTopMaterial = R.drawable.abc_cab_background_top_material;
    
    public static final int whatsNewGmi = R.drawable.whats_new_gmi;
    
    public static final int icTabsProfile = R.drawable.ic_tabs_profile;
    
    public static final int designIcVisibilityOff = R.drawable.design_ic_visibility_off;
    
    public static final int abcSpinnerTextfieldBackgroundMaterial = R.drawable.abc_spinner_textfield_background_material;
    
    public static final int abcIcStarHalfBlack48dp = R.drawable.abc_ic_star_half_black_48dp;
    
    public static final int notificationTemplateIconLowBg = R.drawable.notification_template_icon_low_bg;
    
    public static final int icCheck = R.drawable.ic_check;
    
    public static final int blueGrayButtonButton = R.drawable.blue_gray_button_button;
    
    public static final int abcIcStarBlack36dp = R.drawable.abc_ic_star_black_36dp;
    
    public static final int notificationBgNormal = R.drawable.notification_bg_normal;
    
    public static final int grayBlueButtonTextColor = R.drawable.gray_blue_button_text_color;
    
    public static final int avdHidePassword = R.drawable.avd_hide_password;
    
    /**
     * This field and abcBtnCheckToOnMtrl000 differ only in their trailing digits. Because both are
     * valid resource names, swapping the two references would still compile, so check the suffix
     * when editing either line.
     */
    public static final int abcBtnCheckToOnMtrl015 = R.drawable.abc_btn_check_to_on_mtrl_015;
    
    public static final int superRoundBlueGrayButtonButton = R.drawable.super_round_blue_gray_button_button;
    
    public static final int icNavReports = R.drawable.ic_nav_reports;
    
    public static final int commonGoogleSigninBtnTextDisabled = R.drawable.common_google_signin_btn_text_disabled;
    
    public static final int abcScrubberControlOffMtrlAlpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;
    
    public static final int abcBtnCheckMaterial = R.drawable.abc_btn_check_material;
    
    public static final int selectedDot = R.drawable.selected_dot;
    
    public static final int icMtrlChipCheckedCircle = R.drawable.ic_mtrl_chip_checked_circle;
    
    public static final int commonGoogleSigninBtnTextDarkNormal = R.drawable.common_google_signin_btn_text_dark_normal;
    
    public static final int abcRatingbarMaterial = R.drawable.abc_ratingbar_material;
    
    public static final int abcBtnCheckToOnMtrl000 = R.drawable.abc_btn_check_to_on_mtrl_000;
    
    public static final int sideNavBar = R.drawable.side_nav_bar;
    
    public static final int icMtrlChipCloseCircle = R.drawable.ic_mtrl_chip_close_circle;
    
    /**
     * No abbreviation is applied, however long the name: this field matches
     * common_google_signin_btn_text_dark_normal_background word for word.
     */
    public static final int commonGoogleSigninBtnTextDarkNormalBackground = R.drawable.common_google_signin_btn_text_dark_normal_background;
    
    public static final int abcRatingbarSmallMaterial = R.drawable.abc_ratingbar_small_material;
    
    public static final int abcListSelectorBackgroundTransitionHoloLight = R.drawable.abc_list_selector_background_transition_holo_light;
    
    public static final int reportPatterns = R.drawable.report_patterns;
    
    public static final int icExpandMore24dp = R.drawable.ic_expand_more_24dp;
    
    public static final int commonGoogleSigninBtnIconDarkNormalBackground = R.drawable.common_google_signin_btn_icon_dark_normal_background;
    
    public static final int abcIcStarBlack16dp = R.drawable.abc_ic_star_black_16dp;
    
    public static final int notificationBgLowPressed = R.drawable.notification_bg_low_pressed;
    
    public static final int grayBlueButtonButton = R.drawable.gray_blue_button_button;
    
    public static final int abcVectorTest = R.drawable.abc_vector_test;
    
    public static final int abcBtnDefaultMtrlShape = R.drawable.abc_btn_default_mtrl_shape;
    
    public static final int superRoundButtonGray = R.drawable.super_round_button_gray;
    
    public static final int icNavShare = R.drawable.ic_nav_share;
    
    public static final int commonGoogleSigninBtnTextLightFocused = R.drawable.common_google_signin_btn_text_light_focused;
    
    public static final int abcScrubberControlToPressedMtrl005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
    
    public static final int abcItemBackgroundHoloDark = R.drawable.abc_item_background_holo_dark;
    
    public static final int notifyPanelNotificationIconBg = R.drawable.notify_panel_notification_icon_bg;
    
    public static final int icChevronRight = R.drawable.ic_chevron_right;
    
    public static final int buttonBlue = R.drawable.button_blue;
    
    public static final int roundedCornersRed = R.drawable.rounded_corners_red;
    
    public static final int icInfoBlack24dp = R.drawable.ic_info_black_24dp;
    
    public static final int commonGoogleSigninBtnIconLightNormal = R.drawable.common_google_signin_btn_icon_light_normal;
    
    public static final int abcListSelectorHoloLight = R.drawable.abc_list_selector_holo_light;
    
    public static final int abcControlBackgroundMaterial = R.drawable.abc_control_background_material;
    
    public static final int whatsNewStart = R.drawable.whats_new_start;
    
    public static final int icTabsSummary = R.drawable.ic_tabs_summary;
    
    public static final int designSnackbarBackground = R.drawable.design_snackbar_background;
    
    public static final int abcSwitchTrackMtrlAlpha = R.drawable.abc_switch_track_mtrl_alpha;
    
    public static final int abcIcMenuShareMtrlAlpha = R.drawable.abc_ic_menu_share_mtrl_alpha;
    
    public static final int notificationBgLow = R.drawable.notification_bg_low;
    
    /**
     * An underscore before digits is dropped with no other change because digits have no case, so
     * googleg_disabled_color_18 becomes googlegDisabledColor18.
     */
    public static final int googlegDisabledColor18 = R.drawable.googleg_disabled_color_18;
    
    public static final int abcTextfieldSearchDefaultMtrlAlpha = R.drawable.abc_textfield_search_default_mtrl_alpha;
    
    public static final int abcIcStarHalfBlack36dp = R.drawable.abc_ic_star_half_black_36dp;
    
    public static final int notificationTemplateIconBg = R.drawable.notification_template_icon_bg;
    
    public static final int icBestDay = R.drawable.ic_best_day;
    
    public static final int blueChevronRight = R.drawable.blue_chevron_right;
    
    public static final int abcListSelectorDisabledHoloDark = R.drawable.abc_list_selector_disabled_holo_dark;
    
    public static final int roundedCorners = R.drawable.rounded_corners;
    
    public static final int icHamburger24dp = R.drawable.ic_hamburger_24dp;
    
    public static final int commonGoogleSigninBtnIconDisabled = R.drawable.common_google_signin_btn_icon_disabled;
    
    /**
     * The five-digit suffixes here and on abcBtnSwitchToOnMtrl00012 are kept whole, so the two
     * names differ only in their last two characters.
     */
    public static final int abcBtnSwitchToOnMtrl00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;
    
    public static final int whatsNewBrightSpots = R.drawable.whats_new_bright_spots;
    
    public static final int icQuestionMark = R.drawable.ic_question_mark;
    
    public static final int designBottomNavigationItemBackground = R.drawable.design_bottom_navigation_item_background;
    
    public static final int abcSeekbarTickMarkMaterial = R.drawable.abc_seekbar_tick_mark_material;
    
    public static final int abcBtnRadioMaterial = R.drawable.abc_btn_radio_material;
    
    public static final int tabSelector = R.drawable.tab_selector;
    
    public static final int icNavSummary = R.drawable.ic_nav_summary;
    
    public static final int commonGoogleSigninBtnTextLightNormal = R.drawable.common_google_signin_btn_text_light_normal;
    
    public static final int abcScrubberPrimaryMtrlAlpha = R.drawable.abc_scrubber_primary_mtrl_alpha;
    
    public static final int abcItemBackgroundHoloLight = R.drawable.abc_item_background_holo_light;
    
    public static final int preferenceListDividerMaterial = R.drawable.preference_list_divider_material;
    
    public static final int icCircleCheck = R.drawable.ic_circle_check;
    
    public static final int buttonGray = R.drawable.button_gray;
    
    public static final int abcIcClearMaterial = R.drawable.abc_ic_clear_material;
    
    public static final int icWalgreensLocation = R.drawable.ic_walgreens_location;
    
    /**
     * A digit that follows a word with no underscore stays attached, so the double_arrow1 and
     * double_arrow2 resources yield names ending DoubleArrow1 and DoubleArrow2 with no separator.
     */
    public static final int fendariaGlucoseCompassDoubleArrow1 = R.drawable.fendaria_glucose_compass_double_arrow1;
    
    public static final int abcTextSelectHandleLeftMtrlLight = R.drawable.abc_text_select_handle_left_mtrl_light;
    
    public static final int abcIcMenuPasteMtrlAmAlpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
    
    public static final int notificationActionBackground = R.drawable.notification_action_background;
    
    public static final int fendariaGlucoseCompassTwoArrowsSvg = R.drawable.fendaria_glucose_compass_two_arrows_svg;
    
    public static final int abcTextfieldDefaultMtrlAlpha = R.drawable.abc_textfield_default_mtrl_alpha;
    
    public static final int abcListDividerMaterial = R.drawable.abc_list_divider_material;
    
    public static final int reportAgp = R.drawable.report_agp;
    
    public static final int icClarityIcon = R.drawable.ic_clarity_icon;
    
    public static final int buttonGrayBlueRadio = R.drawable.button_gray_blue_radio;
    
    public static final int abcIcStarHalfBlack16dp = R.drawable.abc_ic_star_half_black_16dp;
    
    public static final int notificationIconBackground = R.drawable.notification_icon_background;
    
    public static final int icArrowDown24dp = R.drawable.ic_arrow_down_24dp;
    
    public static final int backgroundGradient = R.drawable.background_gradient;
    
    public static final int abcCabBackgroundInternalBg = R.drawable.abc_cab_background_internal_bg;
    
    public static final int whatsNewFinish = R.drawable.whats_new_finish;
    
    public static final int icTabsGoals = R.drawable.ic_tabs_goals;
    
    public static final int designIcVisibility = R.drawable.design_ic_visibility;
    
    public static final int abcSpinnerMtrlAmAlpha = R.drawable.abc_spinner_mtrl_am_alpha;
    
    public static final int abcBtnBorderlessMaterial = R.drawable.abc_btn_borderless_material;
    
    public static final int roundedWhiteRect = R.drawable.rounded_white_rect;
    
    public static final int icMtrlChipCheckedBlack = R.drawable.ic_mtrl_chip_checked_black;
    
    public static final int commonGoogleSigninBtnTextDarkFocused = R.drawable.common_google_signin_btn_text_dark_focused;
    
    public static final int abcRatingbarIndicatorMaterial = R.drawable.abc_ratingbar_indicator_material;
    
    public static final int abcIcSearchApiMaterial = R.drawable.abc_ic_search_api_material;
    
    public static final int notificationBgLowNormal = R.drawable.notification_bg_low_normal;
    
    public static final int googlegStandardColor18 = R.drawable.googleg_standard_color_18;
    
    public static final int abcTextfieldSearchMaterial = R.drawable.abc_textfield_search_material;
    
    public static final int abcActionBarItemBackgroundMaterial = R.drawable.abc_action_bar_item_background_material;
    
    public static final int roundedTranslucentGray = R.drawable.rounded_translucent_gray;
    
    public static final int icMenuShare = R.drawable.ic_menu_share;
    
    /**
     * Variants that differ in one word, such as Text against Icon or Dark against Light, are
     * scattered through the list instead of grouped, so search by full name to avoid picking a
     * neighbour.
     */
    public static final int commonGoogleSigninBtnTextDark = R.drawable.common_google_signin_btn_text_dark;
    
    public static final int abcPopupBackgroundMtrlMult = R.drawable.abc_popup_background_mtrl_mult;
    
    public static final int abcAbSharePackMtrlAlpha = R.drawable.abc_ab_share_pack_mtrl_alpha;
    
    public static final int roundedCornersWhite = R.drawable.rounded_corners_white;
    
    public static final int icLinkPatients = R.drawable.ic_link_patients;
    
    public static final int commonGoogleSigninBtnIconLightNormalBackground = R.drawable.common_google_signin_btn_icon_light_normal_background;
    
    public static final int abcMenuHardkeyPanelMtrlMult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;
    
    public static final int abcIcVoiceSearchApiMaterial = R.drawable.abc_ic_voice_search_api_material;
    
    public static final int notificationTileBg = R.drawable.notification_tile_bg;
    
    public static final int icCheckmark = R.drawable.ic_checkmark;
    
    public static final int blueGrayButtonTextColor = R.drawable.blue_gray_button_text_color;
    
    public static final int abcIcMenuOverflowMaterial = R.drawable.abc_ic_menu_overflow_material;
    
    public static final int navigationEmptyIcon = R.drawable.navigation_empty_icon;
    
    public static final int fendariaGlucoseCompassSingleArrow = R.drawable.fendaria_glucose_compass_single_arrow;
    
    public static final int abcTextfieldActivatedMtrlAlpha = R.drawable.abc_textfield_activated_mtrl_alpha;
    
    public static final int abcIcArrowDropRightBlack24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;
    
    public static final int icWalgreensHours = R.drawable.ic_walgreens_hours;
    
    public static final int fendariaGlucoseCompass = R.drawable.fendaria_glucose_compass;
    
    public static final int abcTextSelectHandleLeftMtrlDark = R.drawable.abc_text_select_handle_left_mtrl_dark;
    
    public static final int abcListLongpressedHolo = R.drawable.abc_list_longpressed_holo;
    
    public static final int reportDailystats = R.drawable.report_dailystats;
    
    public static final int icClaritySplashscreen = R.drawable.ic_clarity_splashscreen;
    
    public static final int commonFullOpenOnPhone = R.drawable.common_full_open_on_phone;
    
    public static final int abcBtnSwitchToOnMtrl00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;
    
    public static final int whatsNewEmail = R.drawable.whats_new_email;
    
    public static final int icShareCode = R.drawable.ic_share_code;
    
    public static final int designFabBackground = R.drawable.design_fab_background;
    
    public static final int abcSeekbarTrackMaterial = R.drawable.abc_seekbar_track_material;
    
    public static final int abcListSelectorHoloDark = R.drawable.abc_list_selector_holo_dark;
    
    public static final int roundedCornersGreen = R.drawable.rounded_corners_green;
    
    public static final int icHelpIconLarge = R.drawable.ic_help_icon_large;
    
    public static final int commonGoogleSigninBtnIconLightFocused = R.drawable.common_google_signin_btn_icon_light_focused;
    
    public static final int abcIcCommitSearchApiMtrlAlpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;
    
    public static final int icWalgreensPhone = R.drawable.ic_walgreens_phone;
    
    public static final int fendariaGlucoseCompassDoubleArrow2 = R.drawable.fendaria_glucose_compass_double_arrow2;
    
    public static final int abcTextSelectHandleMiddleMtrlDark = R.drawable.abc_text_select_handle_middle_mtrl_dark;
    
    public static final int abcListDividerMtrlAlpha = R.drawable.abc_list_divider_mtrl_alpha;
    
    public static final int reportCompare = R.drawable.report_compare;
    
    public static final int icClarityIconSmall = R.drawable.ic_clarity_icon_small;
    
    public static final int buttonGrayBlueRadioTextColor = R.drawable.button_gray_blue_radio_text_color;
    
    public static final int abcIcMenuSelectallMtrlAlpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;
    
    public static final int notificationBg = R.drawable.notification_bg;
    
    public static final int fendariaGlucoseWarning = R.drawable.fendaria_glucose_warning;
    
    public static final int abcTextfieldSearchActivatedMtrlAlpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;
    
    public static final int abcBtnRadioToOnMtrl000 = R.drawable.abc_btn_radio_to_on_mtrl_000;
    
    public static final int tooltipFrameDark = R.drawable.tooltip_frame_dark;
    
    public static final int icNighttime = R.drawable.ic_nighttime;
    
    public static final int commonGoogleSigninBtnTextLightNormalBackground = R.drawable.common_google_signin_btn_text_light_normal_background;
    
    public static final int abcScrubberTrackMtrlAlpha = R.drawable.abc_scrubber_track_mtrl_alpha;
    
    public static final int abcBtnRadioToOnMtrl015 = R.drawable.abc_btn_radio_to_on_mtrl_015;
    
    public static final int tooltipFrameLight = R.drawable.tooltip_frame_light;
    
    public static final int icPrintBlack24dp = R.drawable.ic_print_black_24dp;
    
    public static final int defaultDot = R.drawable.default_dot;
    
    public static final int abcSeekbarThumbMaterial = R.drawable.abc_seekbar_thumb_material;
    
    public static final int abcListSelectorBackgroundTransitionHoloDark = R.drawable.abc_list_selector_background_transition_holo_dark;
    
    public static final int reportOverview = R.drawable.report_overview;
    
    public static final int icDaytime = R.drawable.ic_daytime;
    
    public static final int commonGoogleSigninBtnIconDarkNormal = R.drawable.common_google_signin_btn_icon_dark_normal;
    
    public static final int abcListPressedHoloLight = R.drawable.abc_list_pressed_holo_light;
    
    public static final int reportOverlay = R.drawable.report_overlay;
    
    public static final int icCloseBlack24dp = R.drawable.ic_close_black_24dp;
    
    public static final int commonGoogleSigninBtnIconDarkFocused = R.drawable.common_google_signin_btn_icon_dark_focused;
    
    public static final int abcIcGoSearchApiMaterial = R.drawable.abc_ic_go_search_api_material;
    
    public static final int icWarning = R.drawable.ic_warning;
    
    public static final int fendariaGlucoseCompassFill = R.drawable.fendaria_glucose_compass_fill;
    
    /**
     * The list ends here, and the class has no lookup from name to id, so callers refer to each
     * field directly.
     */
    public static final int abcTextSelectHandleMiddleMtrlLight = R.drawable.abc_text_select_handle_middle_mtrl_light;
    
    /**
     * With no instance members, an object of this class would have no purpose, and the private
     * constructor blocks creating one from outside.
     */
    private DrawableIds3() {}

    // Selector 2 sets the layout mode of the given ViewGroup on API 18 and newer.
    public static Object dispatch(int selector, Object... args) {
        // The divisor is a fixed constant XORed with whatever Constants3.key() returns at call
        // time, so which selectors reach case 2 depends on that value. A selector reaches case 2
        // when it equals 2 plus a non-negative multiple of the divisor, provided the divisor's
        // absolute value exceeds 2. Java's % keeps the sign of the dividend, so a negative
        // selector yields a remainder of zero or below and always falls to default. A divisor of
        // zero makes % throw ArithmeticException before any case is chosen.
        switch (selector % (0x4f9f5f50 ^ Constants3.key())) {
            // Case 2 needs args to hold at least two elements; with fewer, the first read throws
            // ArrayIndexOutOfBoundsException.
            case 2: {
                // The cast throws ClassCastException if the first argument is not a ViewGroup. A
                // null first argument passes the cast and fails with NullPointerException at
                // setLayoutMode only on API 18 and above; on older devices it goes unnoticed.
                ViewGroup group = (ViewGroup) args[0];
                // The cast to int unboxes the argument, so it must be an Integer: a null throws
                // NullPointerException, and a boxed Long or Short throws ClassCastException. The
                // platform defines ViewGroup.LAYOUT_MODE_CLIP_BOUNDS and
                // ViewGroup.LAYOUT_MODE_OPTICAL_BOUNDS as the values this setter accepts.
                int layoutMode = (int) args[1];
                // ViewGroup.setLayoutMode first appears in API 18, which JELLY_BEAN_MR2 denotes,
                // and the check keeps older devices from calling a method they lack. Both
                // arguments are still read and cast before this test, so malformed arguments fail
                // on every API level, not only on newer ones.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    group.setLayoutMode(layoutMode);
                }
                // Case 2 returns null whether or not the layout mode was applied, so the result
                // cannot tell a caller whether the call had any effect.
                return null;
            }
            default:
                // Every remainder other than 2, including those from negative selectors, returns
                // null without reading args, so an empty or even null argument array causes no
                // error on this path.
                return null;
        }
    }
    
}
