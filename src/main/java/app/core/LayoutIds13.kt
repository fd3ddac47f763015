/*
 * Exposes a fixed set of layout resource ids from the app's R class as named values. It also holds
 * two helpers. One builds a producer task over a newly made queue and starts it. The other checks
 * whether a comparable value falls inside a range whose bounds are read through keyed dispatch.
 * The constants and the helpers do not use each other.
 */
package app.core

import com.fendaria.clarity.mobile.R

/**
 * Layout id aliases.
 */
@Keep2 object LayoutIds13 {
    /**
     * Each value is read from R.layout when the object is first initialized and never changes
     * afterward.
     */
    val ABC_SCREEN_TOOLBAR = R.layout.abc_screen_toolbar
    val ABC_ACTION_BAR_TITLE_ITEM = R.layout.abc_action_bar_title_item
    val ABC_ACTION_BAR_UP_CONTAINER = R.layout.abc_action_bar_up_container
    val ABC_SEARCH_VIEW          =  R.layout.abc_search_view
    val ABC_SEARCH_DROPDOWN_ITEM_ICONS_2LINE  = R.layout.abc_search_dropdown_item_icons_2line
    val ABC_SCREEN_SIMPLE        =  R.layout.abc_screen_simple
    val ABC_SCREEN_CONTENT_INCLUDE  = R.layout.abc_screen_content_include
    val SELECT_DIALOG_SINGLECHOICE_MATERIAL = R.layout.select_dialog_singlechoice_material
    val NOTIFICATION_MEDIA_ACTION  = R.layout.notification_media_action
    val ABC_ACTIVITY_CHOOSER_VIEW = R.layout.abc_activity_chooser_view
    val ABC_SCREEN_SIMPLE_OVERLAY_ACTION_MODE = R.layout.abc_screen_simple_overlay_action_mode
    val NOTIFICATION_MEDIA_CANCEL_ACTION  = R.layout.notification_media_cancel_action
    val ABC_LIST_MENU_ITEM_RADIO = R.layout.abc_list_menu_item_radio
    val ABC_LIST_MENU_ITEM_LAYOUT = R.layout.abc_list_menu_item_layout
    val SELECT_DIALOG_MULTICHOICE_MATERIAL = R.layout.select_dialog_multichoice_material
    val ABC_ACTION_MODE_CLOSE_ITEM_MATERIAL = R.layout.abc_action_mode_close_item_material
    val ABC_ACTION_MENU_LAYOUT = R.layout.abc_action_menu_layout
    val ABC_ACTION_MODE_BAR = R.layout.abc_action_mode_bar
    val SELECT_DIALOG_ITEM_MATERIAL = R.layout.select_dialog_item_material
    val ABC_ACTIVITY_CHOOSER_VIEW_LIST_ITEM = R.layout.abc_activity_chooser_view_list_item
    val ABC_POPUP_MENU_ITEM_LAYOUT =  R.layout.abc_popup_menu_item_layout
    val NOTIFICATION_TEMPLATE_PART_CHRONOMETER  = R.layout.notification_template_part_chronometer
    val ABC_EXPANDED_MENU_LAYOUT  =  R.layout.abc_expanded_menu_layout
    val ABC_ALERT_DIALOG_BUTTON_BAR_MATERIAL =  R.layout.abc_alert_dialog_button_bar_material
    val NOTIFICATION_TEMPLATE_BIG_MEDIA_NARROW  = R.layout.notification_template_big_media_narrow
    val SUPPORT_SIMPLE_SPINNER_DROPDOWN_ITEM   = R.layout.support_simple_spinner_dropdown_item
    val ABC_LIST_MENU_ITEM_ICON  =  R.layout.abc_list_menu_item_icon
    val ABC_ACTION_MENU_ITEM_LAYOUT = R.layout.abc_action_menu_item_layout
    val NOTIFICATION_TEMPLATE_PART_TIME  = R.layout.notification_template_part_time
    val NOTIFICATION_TEMPLATE_BIG_MEDIA  = R.layout.notification_template_big_media
    val ABC_LIST_MENU_ITEM_CHECKBOX = R.layout.abc_list_menu_item_checkbox
    val NOTIFICATION_TEMPLATE_MEDIA  = R.layout.notification_template_media
    val ABC_ALERT_DIALOG_MATERIAL = R.layout.abc_alert_dialog_material
    val ABC_DIALOG_TITLE_MATERIAL = R.layout.abc_dialog_title_material
    val ABC_SELECT_DIALOG_MATERIAL = R.layout.abc_select_dialog_material

    // Creates a producer task on a fresh queue and starts it with the given block
    @JvmStatic
    fun produce(scope: WorkScope, context: WorkContext, capacity: Int, block: BiCallback<*, *, *>): Any {
        // capacity goes to QueueFactory unchanged; the queue is owned by the task and is not
        // returned separately.
        val queue = QueueFactory.dispatchStatic(257082, capacity) as WorkQueue
        val combined = WorkContexts.combine(scope, context)
        val task = ProducerTask<Any?>(combined, queue)
        // The task is passed both as the call's target and as an argument, so the block is started
        // against this same task in STANDARD mode before it is returned.
        task.dispatch(299317, StartMode.STANDARD, task, block)
        return task
    }

    // True when the value lies between the range's start and end, both inclusive
    @JvmStatic
    fun contains(range: ValueRange, value: Comparable<Any?>): Boolean {
        // The start bound is read first and the end bound second; && skips reading the end when
        // value is below the start. For example, with start 5 and end 10, 5 and 10 pass, 4 fails
        // the first check and 11 fails the second.
        return value.compareTo(range.dispatch(52392) as Comparable<Any?>) >= 0
                && value.compareTo(range.dispatch(173880) as Comparable<Any?>) <= 0
    }
}
