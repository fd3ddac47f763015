/*
 * Holds drawable resource ids from the generated R class as read-only properties of a singleton,
 * so callers reach them by property name, and adds a numbered dispatch entry whose only handled
 * operation walks a short array. No property reads another, and the dispatch method touches none
 * of them. Dispatch reduces the incoming id against a key from KeyState before choosing the
 * operation, so the same id can select a different operation if the key changes.
 */
package app.core

import com.fendaria.clarity.mobile.R

/**
 * As an object, all properties below are initialized together, in declaration order, the first
 * time any member is accessed, including a call to dispatch.
 */
@KeepMarker4
object DrawableIds6 {
    /**
     * Each property is a plain val, not const, so its value is copied from R.drawable once when
     * the object is initialized and then read through a getter; a resource name missing from R
     * stops compilation at its line.
     */
    val abc_edit_text_material = R.drawable.abc_edit_text_material
    val abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha
    val abc_dialog_material_background = R.drawable.abc_dialog_material_background
    val abc_tab_indicator_material = R.drawable.abc_tab_indicator_material
    val abc_ic_star_black_48dp = R.drawable.abc_ic_star_black_48dp
    val avd_show_password = R.drawable.avd_show_password
    val abc_list_focused_holo = R.drawable.abc_list_focused_holo
    val ic_mtrl_chip_checked_circle = R.drawable.ic_mtrl_chip_checked_circle
    val abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha
    val abc_text_select_handle_right_mtrl_dark = R.drawable.abc_text_select_handle_right_mtrl_dark
    val abc_btn_colored_material = R.drawable.abc_btn_colored_material
    val notification_tile_bg = R.drawable.notification_tile_bg
    val abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000
    val abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material
    val abc_text_cursor_material = R.drawable.abc_text_cursor_material
    val abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light
    val notification_bg = R.drawable.notification_bg
    val abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha
    val abc_text_select_handle_right_mtrl_light = R.drawable.abc_text_select_handle_right_mtrl_light
    val abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark
    val ic_question_mark = R.drawable.ic_question_mark
    val abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha
    val abc_switch_thumb_material = R.drawable.abc_switch_thumb_material
    val abc_cab_background_top_material = R.drawable.abc_cab_background_top_material
    val abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material
    val abc_ic_star_half_black_48dp = R.drawable.abc_ic_star_half_black_48dp
    val design_fab_background = R.drawable.design_fab_background
    val abc_ic_star_black_36dp = R.drawable.abc_ic_star_black_36dp
    val avd_hide_password = R.drawable.avd_hide_password
    val abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015
    val notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg
    val abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha
    val abc_btn_check_material = R.drawable.abc_btn_check_material
    val notification_icon_background = R.drawable.notification_icon_background
    val abc_ratingbar_material = R.drawable.abc_ratingbar_material
    val abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000
    val notification_template_icon_bg = R.drawable.notification_template_icon_bg
    val abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material
    val abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light
    val navigation_empty_icon = R.drawable.navigation_empty_icon
    val abc_ic_star_black_16dp = R.drawable.abc_ic_star_black_16dp
    val abc_vector_test = R.drawable.abc_vector_test
    val abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape
    val notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg
    val abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005
    val abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark
    val design_ic_visibility_off = R.drawable.design_ic_visibility_off
    val notification_bg_low_normal = R.drawable.notification_bg_low_normal
    val abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light
    val abc_control_background_material = R.drawable.abc_control_background_material
    val abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha
    val abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha
    val abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha
    val abc_ic_star_half_black_36dp = R.drawable.abc_ic_star_half_black_36dp
    val design_bottom_navigation_item_background = R.drawable.design_bottom_navigation_item_background
    val abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark
    val notification_action_background = R.drawable.notification_action_background
    /**
     * The entries follow no sorting and callers look ids up by name, so inserting or reordering
     * lines changes no behavior.
     */
    val abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001
    val tooltip_frame_light = R.drawable.tooltip_frame_light
    val abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material
    val abc_btn_radio_material = R.drawable.abc_btn_radio_material
    val selected_dot = R.drawable.selected_dot
    val abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha
    val abc_item_background_holo_light = R.drawable.abc_item_background_holo_light
    val design_password_eye = R.drawable.design_password_eye
    val abc_ic_clear_material = R.drawable.abc_ic_clear_material
    val abc_text_select_handle_left_mtrl_light = R.drawable.abc_text_select_handle_left_mtrl_light
    val abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha
    val abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha
    val abc_list_divider_material = R.drawable.abc_list_divider_material
    val design_snackbar_background = R.drawable.design_snackbar_background
    val abc_ic_star_half_black_16dp = R.drawable.abc_ic_star_half_black_16dp
    val default_dot = R.drawable.default_dot
    val abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg
    val abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha
    val abc_btn_borderless_material = R.drawable.abc_btn_borderless_material
    val notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed
    val abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material
    val abc_ic_search_api_material = R.drawable.abc_ic_search_api_material
    val abc_textfield_search_material = R.drawable.abc_textfield_search_material
    val abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material
    val notification_bg_normal = R.drawable.notification_bg_normal
    val abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult
    val abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha
    val notification_bg_low_pressed = R.drawable.notification_bg_low_pressed
    val abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult
    val abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material
    val design_ic_visibility = R.drawable.design_ic_visibility
    val abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material
    val abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha
    val abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp
    val abc_text_select_handle_left_mtrl_dark = R.drawable.abc_text_select_handle_left_mtrl_dark
    val abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo
    val ic_mtrl_chip_close_circle = R.drawable.ic_mtrl_chip_close_circle
    val abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012
    val abc_seekbar_track_material = R.drawable.abc_seekbar_track_material
    val abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark
    val notification_bg_low = R.drawable.notification_bg_low
    val abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha
    val abc_text_select_handle_middle_mtrl_dark = R.drawable.abc_text_select_handle_middle_mtrl_dark
    val abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha
    val ic_mtrl_chip_checked_black = R.drawable.ic_mtrl_chip_checked_black
    val abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha
    val abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha
    val abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000
    val tab_selector = R.drawable.tab_selector
    val abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha
    val abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015
    val tooltip_frame_dark = R.drawable.tooltip_frame_dark
    val abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material
    val abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark
    val mtrl_tabs_default_indicator = R.drawable.mtrl_tabs_default_indicator
    val abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light
    val mtrl_snackbar_background = R.drawable.mtrl_snackbar_background
    val abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material
    /**
     * Adding an id takes one more line of the same form; nothing else in the object lists or
     * counts these properties.
     */
    val abc_text_select_handle_middle_mtrl_light = R.drawable.abc_text_select_handle_middle_mtrl_light

    // Operation 2 passes each element of a short array with its index to the given action.
    @JvmStatic
    fun dispatch(id: Int, vararg args: Any?): Any? {
        // The op is id modulo a constant xor KeyState.key(), recomputed on every call; Kotlin's %
        // keeps the dividend's sign, so if the divisor were 1000, id 2002 would give op 2 while
        // -998 would give -998 and reach the null branch, and a zero divisor throws
        // ArithmeticException.
        val op = id % (0x4f9f5f50 xor KeyState.key())
        // Every op other than 2 returns null without reading args.
        return when (op) {
            // Op 2 expects two positional args, the array and an action taking the element index
            // as Int and the element as Short; any further args are ignored.
            2 -> {
                // A missing first arg throws an index exception and an arg of another type throws
                // ClassCastException.
                val data = args[0] as ShortArray
                @Suppress("UNCHECKED_CAST")
                val reportBlock = args[1] as BinaryOp<Int, Short, Any?>
                // The index starts at 0 and depends only on position, so shortArrayOf(7, 9) yields
                // invoke(0, 7) then invoke(1, 9), and an empty array makes no calls.
                var index = 0
                // The loop reads data by index at each step rather than from a snapshot, so writes
                // the action makes to later elements are seen when those elements are reached.
                for (value in data) {
                    // Post-increment passes the current index before bumping it, and whatever
                    // invoke returns is discarded.
                    reportBlock.invoke(index++, value)
                }
                // The branch always yields null, so callers see results only through the action's
                // side effects.
                null
            }
            else -> null
        }
    }
}
