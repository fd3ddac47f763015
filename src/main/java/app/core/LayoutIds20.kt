/*
 * Holds a helper that maps each pair of neighbouring elements of an iterable through a
 * two-argument operation, and a set of layout resource ids read from the generated R class. The
 * helper is one static entry point. It picks its branch from the remainder of its first argument
 * modulo a divisor derived from KeyState.key(). Its inputs arrive in the vararg array and must
 * already have the types that branch casts them to. The layout ids are plain ints, copied once
 * when the object is first initialised.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object LayoutIds20 {

    @JvmStatic
    fun zipPairs(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val iterable = os[0] as Iterable<*>
                val mapper = os[1] as BinaryOp<Any?, Any?, Any?>
                val iterator = iterable.iterator()
                // An empty input returns the shared EmptyListHolder.EMPTY rather than a fresh
                // list.
                if (!iterator.hasNext()) return EmptyListHolder.EMPTY
                // A single-element input skips the loop and returns this list still empty.
                val list = mutableListOf<Any?>()
                var o = iterator.next()
                while (iterator.hasNext()) {
                    val o1 = iterator.next()
                    list.add(mapper.invoke(o, o1))
                    // Slides the window along, so each element is the right side of one pair and
                    // the left side of the next.
                    o = o1
                }
                return list
            }
            else -> return null
        }
    }

    @JvmField
    val ABC_POPUP_MENU_HEADER_ITEM_LAYOUT = R.layout.abc_popup_menu_header_item_layout

    @JvmField
    val ABC_LIST_MENU_ITEM_RADIO = R.layout.abc_list_menu_item_radio

    @JvmField
    val NOTIFICATION_TEMPLATE_PART_TIME = R.layout.notification_template_part_time

    @JvmField
    val ABC_SEARCH_DROPDOWN_ITEM_ICONS_2LINE = R.layout.abc_search_dropdown_item_icons_2line

    @JvmField
    val ABC_ACTIVITY_CHOOSER_VIEW = R.layout.abc_activity_chooser_view

    @JvmField
    val ABC_POPUP_MENU_ITEM_LAYOUT = R.layout.abc_popup_menu_item_layout

    @JvmField
    val ABC_SEARCH_VIEW = R.layout.abc_search_view

    @JvmField
    val ABC_LIST_MENU_ITEM_ICON = R.layout.abc_list_menu_item_icon

    @JvmField
    val ABC_LIST_MENU_ITEM_CHECKBOX = R.layout.abc_list_menu_item_checkbox

    @JvmField
    val SELECT_DIALOG_SINGLECHOICE_MATERIAL = R.layout.select_dialog_singlechoice_material

    @JvmField
    val NOTIFICATION_TEMPLATE_PART_CHRONOMETER = R.layout.notification_template_part_chronometer

    @JvmField
    val ABC_ACTION_MODE_CLOSE_ITEM_MATERIAL = R.layout.abc_action_mode_close_item_material

    @JvmField
    val ABC_ACTION_MENU_LAYOUT = R.layout.abc_action_menu_layout

    @JvmField
    val ABC_ACTION_MODE_BAR = R.layout.abc_action_mode_bar

    @JvmField
    val NOTIFICATION_TEMPLATE_ICON_GROUP = R.layout.notification_template_icon_group

    @JvmField
    val ABC_ACTIVITY_CHOOSER_VIEW_LIST_ITEM = R.layout.abc_activity_chooser_view_list_item

    @JvmField
    val ABC_LIST_MENU_ITEM_LAYOUT = R.layout.abc_list_menu_item_layout

    @JvmField
    val NOTIFICATION_ACTION_TOMBSTONE = R.layout.notification_action_tombstone

    @JvmField
    val SELECT_DIALOG_MULTICHOICE_MATERIAL = R.layout.select_dialog_multichoice_material

    @JvmField
    val ABC_CASCADING_MENU_ITEM_LAYOUT = R.layout.abc_cascading_menu_item_layout

    @JvmField
    val ABC_ALERT_DIALOG_BUTTON_BAR_MATERIAL = R.layout.abc_alert_dialog_button_bar_material

    @JvmField
    val ABC_SCREEN_SIMPLE = R.layout.abc_screen_simple

    @JvmField
    val ABC_TOOLTIP = R.layout.abc_tooltip

    @JvmField
    val SELECT_DIALOG_ITEM_MATERIAL = R.layout.select_dialog_item_material

    @JvmField
    val ABC_EXPANDED_MENU_LAYOUT = R.layout.abc_expanded_menu_layout

    @JvmField
    val ABC_ACTION_MENU_ITEM_LAYOUT = R.layout.abc_action_menu_item_layout

    @JvmField
    val NOTIFICATION_TEMPLATE_CUSTOM_BIG = R.layout.notification_template_custom_big

    @JvmField
    val ABC_ACTION_BAR_UP_CONTAINER = R.layout.abc_action_bar_up_container

    @JvmField
    val ABC_ACTION_BAR_TITLE_ITEM = R.layout.abc_action_bar_title_item

    @JvmField
    val SUPPORT_SIMPLE_SPINNER_DROPDOWN_ITEM = R.layout.support_simple_spinner_dropdown_item

    @JvmField
    val ABC_SELECT_DIALOG_MATERIAL = R.layout.abc_select_dialog_material

    @JvmField
    val ABC_SCREEN_CONTENT_INCLUDE = R.layout.abc_screen_content_include

    @JvmField
    val ABC_DIALOG_TITLE_MATERIAL = R.layout.abc_dialog_title_material

    @JvmField
    val ABC_SCREEN_SIMPLE_OVERLAY_ACTION_MODE = R.layout.abc_screen_simple_overlay_action_mode

    @JvmField
    val NOTIFICATION_ACTION = R.layout.notification_action

    @JvmField
    val ABC_ALERT_DIALOG_MATERIAL = R.layout.abc_alert_dialog_material

    @JvmField
    val ABC_ALERT_DIALOG_TITLE_MATERIAL = R.layout.abc_alert_dialog_title_material

    @JvmField
    val ABC_SCREEN_TOOLBAR = R.layout.abc_screen_toolbar

}
