/*
 * Holds layout resource IDs from the app's R class as static fields of a class that cannot be
 * instantiated, plus one static util routine. Four IDs are @JvmField values read from the field at
 * runtime, and the rest are compile-time constants that Kotlin copies into each place they are
 * used. util picks a branch from the operation code's remainder: it either appends a character to
 * a StringBuilder and hands it to BuilderUtils.complete, or returns the first element of a
 * ShortArray that a predicate accepts.
 */
package app.core

import com.fendaria.clarity.mobile.R

/**
 * The private constructor means no instance can be made outside this class, so callers use only
 * the companion members.
 */
@Keep2
class LayoutIds8 private constructor() {

    companion object {
        @JvmField
        val FRAGMENT_WHATS_NEW = R.layout.fragment_whats_new
        @JvmField
        val DIALOG_FRAGMENT_WHATS_NEW = R.layout.dialog_fragment_whats_new
        @JvmField
        val STEP_SWITCH_OPTION = R.layout.step_switch_option
        @JvmField
        val ACTIVITY_WHATS_NEW = R.layout.activity_whats_new

        /**
         * A const val needs a compile-time constant initializer, so this line compiles only while
         * the R.layout field is constant, and every caller keeps its own copy of the number, so
         * callers must be rebuilt when the resource ID changes.
         */
        const val ABC_CASCADING_MENU_ITEM_LAYOUT = R.layout.abc_cascading_menu_item_layout

        const val ABC_ALERT_DIALOG_BUTTON_BAR_MATERIAL = R.layout.abc_alert_dialog_button_bar_material

        const val ABC_SCREEN_SIMPLE = R.layout.abc_screen_simple

        const val ABC_TOOLTIP = R.layout.abc_tooltip

        const val DESIGN_LAYOUT_TAB_TEXT = R.layout.design_layout_tab_text

        const val ABC_EXPANDED_MENU_LAYOUT = R.layout.abc_expanded_menu_layout

        const val ABC_ACTION_MENU_ITEM_LAYOUT = R.layout.abc_action_menu_item_layout

        const val DESIGN_BOTTOM_SHEET_DIALOG = R.layout.design_bottom_sheet_dialog

        const val ABC_ACTION_BAR_UP_CONTAINER = R.layout.abc_action_bar_up_container

        const val ABC_ACTION_BAR_TITLE_ITEM = R.layout.abc_action_bar_title_item

        const val ABC_SELECT_DIALOG_MATERIAL = R.layout.abc_select_dialog_material

        const val ABC_SCREEN_CONTENT_INCLUDE = R.layout.abc_screen_content_include

        const val ABC_DIALOG_TITLE_MATERIAL = R.layout.abc_dialog_title_material

        const val ABC_ALERT_DIALOG_MATERIAL = R.layout.abc_alert_dialog_material

        const val ABC_ALERT_DIALOG_TITLE_MATERIAL = R.layout.abc_alert_dialog_title_material

        const val MTRL_LAYOUT_SNACKBAR_INCLUDE = R.layout.mtrl_layout_snackbar_include

        const val MTRL_LAYOUT_SNACKBAR = R.layout.mtrl_layout_snackbar

        const val ABC_SCREEN_TOOLBAR = R.layout.abc_screen_toolbar

        const val ABC_POPUP_MENU_ITEM_LAYOUT = R.layout.abc_popup_menu_item_layout

        const val ABC_SEARCH_VIEW = R.layout.abc_search_view

        const val ABC_ACTION_MODE_BAR = R.layout.abc_action_mode_bar

        const val ABC_ACTION_MENU_LAYOUT = R.layout.abc_action_menu_layout

        const val ABC_ACTION_MODE_CLOSE_ITEM_MATERIAL = R.layout.abc_action_mode_close_item_material

        const val ABC_SCREEN_SIMPLE_OVERLAY_ACTION_MODE = R.layout.abc_screen_simple_overlay_action_mode

        const val ABC_ACTIVITY_CHOOSER_VIEW = R.layout.abc_activity_chooser_view

        const val ABC_ACTIVITY_CHOOSER_VIEW_LIST_ITEM = R.layout.abc_activity_chooser_view_list_item

        const val DESIGN_NAVIGATION_ITEM_SUBHEADER = R.layout.design_navigation_item_subheader

        const val DESIGN_LAYOUT_SNACKBAR_INCLUDE = R.layout.design_layout_snackbar_include

        const val DESIGN_NAVIGATION_MENU = R.layout.design_navigation_menu

        const val DESIGN_TEXT_INPUT_PASSWORD_ICON = R.layout.design_text_input_password_icon

        const val DESIGN_LAYOUT_SNACKBAR = R.layout.design_layout_snackbar

        const val DESIGN_NAVIGATION_ITEM = R.layout.design_navigation_item

        const val DESIGN_MENU_ITEM_ACTION_AREA = R.layout.design_menu_item_action_area

        const val ABC_LIST_MENU_ITEM_ICON = R.layout.abc_list_menu_item_icon

        const val ABC_LIST_MENU_ITEM_CHECKBOX = R.layout.abc_list_menu_item_checkbox

        const val ABC_LIST_MENU_ITEM_LAYOUT = R.layout.abc_list_menu_item_layout

        const val ABC_SEARCH_DROPDOWN_ITEM_ICONS_2LINE = R.layout.abc_search_dropdown_item_icons_2line

        const val ABC_LIST_MENU_ITEM_RADIO = R.layout.abc_list_menu_item_radio

        const val DESIGN_NAVIGATION_MENU_ITEM = R.layout.design_navigation_menu_item

        const val DESIGN_NAVIGATION_ITEM_HEADER = R.layout.design_navigation_item_header

        const val DESIGN_NAVIGATION_ITEM_SEPARATOR = R.layout.design_navigation_item_separator

        const val DESIGN_LAYOUT_TAB_ICON = R.layout.design_layout_tab_icon

        const val DESIGN_BOTTOM_NAVIGATION_ITEM = R.layout.design_bottom_navigation_item

        const val SELECT_DIALOG_MULTICHOICE_MATERIAL = R.layout.select_dialog_multichoice_material

        const val SELECT_DIALOG_SINGLECHOICE_MATERIAL = R.layout.select_dialog_singlechoice_material

        const val SELECT_DIALOG_ITEM_MATERIAL = R.layout.select_dialog_item_material

        const val ABC_POPUP_MENU_HEADER_ITEM_LAYOUT = R.layout.abc_popup_menu_header_item_layout

        /**
         * These notification entries are const as well, so the same rebuild rule applies to any
         * code that reads them.
         */
        const val NOTIFICATION_TEMPLATE_LINES_MEDIA = R.layout.notification_template_lines_media

        const val NOTIFICATION_TEMPLATE_ICON_GROUP = R.layout.notification_template_icon_group

        const val NOTIFICATION_TEMPLATE_MEDIA = R.layout.notification_template_media

        const val NOTIFICATION_TEMPLATE_BIG_MEDIA = R.layout.notification_template_big_media

        const val NOTIFICATION_TEMPLATE_BIG_MEDIA_CUSTOM = R.layout.notification_template_big_media_custom

        const val NOTIFICATION_TEMPLATE_BIG_MEDIA_NARROW = R.layout.notification_template_big_media_narrow

        const val NOTIFICATION_TEMPLATE_BIG_MEDIA_NARROW_CUSTOM = R.layout.notification_template_big_media_narrow_custom

        const val NOTIFICATION_TEMPLATE_CUSTOM_BIG = R.layout.notification_template_custom_big

        const val NOTIFICATION_TEMPLATE_PART_CHRONOMETER = R.layout.notification_template_part_chronometer

        const val NOTIFICATION_TEMPLATE_PART_TIME = R.layout.notification_template_part_time

        const val NOTIFICATION_MEDIA_ACTION = R.layout.notification_media_action

        const val NOTIFICATION_MEDIA_CANCEL_ACTION = R.layout.notification_media_cancel_action

        const val NOTIFICATION_ACTION = R.layout.notification_action

        const val NOTIFICATION_ACTION_TOMBSTONE = R.layout.notification_action_tombstone

        const val NOTIFICATION_TEMPLATE_MEDIA_CUSTOM = R.layout.notification_template_media_custom

        /**
         * This is the last constant in the companion, and util below uses none of these IDs.
         */
        const val SUPPORT_SIMPLE_SPINNER_DROPDOWN_ITEM = R.layout.support_simple_spinner_dropdown_item

        // The operation code is reduced by a runtime key before a branch is chosen.
        @JvmStatic
        fun util(i: Int, vararg x: Any?): Any? {
            // With d as the divisor, any i equal to d times a non-negative whole number plus 3
            // lands on branch 3. A negative i gives a remainder of zero or less and matches no
            // branch.
            when (i % (0x4f9f5f50 xor SwitchKey.value())) {
                2 -> {
                    val builder = x[0] as StringBuilder
                    val c = x[1] as Char
                    // The character is appended in place, so the caller's builder already holds it
                    // when BuilderUtils.complete runs.
                    builder
                        .append(c)
                    return BuilderUtils.complete(builder)
                }
                3 -> {
                    val shortArray = x[0] as ShortArray
                    val predicate = x[1] as Dispatchable16<Any?, Any?>
                    // forEach is inline, so the return inside the lambda leaves util itself with
                    // the first matching element, boxed, and later elements are not tested.
                    shortArray
                        .forEach {
                            // The predicate result is cast to Boolean, so a null or non-Boolean
                            // return throws instead of counting as false.
                            if (predicate.dispatch(335117, ShortBoxer.box(it)) as Boolean) {
                                return ShortBoxer.box(it)
                            }
                        }
                    // Reached when the array is empty or no element matches.
                    return null
                }
            }
            // Any other remainder, including every negative one, returns null.
            return null
        }
    }
}
