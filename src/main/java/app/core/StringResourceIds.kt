/*
 * Republishes string resource ids from the generated R class as static Int fields, so other code
 * can read them without referring to R directly. @JvmField makes each one a public static field
 * that Java callers reach without a getter. The ids are assigned when resources are compiled, so
 * they can differ between builds and should not be persisted. A static factory beside the ids
 * builds a ConfigNode from an ExtendedArgDispatcher.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
object StringResourceIds {
    /**
     * Font family ids for the typography styles. Others of this group, such as menu, title,
     * display 1 to 4, headline, caption, body and button, are spread through the list, not kept
     * together.
     */
    @JvmField val fontFamilySubheadMaterial: Int = R.string.abc_font_family_subhead_material
    @JvmField val fontFamilyMenuMaterial: Int = R.string.abc_font_family_menu_material
    /**
     * Search view content descriptions. The query, clear, voice and submit variants appear further
     * down, along with the search hint and menu title.
     */
    @JvmField val searchViewDescriptionSearch: Int = R.string.abc_searchview_description_search
    /**
     * Pattern and description ids for a text field character counter; the description id appears
     * much lower.
     */
    @JvmField val characterCounterPattern: Int = R.string.character_counter_pattern
    /**
     * Menu shortcut label ids for modifier and special keys. Meta, ctrl, space, shift, alt,
     * delete, sym, enter and the prepend label follow in scattered order.
     */
    @JvmField val menuFunctionShortcutLabel: Int = R.string.abc_menu_function_shortcut_label
    /**
     * Labels paired with capitalOn below.
     */
    @JvmField val capitalOff: Int = R.string.abc_capital_off
    @JvmField val fontFamilyTitleMaterial: Int = R.string.abc_font_family_title_material
    /**
     * Vector path strings for the password visibility toggle icon. They sit alongside the toggle's
     * content description and the other eye and mask paths.
     */
    @JvmField val pathPasswordEyeMaskStrikeThrough: Int = R.string.path_password_eye_mask_strike_through
    @JvmField val menuMetaShortcutLabel: Int = R.string.abc_menu_meta_shortcut_label
    /**
     * Ids whose names refer to view behaviours: the fab transformation sheet and scrim, the app
     * bar scrolling view, the bottom sheet and hide-on-scroll.
     */
    @JvmField val fabTransformationSheetBehavior: Int = R.string.fab_transformation_sheet_behavior
    @JvmField val fontFamilyDisplay4Material: Int = R.string.abc_font_family_display_4_material
    @JvmField val fontFamilyDisplay3Material: Int = R.string.abc_font_family_display_3_material
    /**
     * Share action provider and activity chooser labels, in two variants each.
     */
    @JvmField val shareActionProviderShareWith: Int = R.string.abc_shareactionprovider_share_with
    @JvmField val searchViewDescriptionQuery: Int = R.string.abc_searchview_description_query
    @JvmField val activityChooserViewChooseApplication: Int = R.string.abc_activitychooserview_choose_application
    /**
     * Action bar and action mode ids: the done label, the up, home and overflow descriptions, and
     * the toolbar collapse description.
     */
    @JvmField val actionModeDone: Int = R.string.abc_action_mode_done
    @JvmField val activityChooserViewSeeAll: Int = R.string.abc_activity_chooser_view_see_all
    @JvmField val passwordToggleContentDescription: Int = R.string.password_toggle_content_description
    @JvmField val searchViewDescriptionClear: Int = R.string.abc_searchview_description_clear
    @JvmField val capitalOn: Int = R.string.abc_capital_on
    @JvmField val toolbarCollapseDescription: Int = R.string.abc_toolbar_collapse_description
    @JvmField val pathPasswordStrikeThrough: Int = R.string.path_password_strike_through
    @JvmField val fontFamilyHeadlineMaterial: Int = R.string.abc_font_family_headline_material
    @JvmField val prependShortcutLabel: Int = R.string.abc_prepend_shortcut_label
    @JvmField val searchViewDescriptionVoice: Int = R.string.abc_searchview_description_voice
    @JvmField val pathPasswordEye: Int = R.string.path_password_eye
    @JvmField val fontFamilyCaptionMaterial: Int = R.string.abc_font_family_caption_material
    @JvmField val fontFamilyBody1Material: Int = R.string.abc_font_family_body_1_material
    @JvmField val appbarScrollingViewBehavior: Int = R.string.appbar_scrolling_view_behavior
    @JvmField val menuCtrlShortcutLabel: Int = R.string.abc_menu_ctrl_shortcut_label
    @JvmField val menuSpaceShortcutLabel: Int = R.string.abc_menu_space_shortcut_label
    @JvmField val bottomSheetBehavior: Int = R.string.bottom_sheet_behavior
    @JvmField val searchViewDescriptionSubmit: Int = R.string.abc_searchview_description_submit
    @JvmField val fontFamilyDisplay2Material: Int = R.string.abc_font_family_display_2_material
    @JvmField val actionMenuOverflowDescription: Int = R.string.abc_action_menu_overflow_description
    @JvmField val searchHint: Int = R.string.abc_search_hint
    @JvmField val actionBarUpDescription: Int = R.string.abc_action_bar_up_description
    /**
     * Text shown when a notification count overflows.
     */
    @JvmField val statusBarNotificationInfoOverflow: Int = R.string.status_bar_notification_info_overflow
    @JvmField val actionBarHomeDescription: Int = R.string.abc_action_bar_home_description
    @JvmField val searchMenuTitle: Int = R.string.search_menu_title
    @JvmField val shareActionProviderShareWithApplication: Int = R.string.abc_shareactionprovider_share_with_application
    @JvmField val menuShiftShortcutLabel: Int = R.string.abc_menu_shift_shortcut_label
    @JvmField val menuAltShortcutLabel: Int = R.string.abc_menu_alt_shortcut_label
    @JvmField val fabTransformationScrimBehavior: Int = R.string.fab_transformation_scrim_behavior
    @JvmField val fontFamilyDisplay1Material: Int = R.string.abc_font_family_display_1_material
    @JvmField val pathPasswordEyeMaskVisible: Int = R.string.path_password_eye_mask_visible
    @JvmField val menuDeleteShortcutLabel: Int = R.string.abc_menu_delete_shortcut_label
    @JvmField val characterCounterContentDescription: Int = R.string.character_counter_content_description
    @JvmField val menuSymShortcutLabel: Int = R.string.abc_menu_sym_shortcut_label
    @JvmField val fontFamilyBody2Material: Int = R.string.abc_font_family_body_2_material
    @JvmField val fontFamilyButtonMaterial: Int = R.string.abc_font_family_button_material
    /**
     * Content description for a chip's close icon.
     */
    @JvmField val chipCloseIconContentDescription: Int = R.string.mtrl_chip_close_icon_content_description
    @JvmField val hideBottomViewOnScrollBehavior: Int = R.string.hide_bottom_view_on_scroll_behavior
    @JvmField val menuEnterShortcutLabel: Int = R.string.abc_menu_enter_shortcut_label

    /**
     * Remainder 2 casts os[0] to ExtendedArgDispatcher. A wrong type throws ClassCastException and
     * an empty os throws an index error, while any other remainder returns null without reading
     * os.
     */
    @JvmStatic
    fun createConfigNode(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> ConfigNode(os[0] as ExtendedArgDispatcher)
            else -> null
        }
    }
}
