/*
 * Publishes drawable resource ids from the app's generated R.drawable class under camelCase field
 * names so code in app.core can refer to them, and adds one static dispatch helper. The class
 * holds no state beyond these constants and can't be instantiated. The helper reduces its selector
 * against a divisor built from KeyState.key(), and only one remainder does any work: rotating a
 * boxed long right by a boxed int distance. Every other remainder returns null, so callers must
 * pass the matching selector and argument types.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

/**
 * Final, so no subclass can add instance state or sit between callers and these static members.
 */
@Keep2
public final class DrawableIds7 {
    /**
     * Field names are the resource names with underscores removed and words capitalized;
     * abc_edit_text_material becoming editTextMaterial is the one entry here whose abc prefix is
     * dropped, while every other abc_ resource keeps it as abc.
     */
    public static final int editTextMaterial = R.drawable.abc_edit_text_material;
    /**
     * The constants follow no alphabetical or grouped order, so position means nothing; find and
     * edit entries by name, and check for an existing name before adding one, since a duplicate
     * field name won't compile.
     */
    public static final int notifyPanelNotificationIconBg = R.drawable.notify_panel_notification_icon_bg;
    public static final int abcTabIndicatorMtrlAlpha = R.drawable.abc_tab_indicator_mtrl_alpha;
    public static final int abcDialogMaterialBackground = R.drawable.abc_dialog_material_background;
    public static final int abcIcStarBlack48dp = R.drawable.abc_ic_star_black_48dp;
    public static final int abcTabIndicatorMaterial = R.drawable.abc_tab_indicator_material;
    public static final int abcIcMenuCopyMtrlAmAlpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
    public static final int notificationBg = R.drawable.notification_bg;
    public static final int abcTextSelectHandleRightMtrlDark = R.drawable.abc_text_select_handle_right_mtrl_dark;
    public static final int abcBtnColoredMaterial = R.drawable.abc_btn_colored_material;
    public static final int abcIcAbBackMaterial = R.drawable.abc_ic_ab_back_material;
    public static final int abcTextCursorMaterial = R.drawable.abc_text_cursor_material;
    public static final int abcListFocusedHolo = R.drawable.abc_list_focused_holo;
    public static final int abcIcMenuCutMtrlAlpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;
    public static final int notificationTileBg = R.drawable.notification_tile_bg;
    /**
     * Numeric suffixes such as 000 and 005 are copied unchanged from the resource names, and each
     * suffixed name is its own R.drawable field with its own id.
     */
    public static final int abcScrubberControlToPressedMtrl000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
    public static final int abcTextSelectHandleRightMtrlLight = R.drawable.abc_text_select_handle_right_mtrl_light;
    public static final int abcCabBackgroundTopMtrlAlpha = R.drawable.abc_cab_background_top_mtrl_alpha;
    public static final int abcSwitchThumbMaterial = R.drawable.abc_switch_thumb_material;
    public static final int abcCabBackgroundTopMaterial = R.drawable.abc_cab_background_top_material;
    public static final int abcSpinnerTextfieldBackgroundMaterial = R.drawable.abc_spinner_textfield_background_material;
    public static final int abcListSelectorDisabledHoloLight = R.drawable.abc_list_selector_disabled_holo_light;
    public static final int abcIcStarHalfBlack48dp = R.drawable.abc_ic_star_half_black_48dp;
    public static final int notificationBgLowPressed = R.drawable.notification_bg_low_pressed;
    /**
     * The 16dp, 36dp and 48dp star variants are separate fields, so code that picks one gets
     * exactly that id with no fallback to another size.
     */
    public static final int abcIcStarBlack36dp = R.drawable.abc_ic_star_black_36dp;
    public static final int abcBtnCheckMaterial = R.drawable.abc_btn_check_material;
    public static final int abcListPressedHoloDark = R.drawable.abc_list_pressed_holo_dark;
    public static final int notificationActionBackground = R.drawable.notification_action_background;
    public static final int abcRatingbarMaterial = R.drawable.abc_ratingbar_material;
    public static final int tooltipFrameDark = R.drawable.tooltip_frame_dark;
    public static final int abcBtnCheckToOnMtrl015 = R.drawable.abc_btn_check_to_on_mtrl_015;
    public static final int abcScrubberControlOffMtrlAlpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;
    public static final int abcRatingbarSmallMaterial = R.drawable.abc_ratingbar_small_material;
    public static final int abcBtnCheckToOnMtrl000 = R.drawable.abc_btn_check_to_on_mtrl_000;
    /**
     * Light and Dark pairs, like this one and abcListSelectorBackgroundTransitionHoloDark, are
     * separate ids; choosing the right one for the current theme is left to the caller.
     */
    public static final int abcListSelectorBackgroundTransitionHoloLight = R.drawable.abc_list_selector_background_transition_holo_light;
    public static final int abcIcStarBlack16dp = R.drawable.abc_ic_star_black_16dp;
    public static final int abcVectorTest = R.drawable.abc_vector_test;
    public static final int abcBtnDefaultMtrlShape = R.drawable.abc_btn_default_mtrl_shape;
    public static final int abcScrubberControlToPressedMtrl005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
    public static final int abcItemBackgroundHoloDark = R.drawable.abc_item_background_holo_dark;
    public static final int notificationBgNormalPressed = R.drawable.notification_bg_normal_pressed;
    public static final int abcListSelectorHoloLight = R.drawable.abc_list_selector_holo_light;
    public static final int abcControlBackgroundMaterial = R.drawable.abc_control_background_material;
    public static final int abcSwitchTrackMtrlAlpha = R.drawable.abc_switch_track_mtrl_alpha;
    public static final int abcIcMenuShareMtrlAlpha = R.drawable.abc_ic_menu_share_mtrl_alpha;
    public static final int abcTextfieldSearchDefaultMtrlAlpha = R.drawable.abc_textfield_search_default_mtrl_alpha;
    public static final int abcIcStarHalfBlack36dp = R.drawable.abc_ic_star_half_black_36dp;
    public static final int abcSeekbarTickMarkMaterial = R.drawable.abc_seekbar_tick_mark_material;
    public static final int notificationBgLowNormal = R.drawable.notification_bg_low_normal;
    public static final int abcListSelectorDisabledHoloDark = R.drawable.abc_list_selector_disabled_holo_dark;
    /**
     * Five-digit suffixes such as 00001 and 00012 are kept whole, so the field name matches the
     * resource name digit for digit.
     */
    public static final int abcBtnSwitchToOnMtrl00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;
    public static final int abcBtnRadioMaterial = R.drawable.abc_btn_radio_material;
    public static final int abcScrubberPrimaryMtrlAlpha = R.drawable.abc_scrubber_primary_mtrl_alpha;
    public static final int abcItemBackgroundHoloLight = R.drawable.abc_item_background_holo_light;
    public static final int notificationIconBackground = R.drawable.notification_icon_background;
    public static final int abcIcClearMaterial = R.drawable.abc_ic_clear_material;
    public static final int abcTextSelectHandleLeftMtrlLight = R.drawable.abc_text_select_handle_left_mtrl_light;
    public static final int abcIcMenuPasteMtrlAmAlpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abcListDividerMaterial = R.drawable.abc_list_divider_material;
    public static final int abcTextfieldDefaultMtrlAlpha = R.drawable.abc_textfield_default_mtrl_alpha;
    public static final int notificationTemplateIconBg = R.drawable.notification_template_icon_bg;
    public static final int abcIcStarHalfBlack16dp = R.drawable.abc_ic_star_half_black_16dp;
    public static final int notificationBgLow = R.drawable.notification_bg_low;
    public static final int abcCabBackgroundInternalBg = R.drawable.abc_cab_background_internal_bg;
    public static final int abcSpinnerMtrlAmAlpha = R.drawable.abc_spinner_mtrl_am_alpha;
    public static final int abcBtnBorderlessMaterial = R.drawable.abc_btn_borderless_material;
    public static final int abcIcSearchApiMaterial = R.drawable.abc_ic_search_api_material;
    public static final int abcRatingbarIndicatorMaterial = R.drawable.abc_ratingbar_indicator_material;
    public static final int abcActionBarItemBackgroundMaterial = R.drawable.abc_action_bar_item_background_material;
    public static final int abcTextfieldSearchMaterial = R.drawable.abc_textfield_search_material;
    public static final int abcPopupBackgroundMtrlMult = R.drawable.abc_popup_background_mtrl_mult;
    public static final int abcAbSharePackMtrlAlpha = R.drawable.abc_ab_share_pack_mtrl_alpha;
    public static final int abcMenuHardkeyPanelMtrlMult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;
    public static final int abcIcVoiceSearchApiMaterial = R.drawable.abc_ic_voice_search_api_material;
    public static final int notificationBgNormal = R.drawable.notification_bg_normal;
    public static final int abcIcMenuOverflowMaterial = R.drawable.abc_ic_menu_overflow_material;
    public static final int abcTextfieldActivatedMtrlAlpha = R.drawable.abc_textfield_activated_mtrl_alpha;
    public static final int abcIcArrowDropRightBlack24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;
    public static final int abcTextSelectHandleLeftMtrlDark = R.drawable.abc_text_select_handle_left_mtrl_dark;
    public static final int abcListLongpressedHolo = R.drawable.abc_list_longpressed_holo;
    public static final int abcTextSelectHandleMiddleMtrlLight = R.drawable.abc_text_select_handle_middle_mtrl_light;
    public static final int abcBtnSwitchToOnMtrl00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;
    public static final int abcSeekbarTrackMaterial = R.drawable.abc_seekbar_track_material;
    public static final int abcListSelectorHoloDark = R.drawable.abc_list_selector_holo_dark;
    public static final int abcIcCommitSearchApiMtrlAlpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;
    public static final int abcTextSelectHandleMiddleMtrlDark = R.drawable.abc_text_select_handle_middle_mtrl_dark;
    public static final int abcListDividerMtrlAlpha = R.drawable.abc_list_divider_mtrl_alpha;
    public static final int notificationTemplateIconLowBg = R.drawable.notification_template_icon_low_bg;
    public static final int abcIcMenuSelectallMtrlAlpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;
    public static final int abcTextfieldSearchActivatedMtrlAlpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;
    public static final int abcBtnRadioToOnMtrl000 = R.drawable.abc_btn_radio_to_on_mtrl_000;
    public static final int abcScrubberTrackMtrlAlpha = R.drawable.abc_scrubber_track_mtrl_alpha;
    public static final int abcBtnRadioToOnMtrl015 = R.drawable.abc_btn_radio_to_on_mtrl_015;
    public static final int abcSeekbarThumbMaterial = R.drawable.abc_seekbar_thumb_material;
    public static final int abcListSelectorBackgroundTransitionHoloDark = R.drawable.abc_list_selector_background_transition_holo_dark;
    public static final int abcListPressedHoloLight = R.drawable.abc_list_pressed_holo_light;
    public static final int tooltipFrameLight = R.drawable.tooltip_frame_light;
    public static final int abcIcGoSearchApiMaterial = R.drawable.abc_ic_go_search_api_material;

    /**
     * Private and empty, so no instance is ever created from outside the class; it is used only
     * through its static members.
     */
    private DrawableIds7() {
    }

    /**
     * When the selector reduces to 2, objArr[0] must be a Long and objArr[1] an Integer: a wrong
     * box type throws ClassCastException, a null element throws NullPointerException on unboxing,
     * and fewer than two elements throws ArrayIndexOutOfBoundsException.
     */
    public static Object rotateRightLong(int i, Object... objArr) {
        // Java's % gives a result with the sign of i, so a negative i yields zero or a negative
        // remainder and can never reach case 2; a divisor of zero from the XOR would make this
        // line throw ArithmeticException.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // Long.rotateRight uses only the low six bits of the distance, so 65 acts like 1
                // and a negative distance rotates left; for example 1L rotated right by 1 gives
                // Long.MIN_VALUE, with only the top bit set.
                return Long.rotateRight(((Long) objArr[0]).longValue(), ((Integer) objArr[1]).intValue());
            default:
                // Any other remainder returns null without reading the arguments.
                return null;
        }
    }
}
