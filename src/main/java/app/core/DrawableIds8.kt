/*
 * Mirrors drawable resource ids as static fields and provides preferenceOp, a numbered operation
 * with two branches. One branch hands a SourceItem and ItemContext to ItemBuilder and returns the
 * BuiltItem. The other reads an optional Boolean from SharedPreferences. As with the other
 * dispatchers, the branch is chosen by i modulo a value derived from KeyState.key(), and any other
 * remainder yields null.
 */
package app.core

import android.content.SharedPreferences
import com.fendaria.clarity.mobile.R

object DrawableIds8 {
    /**
     * Each field holds the same int as the R.drawable entry of the same name and is assigned when
     * the object is first initialized. Renaming or removing that drawable therefore breaks
     * compilation here rather than at runtime.
     */
    @JvmField val abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001
    @JvmField val abc_btn_radio_material = R.drawable.abc_btn_radio_material
    @JvmField val abc_item_background_holo_light = R.drawable.abc_item_background_holo_light
    @JvmField val abc_ic_clear_material = R.drawable.abc_ic_clear_material
    @JvmField val abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha
    @JvmField val abc_list_divider_material = R.drawable.abc_list_divider_material
    @JvmField val abc_ic_star_half_black_16dp = R.drawable.abc_ic_star_half_black_16dp
    @JvmField val abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg
    @JvmField val abc_btn_borderless_material = R.drawable.abc_btn_borderless_material
    @JvmField val abc_ic_search_api_material = R.drawable.abc_ic_search_api_material
    @JvmField val abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material
    @JvmField val abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha
    @JvmField val abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material
    @JvmField val abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material
    @JvmField val abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp
    @JvmField val abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo
    @JvmField val abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012
    @JvmField val abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark
    @JvmField val abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha
    @JvmField val abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha
    @JvmField val abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha
    @JvmField val abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000
    @JvmField val abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015
    @JvmField val abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark
    @JvmField val abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light
    @JvmField val abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material
    @JvmField val abc_edit_text_material = R.drawable.abc_edit_text_material
    @JvmField val abc_dialog_material_background = R.drawable.abc_dialog_material_background
    @JvmField val abc_ic_star_black_48dp = R.drawable.abc_ic_star_black_48dp
    @JvmField val abc_list_focused_holo = R.drawable.abc_list_focused_holo
    @JvmField val abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha
    @JvmField val abc_btn_colored_material = R.drawable.abc_btn_colored_material
    @JvmField val abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material
    @JvmField val abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light
    @JvmField val abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha
    @JvmField val abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark
    @JvmField val abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha
    @JvmField val abc_cab_background_top_material = R.drawable.abc_cab_background_top_material
    @JvmField val abc_ic_star_half_black_48dp = R.drawable.abc_ic_star_half_black_48dp
    @JvmField val abc_ic_star_black_36dp = R.drawable.abc_ic_star_black_36dp
    @JvmField val abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015
    @JvmField val abc_btn_check_material = R.drawable.abc_btn_check_material
    @JvmField val abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000
    @JvmField val abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light
    @JvmField val abc_ic_star_black_16dp = R.drawable.abc_ic_star_black_16dp
    @JvmField val abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape
    @JvmField val abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark
    @JvmField val abc_control_background_material = R.drawable.abc_control_background_material
    @JvmField val abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha
    @JvmField val abc_ic_star_half_black_36dp = R.drawable.abc_ic_star_half_black_36dp
    @JvmField val abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark
    @JvmField val abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material
    @JvmField val abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha
    /**
     * The fields are read by name only, so their order in this list has no effect on any value.
     */
    @JvmField val notification_icon_background = R.drawable.notification_icon_background
    @JvmField val abc_text_select_handle_left_mtrl_light = R.drawable.abc_text_select_handle_left_mtrl_light
    @JvmField val abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha
    @JvmField val notification_template_icon_bg = R.drawable.notification_template_icon_bg
    @JvmField val notification_bg_low = R.drawable.notification_bg_low
    @JvmField val abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha
    @JvmField val abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material
    @JvmField val abc_textfield_search_material = R.drawable.abc_textfield_search_material
    @JvmField val abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult
    @JvmField val abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult
    @JvmField val notification_bg_normal = R.drawable.notification_bg_normal
    @JvmField val abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha
    @JvmField val abc_text_select_handle_left_mtrl_dark = R.drawable.abc_text_select_handle_left_mtrl_dark
    @JvmField val notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg
    @JvmField val abc_seekbar_track_material = R.drawable.abc_seekbar_track_material
    @JvmField val abc_text_select_handle_middle_mtrl_dark = R.drawable.abc_text_select_handle_middle_mtrl_dark
    @JvmField val notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg
    @JvmField val abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha
    @JvmField val abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha
    @JvmField val abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material
    @JvmField val tooltip_frame_light = R.drawable.tooltip_frame_light
    @JvmField val abc_text_select_handle_middle_mtrl_light = R.drawable.abc_text_select_handle_middle_mtrl_light
    @JvmField val abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha
    @JvmField val abc_tab_indicator_material = R.drawable.abc_tab_indicator_material
    @JvmField val notification_bg = R.drawable.notification_bg
    @JvmField val notification_tile_bg = R.drawable.notification_tile_bg
    @JvmField val abc_text_select_handle_right_mtrl_dark = R.drawable.abc_text_select_handle_right_mtrl_dark
    @JvmField val abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000
    @JvmField val abc_text_cursor_material = R.drawable.abc_text_cursor_material
    @JvmField val abc_text_select_handle_right_mtrl_light = R.drawable.abc_text_select_handle_right_mtrl_light
    @JvmField val tooltip_frame_dark = R.drawable.tooltip_frame_dark
    @JvmField val abc_switch_thumb_material = R.drawable.abc_switch_thumb_material
    @JvmField val abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material
    @JvmField val notification_bg_low_pressed = R.drawable.notification_bg_low_pressed
    @JvmField val notification_action_background = R.drawable.notification_action_background
    @JvmField val abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha
    @JvmField val abc_ratingbar_material = R.drawable.abc_ratingbar_material
    @JvmField val abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material
    @JvmField val abc_vector_test = R.drawable.abc_vector_test
    @JvmField val abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005
    @JvmField val notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed
    @JvmField val abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light
    @JvmField val abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha
    @JvmField val abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha
    @JvmField val notification_bg_low_normal = R.drawable.notification_bg_low_normal

    @JvmStatic
    fun preferenceOp(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        // The fixed selector and both arguments go straight to ItemBuilder.dispatchStatic. Its
        // result is cast to BuiltItem, so any other return type throws here.
        2 -> ItemBuilder.dispatchStatic(53720, args[0] as SourceItem, args[1] as ItemContext) as BuiltItem
        3 -> {
            // The caller owns this SharedPreferences instance, and this branch only reads from it
            // and never writes.
            val preferences = args[0] as SharedPreferences
            val key = args[1] as String
            // Checking contains first separates a missing key from a stored false, because
            // getBoolean alone would return the default false for both. The result therefore has
            // three outcomes: true, false, or null when the key is absent. If the key holds a
            // non-boolean value, getBoolean throws ClassCastException.
            if (preferences.contains(key)) preferences.getBoolean(key, false) else null
        }
        else -> null
    }
}
