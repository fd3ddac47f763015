/*
 * Publishes abc_ and notification drawable resource ids from the app's R class as companion
 * fields. A keyed static helper turns a ShortArray into a HashSet.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
class DrawableIds13 private constructor() {
    companion object {
        @JvmField
        val ABC_IC_COMMIT_SEARCH_API_MTRL_ALPHA = R.drawable.abc_ic_commit_search_api_mtrl_alpha

        @JvmField
        val ABC_EDIT_TEXT_MATERIAL = R.drawable.abc_edit_text_material

        @JvmField
        val ABC_LIST_PRESSED_HOLO_DARK = R.drawable.abc_list_pressed_holo_dark

        @JvmField
        val ABC_POPUP_BACKGROUND_MTRL_MULT = R.drawable.abc_popup_background_mtrl_mult

        @JvmField
        val ABC_IC_STAR_BLACK_16DP = R.drawable.abc_ic_star_black_16dp

        @JvmField
        val ABC_BTN_COLORED_MATERIAL = R.drawable.abc_btn_colored_material

        @JvmField
        val ABC_TEXT_CURSOR_MATERIAL = R.drawable.abc_text_cursor_material

        @JvmField
        val ABC_IC_MENU_COPY_MTRL_AM_ALPHA = R.drawable.abc_ic_menu_copy_mtrl_am_alpha

        @JvmField
        val ABC_SCRUBBER_TRACK_MTRL_ALPHA = R.drawable.abc_scrubber_track_mtrl_alpha

        @JvmField
        val ABC_IC_STAR_BLACK_36DP = R.drawable.abc_ic_star_black_36dp

        @JvmField
        val ABC_RATINGBAR_SMALL_MATERIAL = R.drawable.abc_ratingbar_small_material

        @JvmField
        val ABC_CAB_BACKGROUND_TOP_MTRL_ALPHA = R.drawable.abc_cab_background_top_mtrl_alpha

        @JvmField
        val ABC_CAB_BACKGROUND_TOP_MATERIAL = R.drawable.abc_cab_background_top_material

        @JvmField
        val ABC_LIST_SELECTOR_BACKGROUND_TRANSITION_HOLO_LIGHT =
            R.drawable.abc_list_selector_background_transition_holo_light


        @JvmField
        val ABC_LIST_LONGPRESSED_HOLO = R.drawable.abc_list_longpressed_holo

        /**
         * Frames 015 and 000 of the check animation are kept as two separate ids.
         */
        @JvmField
        val ABC_BTN_CHECK_TO_ON_MTRL_015 = R.drawable.abc_btn_check_to_on_mtrl_015

        @JvmField
        val ABC_TAB_INDICATOR_MTRL_ALPHA = R.drawable.abc_tab_indicator_mtrl_alpha

        @JvmField
        val ABC_BTN_CHECK_MATERIAL = R.drawable.abc_btn_check_material

        @JvmField
        val ABC_SWITCH_TRACK_MTRL_ALPHA = R.drawable.abc_switch_track_mtrl_alpha

        @JvmField
        val ABC_BTN_CHECK_TO_ON_MTRL_000 = R.drawable.abc_btn_check_to_on_mtrl_000

        @JvmField
        val ABC_TAB_INDICATOR_MATERIAL = R.drawable.abc_tab_indicator_material


        @JvmField
        val ABC_SCRUBBER_CONTROL_TO_PRESSED_MTRL_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005

        @JvmField
        val ABC_LIST_FOCUSED_HOLO = R.drawable.abc_list_focused_holo

        @JvmField
        val ABC_BTN_DEFAULT_MTRL_SHAPE = R.drawable.abc_btn_default_mtrl_shape

        @JvmField
        val ABC_TEXTFIELD_ACTIVATED_MTRL_ALPHA = R.drawable.abc_textfield_activated_mtrl_alpha

        @JvmField
        val ABC_LIST_SELECTOR_DISABLED_HOLO_LIGHT =
            R.drawable.abc_list_selector_disabled_holo_light


        @JvmField
        val ABC_SEEKBAR_TRACK_MATERIAL = R.drawable.abc_seekbar_track_material

        @JvmField
        val ABC_CONTROL_BACKGROUND_MATERIAL = R.drawable.abc_control_background_material


        @JvmField
        val ABC_ITEM_BACKGROUND_HOLO_LIGHT = R.drawable.abc_item_background_holo_light

        @JvmField
        val ABC_LIST_SELECTOR_BACKGROUND_TRANSITION_HOLO_DARK =
            R.drawable.abc_list_selector_background_transition_holo_dark


        @JvmField
        val ABC_SCRUBBER_PRIMARY_MTRL_ALPHA = R.drawable.abc_scrubber_primary_mtrl_alpha

        /**
         * Switch animation frames 00001 and 00012 are likewise exposed separately.
         */
        @JvmField
        val ABC_BTN_SWITCH_TO_ON_MTRL_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001

        @JvmField
        val ABC_TEXTFIELD_SEARCH_MATERIAL = R.drawable.abc_textfield_search_material

        @JvmField
        val ABC_BTN_RADIO_MATERIAL = R.drawable.abc_btn_radio_material

        @JvmField
        val ABC_TEXTFIELD_DEFAULT_MTRL_ALPHA = R.drawable.abc_textfield_default_mtrl_alpha

        @JvmField
        val ABC_LIST_SELECTOR_HOLO_DARK = R.drawable.abc_list_selector_holo_dark

        @JvmField
        val ABC_IC_MENU_PASTE_MTRL_AM_ALPHA = R.drawable.abc_ic_menu_paste_mtrl_am_alpha

        @JvmField
        val ABC_IC_STAR_HALF_BLACK_36DP = R.drawable.abc_ic_star_half_black_36dp

        @JvmField
        val ABC_LIST_SELECTOR_HOLO_LIGHT = R.drawable.abc_list_selector_holo_light

        @JvmField
        val ABC_LIST_PRESSED_HOLO_LIGHT = R.drawable.abc_list_pressed_holo_light

        @JvmField
        val ABC_CAB_BACKGROUND_INTERNAL_BG = R.drawable.abc_cab_background_internal_bg

        @JvmField
        val ABC_BTN_BORDERLESS_MATERIAL = R.drawable.abc_btn_borderless_material

        @JvmField
        val ABC_SWITCH_THUMB_MATERIAL = R.drawable.abc_switch_thumb_material

        @JvmField
        val ABC_LIST_DIVIDER_MTRL_ALPHA = R.drawable.abc_list_divider_mtrl_alpha

        @JvmField
        val ABC_ACTION_BAR_ITEM_BACKGROUND_MATERIAL =
            R.drawable.abc_action_bar_item_background_material


        @JvmField
        val ABC_SPINNER_TEXTFIELD_BACKGROUND_MATERIAL =
            R.drawable.abc_spinner_textfield_background_material


        @JvmField
        val ABC_AB_SHARE_PACK_MTRL_ALPHA = R.drawable.abc_ab_share_pack_mtrl_alpha

        @JvmField
        val ABC_SPINNER_MTRL_AM_ALPHA = R.drawable.abc_spinner_mtrl_am_alpha

        @JvmField
        val ABC_LIST_SELECTOR_DISABLED_HOLO_DARK =
            R.drawable.abc_list_selector_disabled_holo_dark


        @JvmField
        val ABC_IC_STAR_HALF_BLACK_16DP = R.drawable.abc_ic_star_half_black_16dp

        @JvmField
        val ABC_IC_MENU_CUT_MTRL_ALPHA = R.drawable.abc_ic_menu_cut_mtrl_alpha

        @JvmField
        val ABC_RATINGBAR_INDICATOR_MATERIAL = R.drawable.abc_ratingbar_indicator_material

        @JvmField
        val ABC_BTN_SWITCH_TO_ON_MTRL_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012

        /**
         * This is the one entry without the abc_ prefix, and it is taken from the same R.drawable
         * table.
         */
        @JvmField
        val NOTIFICATION_TEMPLATE_ICON_BG = R.drawable.notification_template_icon_bg

        @JvmField
        val ABC_SEEKBAR_THUMB_MATERIAL = R.drawable.abc_seekbar_thumb_material

        @JvmField
        val ABC_IC_MENU_SELECTALL_MTRL_ALPHA = R.drawable.abc_ic_menu_selectall_mtrl_alpha

        @JvmField
        val ABC_MENU_HARDKEY_PANEL_MTRL_MULT = R.drawable.abc_menu_hardkey_panel_mtrl_mult

        @JvmField
        val ABC_ITEM_BACKGROUND_HOLO_DARK = R.drawable.abc_item_background_holo_dark

        @JvmField
        val ABC_BTN_RADIO_TO_ON_MTRL_000 = R.drawable.abc_btn_radio_to_on_mtrl_000

        @JvmField
        val ABC_TEXTFIELD_SEARCH_ACTIVATED_MTRL_ALPHA =
            R.drawable.abc_textfield_search_activated_mtrl_alpha


        @JvmField
        val ABC_BTN_RADIO_TO_ON_MTRL_015 = R.drawable.abc_btn_radio_to_on_mtrl_015

        @JvmField
        val ABC_TEXTFIELD_SEARCH_DEFAULT_MTRL_ALPHA =
            R.drawable.abc_textfield_search_default_mtrl_alpha


        @JvmField
        val ABC_SCRUBBER_CONTROL_TO_PRESSED_MTRL_000 =
            R.drawable.abc_scrubber_control_to_pressed_mtrl_000


        @JvmField
        val ABC_SCRUBBER_CONTROL_OFF_MTRL_ALPHA =
            R.drawable.abc_scrubber_control_off_mtrl_alpha


        @JvmField
        val ABC_IC_MENU_SHARE_MTRL_ALPHA = R.drawable.abc_ic_menu_share_mtrl_alpha

        @JvmStatic
        fun toHashSet(a: Int, vararg rest: Any?): Any? {
            var result: Any? = null
            // The same key-based modulo as the other keyed routines picks the case. Only case 2
            // does work, and all others leave result null.
            when (a % (KeyState.key() xor 0x4f9f5f50)) {
                // The HashSet drops duplicates and keeps no order. For example, shorts [1, 2, 2]
                // give a set of 2 elements.
                2 -> result = (rest[0] as ShortArray).toHashSet()
                else -> {
                }
            }
            return result
        }
    }
}
