package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object DrawableIds {
    @JvmField val commitSearchApiIcon: Int = R.drawable.abc_ic_commit_search_api_mtrl_alpha
    @JvmField val editTextMaterial: Int = R.drawable.abc_edit_text_material
    @JvmField val listSelectorDisabledDark: Int = R.drawable.abc_list_selector_disabled_holo_dark
    @JvmField val scrubberPrimary: Int = R.drawable.abc_scrubber_primary_mtrl_alpha
    @JvmField val itemBackgroundDark: Int = R.drawable.abc_item_background_holo_dark
    @JvmField val btnColored: Int = R.drawable.abc_btn_colored_material
    @JvmField val notificationIconBg: Int = R.drawable.notification_template_icon_bg
    @JvmField val menuCopyIcon: Int = R.drawable.abc_ic_menu_copy_mtrl_am_alpha
    @JvmField val switchTrack: Int = R.drawable.abc_switch_track_mtrl_alpha
    @JvmField val itemBackgroundLight: Int = R.drawable.abc_item_background_holo_light
    @JvmField val seekbarThumb: Int = R.drawable.abc_seekbar_thumb_material
    @JvmField val cabBackgroundTopAlpha: Int = R.drawable.abc_cab_background_top_mtrl_alpha
    @JvmField val cabBackgroundTop: Int = R.drawable.abc_cab_background_top_material
    @JvmField val listSelectorLight: Int = R.drawable.abc_list_selector_holo_light
    @JvmField val listSelectorTransitionLight: Int = R.drawable.abc_list_selector_background_transition_holo_light
    @JvmField val btnCheckToOn015: Int = R.drawable.abc_btn_check_to_on_mtrl_015
    @JvmField val textfieldSearch: Int = R.drawable.abc_textfield_search_material
    @JvmField val btnCheck: Int = R.drawable.abc_btn_check_material
    @JvmField val textfieldSearchActivated: Int = R.drawable.abc_textfield_search_activated_mtrl_alpha
    @JvmField val btnCheckToOn000: Int = R.drawable.abc_btn_check_to_on_mtrl_000
    @JvmField val textfieldSearchDefault: Int = R.drawable.abc_textfield_search_default_mtrl_alpha
    @JvmField val spinnerTextfieldBackground: Int = R.drawable.abc_spinner_textfield_background_material
    @JvmField val listSelectorTransitionDark: Int = R.drawable.abc_list_selector_background_transition_holo_dark
    @JvmField val btnDefaultShape: Int = R.drawable.abc_btn_default_mtrl_shape
    @JvmField val popupBackground: Int = R.drawable.abc_popup_background_mtrl_mult
    @JvmField val tabIndicatorAlpha: Int = R.drawable.abc_tab_indicator_mtrl_alpha
    @JvmField val controlBackground: Int = R.drawable.abc_control_background_material
    @JvmField val listPressedDark: Int = R.drawable.abc_list_pressed_holo_dark
    @JvmField val listSelectorDark: Int = R.drawable.abc_list_selector_holo_dark
    @JvmField val switchThumb: Int = R.drawable.abc_switch_thumb_material
    @JvmField val btnSwitchToOn00001: Int = R.drawable.abc_btn_switch_to_on_mtrl_00001
    @JvmField val btnRadio: Int = R.drawable.abc_btn_radio_material
    @JvmField val scrubberControlOff: Int = R.drawable.abc_scrubber_control_off_mtrl_alpha
    @JvmField val menuPasteIcon: Int = R.drawable.abc_ic_menu_paste_mtrl_am_alpha
    @JvmField val listFocused: Int = R.drawable.abc_list_focused_holo
    @JvmField val scrubberControlPressed000: Int = R.drawable.abc_scrubber_control_to_pressed_mtrl_000
    @JvmField val listSelectorDisabledLight: Int = R.drawable.abc_list_selector_disabled_holo_light
    @JvmField val cabBackgroundInternal: Int = R.drawable.abc_cab_background_internal_bg
    @JvmField val btnBorderless: Int = R.drawable.abc_btn_borderless_material
    @JvmField val textfieldDefault: Int = R.drawable.abc_textfield_default_mtrl_alpha
    @JvmField val listPressedLight: Int = R.drawable.abc_list_pressed_holo_light
    @JvmField val actionBarItemBackground: Int = R.drawable.abc_action_bar_item_background_material
    @JvmField val textfieldActivated: Int = R.drawable.abc_textfield_activated_mtrl_alpha
    @JvmField val sharePackIcon: Int = R.drawable.abc_ab_share_pack_mtrl_alpha
    @JvmField val textCursor: Int = R.drawable.abc_text_cursor_material
    @JvmField val menuHardkeyPanel: Int = R.drawable.abc_menu_hardkey_panel_mtrl_mult
    @JvmField val listDivider: Int = R.drawable.abc_list_divider_mtrl_alpha
    @JvmField val menuCutIcon: Int = R.drawable.abc_ic_menu_cut_mtrl_alpha
    @JvmField val scrubberTrack: Int = R.drawable.abc_scrubber_track_mtrl_alpha
    @JvmField val btnSwitchToOn00012: Int = R.drawable.abc_btn_switch_to_on_mtrl_00012
    @JvmField val tabIndicator: Int = R.drawable.abc_tab_indicator_material
    @JvmField val menuSelectAllIcon: Int = R.drawable.abc_ic_menu_selectall_mtrl_alpha
    @JvmField val scrubberControlPressed005: Int = R.drawable.abc_scrubber_control_to_pressed_mtrl_005
    @JvmField val listLongPressed: Int = R.drawable.abc_list_longpressed_holo
    @JvmField val btnRadioToOn000: Int = R.drawable.abc_btn_radio_to_on_mtrl_000
    @JvmField val btnRadioToOn015: Int = R.drawable.abc_btn_radio_to_on_mtrl_015
    @JvmField val spinner: Int = R.drawable.abc_spinner_mtrl_am_alpha
    @JvmField val seekbarTrack: Int = R.drawable.abc_seekbar_track_material
    @JvmField val menuShareIcon: Int = R.drawable.abc_ic_menu_share_mtrl_alpha

    // The member selector is reduced by the runtime dispatch key before matching.
    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
            2 -> {
                val items = os[0] as IndexedItemList
                @Suppress("UNCHECKED_CAST")
                val collection = os[1] as MutableCollection<Any?>
                val mapper = os[2] as Dispatchable16<*, *>
                for (element in items) {
                    val result = mapper.dispatch(254540, element)
                    if (result != null) collection.add(result)
                }
                collection
            }
            else -> null
        }
    }

}
