/*
 * Exposes drawable resource IDs as JVM fields on a singleton, and provides one static entry that
 * styles a TextView. Each field is read from the generated R class when the object is initialized,
 * and @JvmField lets Java callers read it as a plain static field with no getter. showStyledText
 * looks up a color with the view's own context. It then passes the view, two strings and a
 * ShareOptions built from that color to SpanTextStyler.applySpans.
 */
package app.core

import android.widget.TextView
import com.fendaria.clarity.mobile.R

/**
 * Holds Android theme drawable int IDs
 */
@ys
object ThemeDrawables {
    /**
     * All fields are assigned once, in the object's initializer. The first access to any member of
     * ThemeDrawables loads every ID together, and each field then equals its R.drawable constant
     * for the life of the process.
     */
    @JvmField val mtrlSnackbarBackground = R.drawable.mtrl_snackbar_background
    /**
     * designIcVisibility and designIcVisibilityOff hold two separate resources. A view switching
     * between them needs both IDs.
     */
    @JvmField val designIcVisibility = R.drawable.design_ic_visibility
    @JvmField val designIcVisibilityOff = R.drawable.design_ic_visibility_off
    @JvmField val designBottomNavigationItemBackground = R.drawable.design_bottom_navigation_item_background
    @JvmField val avdShowPassword = R.drawable.avd_show_password
    @JvmField val avdHidePassword = R.drawable.avd_hide_password
    @JvmField val abcCabBackgroundTopMtrlAlpha = R.drawable.abc_cab_background_top_mtrl_alpha
    /**
     * mtrlSnackbarBackground and designSnackbarBackground refer to two distinct resources even
     * though both names describe a snackbar background. Picking the wrong one changes which
     * drawable is shown.
     */
    @JvmField val designSnackbarBackground = R.drawable.design_snackbar_background
    @JvmField val abcControlBackgroundMaterial = R.drawable.abc_control_background_material
    @JvmField val designFabBackground = R.drawable.design_fab_background
    @JvmField val abcEditTextMaterial = R.drawable.abc_edit_text_material
    @JvmField val abcTabIndicatorMtrlAlpha = R.drawable.abc_tab_indicator_mtrl_alpha
    @JvmField val abcDialogMaterialBackground = R.drawable.abc_dialog_material_background
    @JvmField val abcTabIndicatorMaterial = R.drawable.abc_tab_indicator_material
    @JvmField val abcIcStarBlack48dp = R.drawable.abc_ic_star_black_48dp
    @JvmField val abcListFocusedHolo = R.drawable.abc_list_focused_holo
    @JvmField val icMtrlChipCloseCircle = R.drawable.ic_mtrl_chip_close_circle
    @JvmField val abcIcMenuCopyMtrlAmAlpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha
    @JvmField val abcTextSelectHandleRightMtrlDark = R.drawable.abc_text_select_handle_right_mtrl_dark
    @JvmField val abcBtnColoredMaterial = R.drawable.abc_btn_colored_material
    @JvmField val tooltipFrameDark = R.drawable.tooltip_frame_dark
    /**
     * Numeric suffixes such as 000, 005, 015, 00001 and 00012 are part of the resource names.
     * Resources that differ only by suffix still each have their own ID.
     */
    @JvmField val abcScrubberControlToPressedMtrl000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000
    @JvmField val abcIcAbBackMaterial = R.drawable.abc_ic_ab_back_material
    @JvmField val abcTextCursorMaterial = R.drawable.abc_text_cursor_material
    @JvmField val abcListSelectorDisabledHoloLight = R.drawable.abc_list_selector_disabled_holo_light
    @JvmField val abcIcMenuCutMtrlAlpha = R.drawable.abc_ic_menu_cut_mtrl_alpha
    @JvmField val abcTextSelectHandleRightMtrlLight = R.drawable.abc_text_select_handle_right_mtrl_light
    @JvmField val abcListPressedHoloDark = R.drawable.abc_list_pressed_holo_dark
    @JvmField val mtrlTabsDefaultIndicator = R.drawable.mtrl_tabs_default_indicator
    @JvmField val abcCabBackgroundTopMaterial = R.drawable.abc_cab_background_top_material
    @JvmField val abcSwitchThumbMaterial = R.drawable.abc_switch_thumb_material
    @JvmField val abcSpinnerTextfieldBackgroundMaterial = R.drawable.abc_spinner_textfield_background_material
    @JvmField val abcIcStarHalfBlack48dp = R.drawable.abc_ic_star_half_black_48dp
    @JvmField val abcIcStarBlack36dp = R.drawable.abc_ic_star_black_36dp
    @JvmField val abcBtnCheckToOnMtrl015 = R.drawable.abc_btn_check_to_on_mtrl_015
    @JvmField val abcRatingbarMaterial = R.drawable.abc_ratingbar_material
    @JvmField val abcScrubberControlOffMtrlAlpha = R.drawable.abc_scrubber_control_off_mtrl_alpha
    @JvmField val abcRatingbarSmallMaterial = R.drawable.abc_ratingbar_small_material
    @JvmField val abcItemBackgroundHoloDark = R.drawable.abc_item_background_holo_dark
    @JvmField val abcIcStarBlack16dp = R.drawable.abc_ic_star_black_16dp
    @JvmField val abcBtnCheckMaterial = R.drawable.abc_btn_check_material
    @JvmField val abcScrubberControlToPressedMtrl005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005
    @JvmField val tooltipFrameLight = R.drawable.tooltip_frame_light
    @JvmField val abcListSelectorBackgroundTransitionHoloLight = R.drawable.abc_list_selector_background_transition_holo_light
    @JvmField val abcBtnDefaultMtrlShape = R.drawable.abc_btn_default_mtrl_shape
    @JvmField val abcSwitchTrackMtrlAlpha = R.drawable.abc_switch_track_mtrl_alpha
    /**
     * The field name folds ab_share_pack into one word. When searching for usages, search by the
     * resource name abc_ab_share_pack_mtrl_alpha rather than by the field name.
     */
    @JvmField val abcAbsharepackMtrlAlpha = R.drawable.abc_ab_share_pack_mtrl_alpha
    /**
     * The notification entries cover normal, low, pressed and plain background variants. Each is
     * an independent ID, so editing one drawable leaves the others unchanged.
     */
    @JvmField val notificationTemplateIconLowBg = R.drawable.notification_template_icon_low_bg
    @JvmField val abcRatingbarIndicatorMaterial = R.drawable.abc_ratingbar_indicator_material
    @JvmField val abcTextfieldActivatedMtrlAlpha = R.drawable.abc_textfield_activated_mtrl_alpha
    @JvmField val notificationBgLowPressed = R.drawable.notification_bg_low_pressed
    @JvmField val abcListSelectorHoloLight = R.drawable.abc_list_selector_holo_light
    /**
     * The field name drops the abc_ prefix of the resource it holds, unlike most neighbouring
     * fields. Trace it by resource name.
     */
    @JvmField val menuHardkeyPanelMtrlMult = R.drawable.abc_menu_hardkey_panel_mtrl_mult
    /**
     * The field name drops the abc_ prefix of abc_btn_check_to_on_mtrl_000.
     */
    @JvmField val btnCheckToOnMtrl000 = R.drawable.abc_btn_check_to_on_mtrl_000
    @JvmField val abcScrubberTrackMtrlAlpha = R.drawable.abc_scrubber_track_mtrl_alpha
    @JvmField val abcBtnSwitchToOnMtrl00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001
    @JvmField val notificationBgNormal = R.drawable.notification_bg_normal
    @JvmField val abcIcVoiceSearchApiMaterial = R.drawable.abc_ic_voice_search_api_material
    @JvmField val icMtrlChipCheckedBlack = R.drawable.ic_mtrl_chip_checked_black
    /**
     * The field name drops the abc_ prefix of abc_ic_menu_share_mtrl_alpha.
     */
    @JvmField val icMenuShareMtrlAlpha = R.drawable.abc_ic_menu_share_mtrl_alpha
    @JvmField val notificationTemplateIconBg = R.drawable.notification_template_icon_bg
    @JvmField val abcIcCommitSearchApiMtrlAlpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha
    @JvmField val abcTextfieldSearchActivatedMtrlAlpha = R.drawable.abc_textfield_search_activated_mtrl_alpha
    @JvmField val navigationEmptyIcon = R.drawable.navigation_empty_icon
    @JvmField val abcBtnRadioToOnMtrl000 = R.drawable.abc_btn_radio_to_on_mtrl_000
    @JvmField val abcItemBackgroundHoloLight = R.drawable.abc_item_background_holo_light
    @JvmField val abcBtnSwitchToOnMtrl00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012
    @JvmField val notifyPanelNotificationIconBg = R.drawable.notify_panel_notification_icon_bg
    @JvmField val icMtrlChipCheckedCircle = R.drawable.ic_mtrl_chip_checked_circle
    @JvmField val notificationBg = R.drawable.notification_bg
    @JvmField val abcBtnRadioToOnMtrl015 = R.drawable.abc_btn_radio_to_on_mtrl_015
    @JvmField val abcListSelectorBackgroundTransitionHoloDark = R.drawable.abc_list_selector_background_transition_holo_dark
    @JvmField val abcSeekbarThumbMaterial = R.drawable.abc_seekbar_thumb_material
    @JvmField val abcActionBarItemBackgroundMaterial = R.drawable.abc_action_bar_item_background_material
    @JvmField val notificationIconBackground = R.drawable.notification_icon_background
    @JvmField val abcListPressedHoloLight = R.drawable.abc_list_pressed_holo_light
    @JvmField val abcPopupBackgroundMtrlMult = R.drawable.abc_popup_background_mtrl_mult
    @JvmField val abcTextSelectHandleMiddleMtrlLight = R.drawable.abc_text_select_handle_middle_mtrl_light
    @JvmField val abcIcMenuPasteMtrlAmAlpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha
    @JvmField val notificationActionBackground = R.drawable.notification_action_background
    @JvmField val abcSeekbarTrackMaterial = R.drawable.abc_seekbar_track_material
    @JvmField val notificationBgLow = R.drawable.notification_bg_low
    @JvmField val abcListDividerMaterial = R.drawable.abc_list_divider_material
    @JvmField val abcListSelectorDisabledHoloDark = R.drawable.abc_list_selector_disabled_holo_dark
    @JvmField val abcIcArrowDropRightBlack24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp
    @JvmField val abcBtnRadioMaterial = R.drawable.abc_btn_radio_material
    @JvmField val abcIcClearMaterial = R.drawable.abc_ic_clear_material
    @JvmField val abcTextSelectHandleLeftMtrlLight = R.drawable.abc_text_select_handle_left_mtrl_light
    @JvmField val abcTextfieldDefaultMtrlAlpha = R.drawable.abc_textfield_default_mtrl_alpha
    /**
     * The field name drops the abc_ prefix, while its light counterpart
     * abcTextSelectHandleLeftMtrlLight keeps it.
     */
    @JvmField val textSelectHandleLeftMtrlDark = R.drawable.abc_text_select_handle_left_mtrl_dark
    @JvmField val abcListLongpressedHolo = R.drawable.abc_list_longpressed_holo
    @JvmField val abcIcStarHalfBlack36dp = R.drawable.abc_ic_star_half_black_36dp
    @JvmField val notificationBgLowNormal = R.drawable.notification_bg_low_normal
    @JvmField val abcListDividerMtrlAlpha = R.drawable.abc_list_divider_mtrl_alpha
    @JvmField val abcTextSelectHandleMiddleMtrlDark = R.drawable.abc_text_select_handle_middle_mtrl_dark
    @JvmField val notificationBgNormalPressed = R.drawable.notification_bg_normal_pressed
    @JvmField val abcScrubberPrimaryMtrlAlpha = R.drawable.abc_scrubber_primary_mtrl_alpha
    @JvmField val abcIcSearchApiMaterial = R.drawable.abc_ic_search_api_material
    @JvmField val abcIcMenuOverflowMaterial = R.drawable.abc_ic_menu_overflow_material
    @JvmField val abcIcMenuSelectallMtrlAlpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha
    @JvmField val abcListSelectorHoloDark = R.drawable.abc_list_selector_holo_dark
    @JvmField val abcTextfieldSearchDefaultMtrlAlpha = R.drawable.abc_textfield_search_default_mtrl_alpha
    @JvmField val abcCabBackgroundInternalBg = R.drawable.abc_cab_background_internal_bg
    /**
     * The field name drops the abc_ prefix of abc_btn_borderless_material.
     */
    @JvmField val btnBorderlessMaterial = R.drawable.abc_btn_borderless_material
    /**
     * The field name omits the _bg suffix of notification_tile_bg.
     */
    @JvmField val notificationTile = R.drawable.notification_tile_bg
    /**
     * The field name drops the abc_ prefix of abc_textfield_search_material.
     */
    @JvmField val textfieldSearchMaterial = R.drawable.abc_textfield_search_material
    @JvmField val abcVectorTest = R.drawable.abc_vector_test
    /**
     * designPasswordEye is a resource separate from avdShowPassword and avdHidePassword; each of
     * the three has its own ID.
     */
    @JvmField val designPasswordEye = R.drawable.design_password_eye
    @JvmField val abcSeekbarTickMarkMaterial = R.drawable.abc_seekbar_tick_mark_material
    @JvmField val abcIcStarHalfBlack16dp = R.drawable.abc_ic_star_half_black_16dp
    @JvmField val abcSpinnerMtrlAmAlpha = R.drawable.abc_spinner_mtrl_am_alpha
    @JvmField val abcIcGoSearchApiMaterial = R.drawable.abc_ic_go_search_api_material

    // Styles the text view's text in black with a 3f stroke
    @JvmStatic
    fun showStyledText(selector: Int, vararg args: Any?): Any? = when (selector % (0x4f9f5f50 xor KeyState.key())) {
        // Only remainder 2 is handled. Any other remainder returns null without touching the view.
        2 -> {
            // Arguments must be a TextView followed by two Strings. A wrong type or fewer than
            // three arguments throws from the cast or the index before any styling happens.
            val target = args[0] as TextView
            val separator = args[1] as String
            val text = args[2] as String
            // The color comes from ContextHelper.getColor, using the target view's context and the
            // colorTextBlack resource. It then becomes the second argument of ShareOptions.
            val color = ContextHelper.getColor(target.context, R.color.colorTextBlack)
            // applySpans receives the fixed selector 241733, the view, both strings unchanged and
            // a new ShareOptions(3f, color, 1). Whatever applySpans returns is discarded.
            SpanTextStyler.applySpans(241733, target, separator, text, ShareOptions(3f, color, 1))
            // Both branches yield null, so callers learn nothing from the return value and any
            // effect shows only on the TextView.
            null
        }
        else -> null
    }
}
