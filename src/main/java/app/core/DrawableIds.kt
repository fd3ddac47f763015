/*
 * Collects Android drawable resource ids as static int fields, and adds two helpers reached
 * through reduced selectors. The first helper passes each element of an IndexedItemList through a
 * Dispatchable16 and appends the non-null results to a collection the caller supplies. The second
 * buffers a Reader if needed and lets a handler read a line source built from it. It then closes
 * the reader on both the normal and the failing path, and FlagSet2.isAtLeast(1, 1, 0) decides
 * which closing routine is used. The two helpers reduce their selectors with different key
 * sources.
 */
package app.core

import com.fendaria.clarity.mobile.R
import java.io.BufferedReader
import java.io.Closeable
import java.io.IOException
import java.io.Reader

/**
 * As a Kotlin object, this is created once, on first access. Every id field is then read from the
 * generated R class at that moment.
 */
@KeepMarker4
object DrawableIds {
    @JvmField val commitSearchApiIcon: Int = R.drawable.abc_ic_commit_search_api_mtrl_alpha
    /**
     * This reads the same resource as abcEditTextMaterial further down, so the two fields always
     * hold the same id. Changing the resource in one entry does not change the other.
     */
    @JvmField val editTextMaterial: Int = R.drawable.abc_edit_text_material
    @JvmField val listSelectorDisabledDark: Int = R.drawable.abc_list_selector_disabled_holo_dark
    @JvmField val scrubberPrimary: Int = R.drawable.abc_scrubber_primary_mtrl_alpha
    @JvmField val itemBackgroundDark: Int = R.drawable.abc_item_background_holo_dark
    @JvmField val btnColored: Int = R.drawable.abc_btn_colored_material
    /**
     * The same resource is also held in notificationTemplateIconBg.
     */
    @JvmField val notificationIconBg: Int = R.drawable.notification_template_icon_bg
    @JvmField val menuCopyIcon: Int = R.drawable.abc_ic_menu_copy_mtrl_am_alpha
    @JvmField val switchTrack: Int = R.drawable.abc_switch_track_mtrl_alpha
    @JvmField val itemBackgroundLight: Int = R.drawable.abc_item_background_holo_light
    @JvmField val seekbarThumb: Int = R.drawable.abc_seekbar_thumb_material
    @JvmField val cabBackgroundTopAlpha: Int = R.drawable.abc_cab_background_top_mtrl_alpha
    @JvmField val cabBackgroundTop: Int = R.drawable.abc_cab_background_top_material
    @JvmField val listSelectorLight: Int = R.drawable.abc_list_selector_holo_light
    @JvmField val listSelectorTransitionLight: Int = R.drawable.abc_list_selector_background_transition_holo_light
    /**
     * The check and radio animation frames are kept as separate fields, one for each frame
     * resource named here.
     */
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
    /**
     * This is the last entry with a declared type. The block below leaves the type to inference,
     * which gives Int from R.drawable.
     */
    @JvmField val menuShareIcon: Int = R.drawable.abc_ic_menu_share_mtrl_alpha

    // The member selector is reduced by the runtime dispatch key before matching.
    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any? {
        // The dispatch key is read again on every call, so the same selector may reach a different
        // case if DispatchKey.current() changes. A zero divisor would make % throw
        // ArithmeticException.
        return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
            // Reduced code 2 maps items to results, and every other code returns null.
            2 -> {
                // The first three arguments must be an IndexedItemList, a MutableCollection and a
                // Dispatchable16. A wrong type throws ClassCastException, and too few arguments
                // throw ArrayIndexOutOfBoundsException.
                val items = os[0] as IndexedItemList
                @Suppress("UNCHECKED_CAST")
                val collection = os[1] as MutableCollection<Any?>
                val mapper = os[2] as Dispatchable16<*, *>
                // The mapper is called once for each element, in the list's iteration order. If
                // the list is empty, the collection comes back unchanged.
                for (element in items) {
                    val result = mapper.dispatch(254540, element)
                    // Null results are dropped. For example, elements a, b and c mapped to x, null
                    // and z append only x and then z.
                    if (result != null) collection.add(result)
                }
                // The same collection object is returned, not a copy. Elements it held before stay
                // in front, and the caller sees the additions through its own reference.
                collection
            }
            else -> null
        }
    }

    /**
     * This block repeats many resources from the first block under longer names. If a resource is
     * renamed or removed, every field that reads it must change, or the build fails.
     */
    @JvmField
    val abcEditTextMaterial = R.drawable.abc_edit_text_material

    @JvmField
    val abcTabIndicatorMtrlAlpha = R.drawable.abc_tab_indicator_mtrl_alpha

    /**
     * Resources such as this dialog background appear only in this block, not among the shorter
     * names above.
     */
    @JvmField
    val abcDialogMaterialBackground = R.drawable.abc_dialog_material_background

    @JvmField
    val abcTabIndicatorMaterial = R.drawable.abc_tab_indicator_material

    @JvmField
    val abcIcStarBlack48dp = R.drawable.abc_ic_star_black_48dp

    /**
     * The notification backgrounds below cover plain, low, normal and their pressed variants, each
     * as its own id.
     */
    @JvmField
    val notificationBg = R.drawable.notification_bg

    @JvmField
    val abcListFocusedHolo = R.drawable.abc_list_focused_holo

    @JvmField
    val notificationTileBg = R.drawable.notification_tile_bg

    @JvmField
    val abcIcMenuCopyMtrlAmAlpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha

    @JvmField
    val abcTextSelectHandleRightMtrlDark = R.drawable.abc_text_select_handle_right_mtrl_dark

    @JvmField
    val abcBtnColoredMaterial = R.drawable.abc_btn_colored_material

    @JvmField
    val abcScrubberControlToPressedMtrl000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000

    @JvmField
    val abcIcAbBackMaterial = R.drawable.abc_ic_ab_back_material

    @JvmField
    val abcTextCursorMaterial = R.drawable.abc_text_cursor_material

    @JvmField
    val abcListSelectorDisabledHoloLight = R.drawable.abc_list_selector_disabled_holo_light

    @JvmField
    val abcIcMenuCutMtrlAlpha = R.drawable.abc_ic_menu_cut_mtrl_alpha

    @JvmField
    val abcTextSelectHandleRightMtrlLight = R.drawable.abc_text_select_handle_right_mtrl_light

    @JvmField
    val abcListPressedHoloDark = R.drawable.abc_list_pressed_holo_dark

    @JvmField
    val tooltipFrameDark = R.drawable.tooltip_frame_dark

    @JvmField
    val abcCabBackgroundTopMtrlAlpha = R.drawable.abc_cab_background_top_mtrl_alpha

    @JvmField
    val abcSwitchThumbMaterial = R.drawable.abc_switch_thumb_material

    @JvmField
    val abcCabBackgroundTopMaterial = R.drawable.abc_cab_background_top_material

    @JvmField
    val abcSpinnerTextfieldBackgroundMaterial = R.drawable.abc_spinner_textfield_background_material

    /**
     * The star icons come in 16, 36 and 48 dp sizes, in full and half forms, each stored
     * separately.
     */
    @JvmField
    val abcIcStarHalfBlack48dp = R.drawable.abc_ic_star_half_black_48dp

    @JvmField
    val notificationBgLowPressed = R.drawable.notification_bg_low_pressed

    @JvmField
    val abcIcStarBlack36dp = R.drawable.abc_ic_star_black_36dp

    @JvmField
    val notificationActionBackground = R.drawable.notification_action_background

    @JvmField
    val abcBtnCheckToOnMtrl015 = R.drawable.abc_btn_check_to_on_mtrl_015

    @JvmField
    val abcScrubberControlOffMtrlAlpha = R.drawable.abc_scrubber_control_off_mtrl_alpha

    @JvmField
    val abcBtnCheckMaterial = R.drawable.abc_btn_check_material

    @JvmField
    val abcRatingbarMaterial = R.drawable.abc_ratingbar_material

    @JvmField
    val abcBtnCheckToOnMtrl000 = R.drawable.abc_btn_check_to_on_mtrl_000

    @JvmField
    val abcRatingbarSmallMaterial = R.drawable.abc_ratingbar_small_material

    @JvmField
    val abcListSelectorBackgroundTransitionHoloLight = R.drawable.abc_list_selector_background_transition_holo_light

    @JvmField
    val abcIcStarBlack16dp = R.drawable.abc_ic_star_black_16dp

    @JvmField
    val abcVectorTest = R.drawable.abc_vector_test

    @JvmField
    val abcBtnDefaultMtrlShape = R.drawable.abc_btn_default_mtrl_shape

    @JvmField
    val abcScrubberControlToPressedMtrl005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005

    @JvmField
    val abcItemBackgroundHoloDark = R.drawable.abc_item_background_holo_dark

    @JvmField
    val notificationBgNormalPressed = R.drawable.notification_bg_normal_pressed

    @JvmField
    val abcListSelectorHoloLight = R.drawable.abc_list_selector_holo_light

    @JvmField
    val abcControlBackgroundMaterial = R.drawable.abc_control_background_material

    @JvmField
    val abcSwitchTrackMtrlAlpha = R.drawable.abc_switch_track_mtrl_alpha

    @JvmField
    val abcIcMenuShareMtrlAlpha = R.drawable.abc_ic_menu_share_mtrl_alpha

    @JvmField
    val abcTextfieldSearchDefaultMtrlAlpha = R.drawable.abc_textfield_search_default_mtrl_alpha

    @JvmField
    val abcIcStarHalfBlack36dp = R.drawable.abc_ic_star_half_black_36dp

    @JvmField
    val notificationBgLowNormal = R.drawable.notification_bg_low_normal

    @JvmField
    val abcListSelectorDisabledHoloDark = R.drawable.abc_list_selector_disabled_holo_dark

    @JvmField
    val abcBtnSwitchToOnMtrl00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001

    @JvmField
    val abcSeekbarTickMarkMaterial = R.drawable.abc_seekbar_tick_mark_material

    @JvmField
    val abcBtnRadioMaterial = R.drawable.abc_btn_radio_material

    @JvmField
    val abcScrubberPrimaryMtrlAlpha = R.drawable.abc_scrubber_primary_mtrl_alpha

    @JvmField
    val abcItemBackgroundHoloLight = R.drawable.abc_item_background_holo_light

    @JvmField
    val notificationIconBackground = R.drawable.notification_icon_background

    @JvmField
    val abcIcClearMaterial = R.drawable.abc_ic_clear_material

    @JvmField
    val abcTextSelectHandleLeftMtrlLight = R.drawable.abc_text_select_handle_left_mtrl_light

    @JvmField
    val abcIcMenuPasteMtrlAmAlpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha

    @JvmField
    val abcTextfieldDefaultMtrlAlpha = R.drawable.abc_textfield_default_mtrl_alpha

    @JvmField
    val abcListDividerMaterial = R.drawable.abc_list_divider_material

    /**
     * Holds the same id as notificationIconBg in the first block.
     */
    @JvmField
    val notificationTemplateIconBg = R.drawable.notification_template_icon_bg

    @JvmField
    val abcIcStarHalfBlack16dp = R.drawable.abc_ic_star_half_black_16dp

    @JvmField
    val notificationBgLow = R.drawable.notification_bg_low

    @JvmField
    val abcCabBackgroundInternalBg = R.drawable.abc_cab_background_internal_bg

    @JvmField
    val abcSpinnerMtrlAmAlpha = R.drawable.abc_spinner_mtrl_am_alpha

    @JvmField
    val abcBtnBorderlessMaterial = R.drawable.abc_btn_borderless_material

    @JvmField
    val abcRatingbarIndicatorMaterial = R.drawable.abc_ratingbar_indicator_material

    @JvmField
    val abcIcSearchApiMaterial = R.drawable.abc_ic_search_api_material

    @JvmField
    val abcTextfieldSearchMaterial = R.drawable.abc_textfield_search_material

    @JvmField
    val abcActionBarItemBackgroundMaterial = R.drawable.abc_action_bar_item_background_material

    @JvmField
    val abcPopupBackgroundMtrlMult = R.drawable.abc_popup_background_mtrl_mult

    @JvmField
    val abcAbSharePackMtrlAlpha = R.drawable.abc_ab_share_pack_mtrl_alpha

    @JvmField
    val abcMenuHardkeyPanelMtrlMult = R.drawable.abc_menu_hardkey_panel_mtrl_mult

    @JvmField
    val abcIcVoiceSearchApiMaterial = R.drawable.abc_ic_voice_search_api_material

    @JvmField
    val notificationBgNormal = R.drawable.notification_bg_normal

    @JvmField
    val abcIcMenuOverflowMaterial = R.drawable.abc_ic_menu_overflow_material

    @JvmField
    val abcTextfieldActivatedMtrlAlpha = R.drawable.abc_textfield_activated_mtrl_alpha

    @JvmField
    val abcIcArrowDropRightBlack24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp

    @JvmField
    val abcTextSelectHandleLeftMtrlDark = R.drawable.abc_text_select_handle_left_mtrl_dark

    @JvmField
    val abcListLongpressedHolo = R.drawable.abc_list_longpressed_holo

    @JvmField
    val notifyPanelNotificationIconBg = R.drawable.notify_panel_notification_icon_bg

    @JvmField
    val abcBtnSwitchToOnMtrl00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012

    @JvmField
    val abcSeekbarTrackMaterial = R.drawable.abc_seekbar_track_material

    @JvmField
    val abcListSelectorHoloDark = R.drawable.abc_list_selector_holo_dark

    @JvmField
    val abcIcCommitSearchApiMtrlAlpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha

    @JvmField
    val abcTextSelectHandleMiddleMtrlDark = R.drawable.abc_text_select_handle_middle_mtrl_dark

    @JvmField
    val abcListDividerMtrlAlpha = R.drawable.abc_list_divider_mtrl_alpha

    @JvmField
    val notificationTemplateIconLowBg = R.drawable.notification_template_icon_low_bg

    @JvmField
    val abcIcMenuSelectallMtrlAlpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha

    @JvmField
    val abcTextfieldSearchActivatedMtrlAlpha = R.drawable.abc_textfield_search_activated_mtrl_alpha

    @JvmField
    val abcBtnRadioToOnMtrl000 = R.drawable.abc_btn_radio_to_on_mtrl_000

    @JvmField
    val abcScrubberTrackMtrlAlpha = R.drawable.abc_scrubber_track_mtrl_alpha

    @JvmField
    val abcBtnRadioToOnMtrl015 = R.drawable.abc_btn_radio_to_on_mtrl_015

    @JvmField
    val abcSeekbarThumbMaterial = R.drawable.abc_seekbar_thumb_material

    @JvmField
    val abcListSelectorBackgroundTransitionHoloDark = R.drawable.abc_list_selector_background_transition_holo_dark

    @JvmField
    val abcListPressedHoloLight = R.drawable.abc_list_pressed_holo_light

    @JvmField
    val tooltipFrameLight = R.drawable.tooltip_frame_light

    @JvmField
    val abcIcGoSearchApiMaterial = R.drawable.abc_ic_go_search_api_material

    @JvmField
    val abcTextSelectHandleMiddleMtrlLight = R.drawable.abc_text_select_handle_middle_mtrl_light

    /**
     * Key 2 buffers the given [Reader], hands its lines to the given handler and closes the reader
     * afterwards; other keys yield null.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun dispatch(id: Int, vararg args: Any?): Any? {
        // This method reduces its selector with KeySeed.value(), not DispatchKey.current(). So a
        // selector that reaches case 2 here need not reach case 2 in dispatchStatic.
        when (id % (0x4f9f5f50 xor KeySeed.value())) {
            2 -> {
                // The first argument must be a Reader and the second a Dispatchable16. The handler
                // cast is unchecked for its type arguments.
                val reader = args[0] as Reader
                val handler = args[1] as Dispatchable16<Any?, Any?>
                // A BufferedReader is used as it is, so it is never wrapped twice. Any other
                // Reader gets a new wrapper with an 8192-character buffer.
                val closeable: Closeable = if (reader is BufferedReader) {
                    reader
                } else {
                    BufferedReader(reader, 8192)
                }
                // The try is an expression, so result holds whatever the handler returns, and that
                // value is what this method returns.
                val result = try {
                    // The handler receives the line source that ReaderOps builds from the buffered
                    // reader. A null line source passes through to the handler unchanged.
                    handler.dispatch(1298, ReaderOps.dispatch(329984, closeable) as LineSource?)
                } catch (e: Throwable) {
                    // Throwing again inside try with finally lets the finally close the reader
                    // while the original error still leaves the method.
                    try {
                        throw e
                    } finally {
                        // The same check decides closing on the success path below, so both paths
                        // use the same closing routine for a given state of FlagSet2.
                        if (!FlagSet2.isAtLeast(1, 1, 0)) {
                            try {
                                // The close error is caught and dropped, so the caller sees only
                                // the handler's error.
                                closeable.close()
                            } catch (closeError: Throwable) {
                                // a failure while closing must not hide the original error
                            }
                        } else {
                            // Closing receives the original error along with the reader.
                            Closing.dispatch(92090, closeable, e)
                        }
                    }
                }
                // This runs only after the handler returned normally, because the catch always
                // rethrows. A failure while closing here is not caught, so it propagates and the
                // result is lost.
                if (FlagSet2.isAtLeast(1, 1, 0)) {
                    // A null second argument tells Closing that no error is pending.
                    Closing.dispatch(92090, closeable, null)
                } else {
                    closeable.close()
                }
                return result
            }
            else -> return null
        }
    }
}
