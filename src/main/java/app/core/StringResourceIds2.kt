/*
 * Holds a helper that copies a BooleanArray and a set of Android string resource ids taken from
 * the app's generated R class, exposed as static fields through @JvmField. The ids are plain Ints,
 * and text comes only from resolving them against Resources.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Preserved
object StringResourceIds2 {

    /**
     * copyOf with the original size gives a new array of equal length and contents, so writes to
     * the copy leave the original unchanged, and an empty array yields an empty copy.
     */
    @JvmStatic
    fun copyBooleans(original: BooleanArray): BooleanArray = original.copyOf(original.size)

    // Routes merged calls by id.
    @JvmStatic
    fun staticDispatch(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchKey.value())) {
        // Throws ClassCastException when the first argument is not a BooleanArray, and an index
        // error when no argument is passed.
        2 -> copyBooleans(args[0] as BooleanArray)
        else -> null
    }

    /**
     * String resource ids
     */
    @JvmField val spaceShortcutLabel: Int = R.string.abc_menu_space_shortcut_label
    /**
     * Fields without a declared type still infer Int from the R.string constant, the same as the
     * ones declared Int.
     */
    @JvmField val chooseApplication = R.string.abc_activitychooserview_choose_application
    @JvmField val enterShortcutLabel: Int = R.string.abc_menu_enter_shortcut_label
    @JvmField val search = R.string.abc_search_hint
    @JvmField val searchMenuTitle = R.string.search_menu_title
    /**
     * The shortcut-label ids sit with the other abc_-prefixed ids, which are AppCompat's own
     * string resources merged into the app's R class.
     */
    @JvmField val prependShortcutLabel: Int = R.string.abc_prepend_shortcut_label
    @JvmField val shiftShortcutLabel: Int = R.string.abc_menu_shift_shortcut_label
    @JvmField val ctrlShortcutLabel: Int = R.string.abc_menu_ctrl_shortcut_label
    @JvmField val altShortcutLabel: Int = R.string.abc_menu_alt_shortcut_label
    @JvmField val deleteShortcutLabel: Int = R.string.abc_menu_delete_shortcut_label
    @JvmField val functionShortcutLabel: Int = R.string.abc_menu_function_shortcut_label
    @JvmField val metaShortcutLabel: Int = R.string.abc_menu_meta_shortcut_label
    @JvmField val statusBarOverflow = R.string.status_bar_notification_info_overflow
    @JvmField val symShortcutLabel: Int = R.string.abc_menu_sym_shortcut_label
    @JvmField val actionMenuOverflowDescription = R.string.abc_action_menu_overflow_description
    @JvmField val toolbarCollapseDescription = R.string.abc_toolbar_collapse_description
    @JvmField val searchClearDescription = R.string.abc_searchview_description_clear
    @JvmField val searchSubmitDescription = R.string.abc_searchview_description_submit
    @JvmField val searchVoiceDescription = R.string.abc_searchview_description_voice
    /**
     * app_name is the only id here without the abc_, search_menu_title or status_bar prefixes.
     */
    @JvmField val appName = R.string.app_name
    @JvmField val actionBarHomeDescription = R.string.abc_action_bar_home_description
    @JvmField val actionBarUpDescription = R.string.abc_action_bar_up_description
    @JvmField val shareWithApplication = R.string.abc_shareactionprovider_share_with_application
    @JvmField val shareWith = R.string.abc_shareactionprovider_share_with
    @JvmField val seeAllActivities = R.string.abc_activity_chooser_view_see_all
    @JvmField val searchDescription = R.string.abc_searchview_description_search
    @JvmField val searchQueryDescription = R.string.abc_searchview_description_query
    @JvmField val capitalOff: Int = R.string.abc_capital_off
    @JvmField val capitalOn: Int = R.string.abc_capital_on
    @JvmField val actionModeDone: Int = R.string.abc_action_mode_done
    /**
     * The font-family entries are string ids too; reading a family name means resolving the id at
     * runtime, and nothing is cached here.
     */
    @JvmField val fontFamilyBody1 = R.string.abc_font_family_body_1_material
    @JvmField val fontFamilyBody2 = R.string.abc_font_family_body_2_material
    @JvmField val fontFamilyButton = R.string.abc_font_family_button_material
    @JvmField val fontFamilyCaption = R.string.abc_font_family_caption_material
    @JvmField val fontFamilyDisplay1 = R.string.abc_font_family_display_1_material
    @JvmField val fontFamilyDisplay2 = R.string.abc_font_family_display_2_material
    @JvmField val fontFamilyDisplay3 = R.string.abc_font_family_display_3_material
    @JvmField val fontFamilyDisplay4 = R.string.abc_font_family_display_4_material
    @JvmField val fontFamilyHeadline = R.string.abc_font_family_headline_material
    @JvmField val fontFamilyMenu = R.string.abc_font_family_menu_material
    @JvmField val fontFamilySubhead = R.string.abc_font_family_subhead_material
    @JvmField val fontFamilyTitle = R.string.abc_font_family_title_material

}
