/*
 * Exposes Android view IDs from the app's R.id class as @JvmField values on one object, so Java
 * callers read them as plain static fields. It also offers a selector-based helper that returns a
 * Rect's right edge. Most fields are set where they are declared. Six are declared without an
 * initializer and get their values in the init block. Kotlin runs property initializers and init
 * blocks in textual order when the object first loads, so every field holds its ID once that load
 * finishes.
 */
package app.core

import android.graphics.Rect
import com.fendaria.clarity.mobile.R

@KeepMarker4
object ResourceIds19 {
    @JvmField val activityChooserViewContent: Int = R.id.activity_chooser_view_content
    @JvmField val add: Int = R.id.add
    @JvmField val up: Int = R.id.up
    @JvmField val visibleRemovingFragmentViewTag: Int = R.id.visible_removing_fragment_view_tag
    @JvmField val info: Int = R.id.info
    @JvmField val scrollIndicatorUp: Int = R.id.scrollIndicatorUp
    @JvmField val decorContentParent: Int = R.id.decor_content_parent
    @JvmField val parentPanel: Int = R.id.parentPanel
    @JvmField val submitArea: Int = R.id.submit_area
    @JvmField val none: Int = R.id.none
    @JvmField val groupDivider: Int = R.id.group_divider
    @JvmField val custom: Int = R.id.custom
    @JvmField val icon: Int = R.id.icon
    @JvmField val srcOver: Int = R.id.src_over
    @JvmField val actionMenuDivider: Int = R.id.action_menu_divider
    @JvmField val scrollIndicatorDown: Int = R.id.scrollIndicatorDown
    @JvmField val actionBarTitle: Int = R.id.action_bar_title
    @JvmField val blocking: Int = R.id.blocking
    @JvmField val actionDivider: Int = R.id.action_divider
    @JvmField val home: Int = R.id.home
    @JvmField val uniform: Int = R.id.uniform
    /**
     * Declared without an initializer, so the init block must assign it; a val without an
     * initializer that is never assigned there, or is assigned twice, does not compile.
     */
    @JvmField val seekbarValue: Int
    @JvmField val topPanel: Int = R.id.topPanel
    @JvmField val actionBarSubtitle: Int = R.id.action_bar_subtitle
    @JvmField val actionBarRoot: Int = R.id.action_bar_root
    @JvmField val async: Int = R.id.async
    @JvmField val searchGoBtn: Int = R.id.search_go_btn
    @JvmField val notificationBackground: Int = R.id.notification_background
    @JvmField val screen: Int = R.id.screen
    @JvmField val multiply: Int = R.id.multiply
    @JvmField val italic: Int = R.id.italic
    @JvmField val time: Int = R.id.time
    @JvmField val chronometer: Int = R.id.chronometer
    @JvmField val titleTemplate: Int = R.id.title_template
    @JvmField val actionContainer: Int = R.id.action_container
    @JvmField val tagTransitionGroup: Int = R.id.tag_transition_group
    @JvmField val itemTouchHelperPreviousElevation: Int = R.id.item_touch_helper_previous_elevation
    @JvmField val buttonPanel: Int = R.id.buttonPanel
    @JvmField val tabMode: Int = R.id.tabMode
    /**
     * The field name differs from the resource it reads: chooserScrollView holds R.id.scrollView.
     */
    @JvmField val chooserScrollView: Int = R.id.scrollView
    @JvmField val notificationMainColumn: Int = R.id.notification_main_column
    @JvmField val actionImage: Int = R.id.action_image
    @JvmField val actionModeBarStub: Int = R.id.action_mode_bar_stub
    /**
     * Like seekbarValue, this gets its value only in the init block.
     */
    @JvmField val iconFrame: Int
    @JvmField val end: Int = R.id.end
    @JvmField val actionBarSpinner: Int = R.id.action_bar_spinner
    @JvmField val actionModeCloseButton: Int = R.id.action_mode_close_button
    @JvmField val shortcut: Int = R.id.shortcut
    @JvmField val submenuarrow: Int = R.id.submenuarrow
    @JvmField val srcAtop: Int = R.id.src_atop
    @JvmField val expandActivitiesButton: Int = R.id.expand_activities_button
    @JvmField val searchCloseBtn: Int = R.id.search_close_btn
    @JvmField val contentPanel: Int = R.id.contentPanel
    /**
     * The field named list holds R.id.select_dialog_listview. Code that looks for a resource named
     * list will not find it through this field.
     */
    @JvmField val list: Int = R.id.select_dialog_listview
    @JvmField val searchVoiceBtn: Int = R.id.search_voice_btn
    @JvmField val textSpacerNoButtons: Int = R.id.textSpacerNoButtons
    @JvmField val tagUnhandledKeyEventManager: Int = R.id.tag_unhandled_key_event_manager
    @JvmField val tagUnhandledKeyListeners: Int = R.id.tag_unhandled_key_listeners
    @JvmField val spacer: Int = R.id.spacer
    @JvmField val searchPlate: Int = R.id.search_plate
    @JvmField val actionBarContainer: Int = R.id.action_bar_container
    @JvmField val actionBar: Int = R.id.action_bar
    @JvmField val actionBarActivityContent: Int = R.id.action_bar_activity_content
    @JvmField val actionContextBar: Int = R.id.action_context_bar
    @JvmField val normal: Int = R.id.normal
    @JvmField val defaultActivityButton: Int = R.id.default_activity_button
    @JvmField val srcIn: Int = R.id.src_in
    @JvmField val fragmentContainerViewTag: Int = R.id.fragment_container_view_tag
    @JvmField val start: Int = R.id.start
    @JvmField val text2: Int = R.id.text2
    @JvmField val title: Int = R.id.title
    @JvmField val rightSide: Int = R.id.right_side
    @JvmField val editQuery: Int = R.id.edit_query
    @JvmField val searchButton: Int = R.id.search_button
    @JvmField val wrapContent: Int = R.id.wrap_content
    @JvmField val progressHorizontal: Int = R.id.progress_horizontal
    @JvmField val progressCircular: Int = R.id.progress_circular
    @JvmField val listMode: Int = R.id.listMode
    @JvmField val alertTitle: Int = R.id.alertTitle
    @JvmField val expandedMenu: Int = R.id.expanded_menu
    @JvmField val text: Int = R.id.text
    @JvmField val checkbox: Int = R.id.checkbox
    @JvmField val actionText: Int = R.id.action_text
    @JvmField val bottom: Int = R.id.bottom
    @JvmField val notificationMainColumnContainer: Int = R.id.notification_main_column_container
    @JvmField val top: Int = R.id.top
    @JvmField val rightIcon: Int = R.id.right_icon
    @JvmField val splitActionBar: Int = R.id.split_action_bar
    @JvmField val left: Int = R.id.left
    @JvmField val forever: Int = R.id.forever
    @JvmField val radio: Int = R.id.radio
    @JvmField val searchEditFrame: Int = R.id.search_edit_frame
    @JvmField val actionModeBar: Int = R.id.action_mode_bar
    @JvmField val searchBar: Int = R.id.search_bar
    @JvmField val textSpacerNoTitle: Int = R.id.textSpacerNoTitle
    @JvmField val image: Int = R.id.image
    @JvmField val message: Int = R.id.message
    @JvmField val searchMagIcon: Int = R.id.search_mag_icon
    @JvmField val iconGroup: Int = R.id.icon_group
    @JvmField val line3: Int = R.id.line3
    @JvmField val actionMenuPresenter: Int = R.id.action_menu_presenter
    @JvmField val line1: Int = R.id.line1
    @JvmField val searchBadge: Int = R.id.search_badge
    @JvmField val actions: Int = R.id.actions
    @JvmField val content: Int = R.id.content
    @JvmField val customPanel: Int = R.id.customPanel
    @JvmField val right: Int = R.id.right
    @JvmField val titleDividerNoCustom: Int = R.id.titleDividerNoCustom
    @JvmField val listItem: Int = R.id.list_item
    @JvmField val searchSrcText: Int = R.id.search_src_text
    /**
     * spinner, seekbar, switchWidget and recyclerView are the last four deferred fields. The init
     * block fills them after every inline initializer above has run.
     */
    @JvmField val spinner: Int
    @JvmField val seekbar: Int
    @JvmField val switchWidget: Int
    @JvmField val recyclerView: Int

    /**
     * Assigns the six deferred fields. Because this block comes after all the declarations,
     * anything that read those fields during an earlier initializer would see the JVM default of
     * 0.
     */
    init {
        iconFrame = R.id.icon_frame
        seekbarValue = R.id.seekbar_value
        spinner = R.id.spinner
        seekbar = R.id.seekbar
        switchWidget = R.id.switchWidget
        recyclerView = R.id.recycler_view
    }

    /**
     * Returns the right edge of the Rect passed as the first argument when the reduced selector is
     * 2, and null for any other selector. The selector is first reduced modulo a value derived
     * from KeyState.key(), so callers must pass a value that reduces to 2. A missing, null or
     * non-Rect first argument throws instead of returning null.
     */
    @JvmStatic
    fun getRectRight(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                // args: [rect]
                return (args[0] as Rect).right
            }
        }
        // Case 2 always yields an Int, so a null result here only means the selector did not
        // match.
        return null
    }
}
