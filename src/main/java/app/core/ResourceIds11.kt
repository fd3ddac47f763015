/*
 * Exposes R.id view identifiers as @JvmField properties of an object, so Java callers read them as
 * static fields. It also holds max, a selector dispatcher that handles only selector 2, scanning a
 * ByteArray with a caller-supplied Comparator. The selector is i modulo a constant mixed with
 * KeyState.key(), and every other result returns null. The upper bound of the scan comes from
 * ArrayIndices.call, not from bytes.size.
 */
package app.core

import com.fendaria.clarity.mobile.R
import java.util.Comparator

@KeepMarker4
object ResourceIds11 {

    /**
     * Each field copies its R.id value when the object is first initialized. Names mostly mirror
     * the resource name, either in camelCase or as written, so look a field up by its R.id
     * counterpart rather than by its position.
     */
    @JvmField val activityChooserViewContent = R.id.activity_chooser_view_content
    @JvmField val actionModeBarStub = R.id.action_mode_bar_stub
    @JvmField val actionModeBar = R.id.action_mode_bar
    @JvmField val actionModeCloseButton = R.id.action_mode_close_button
    @JvmField val actionMenuPresenter = R.id.action_menu_presenter
    @JvmField val actionContainer = R.id.action_container
    @JvmField val searchMagIcon = R.id.search_mag_icon
    @JvmField val srcIn = R.id.src_in
    @JvmField val image = R.id.image
    @JvmField val text2 = R.id.text2
    /**
     * The field name adds a capital A that the resource name lacks; the value is still
     * R.id.submenuarrow.
     */
    @JvmField val submenuArrow = R.id.submenuarrow
    @JvmField val titleTemplate = R.id.title_template
    @JvmField val navigationHeaderContainer = R.id.navigation_header_container
    @JvmField val notificationMainColumn = R.id.notification_main_column
    @JvmField val ghostView = R.id.ghost_view
    @JvmField val tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners
    @JvmField val decor_content_parent = R.id.decor_content_parent
    @JvmField val line1 = R.id.line1
    @JvmField val snackbar_text = R.id.snackbar_text
    @JvmField val masked = R.id.masked
    @JvmField val actionBarContainer = R.id.action_bar_container
    @JvmField val actionBar = R.id.action_bar
    @JvmField val actionBarSpinner = R.id.action_bar_spinner
    @JvmField val actionBarSubtitle = R.id.action_bar_subtitle
    @JvmField val transition_current_scene = R.id.transition_current_scene
    @JvmField val search_button = R.id.search_button
    @JvmField val text = R.id.text
    @JvmField val parentPanel = R.id.parentPanel
    @JvmField val tag_transition_group = R.id.tag_transition_group
    @JvmField val multiply = R.id.multiply
    @JvmField val snackbar_action = R.id.snackbar_action
    @JvmField val fill = R.id.fill
    @JvmField val fixed = R.id.fixed
    @JvmField val buttonPanel = R.id.buttonPanel
    @JvmField val normal = R.id.normal
    @JvmField val end = R.id.end
    @JvmField val custom = R.id.custom
    @JvmField val start = R.id.start
    @JvmField val add = R.id.add
    @JvmField val textinput_counter = R.id.textinput_counter
    @JvmField val mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag
    @JvmField val none = R.id.none
    @JvmField val parallax = R.id.parallax
    @JvmField val search_voice_btn = R.id.search_voice_btn
    @JvmField val tabMode = R.id.tabMode
    @JvmField val time = R.id.time
    @JvmField val screen = R.id.screen
    @JvmField val src_over = R.id.src_over
    @JvmField val search_close_btn = R.id.search_close_btn
    @JvmField val actionDivider = R.id.action_divider
    @JvmField val actionText = R.id.action_text
    @JvmField val expandActivitiesButton = R.id.expand_activities_button
    @JvmField val uniform = R.id.uniform
    @JvmField val bottom = R.id.bottom
    @JvmField val expanded_menu = R.id
        .expanded_menu
    @JvmField val action_bar_activity_content = R.id.action_bar_activity_content
    @JvmField val item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation
    @JvmField val action_bar_title = R.id
        .action_bar_title
    @JvmField val coordinator = R.id.coordinator
    @JvmField val wrap_content = R.id.wrap_content
    @JvmField val progressCircular = R.id.progress_circular
    @JvmField val search_badge = R.id
        .search_badge
    @JvmField val transitionLayoutSave = R.id.transition_layout_save
    @JvmField val transitionPosition = R.id.transition_position
    @JvmField val list_item = R.id.list_item
    @JvmField val auto = R.id.auto
    @JvmField val design_navigation_view = R.id.design_navigation_view
    @JvmField val message = R.id.message
    @JvmField val transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache
    @JvmField val design_menu_item_text = R.id.design_menu_item_text
    @JvmField val async = R.id.async
    @JvmField val blocking = R.id.blocking
    @JvmField val forever = R.id.forever
    @JvmField val design_menu_item_action_area = R.id.design_menu_item_action_area
    @JvmField val search_go_btn = R.id.search_go_btn
    @JvmField val touchOutside = R.id.touch_outside
    @JvmField val line3 = R.id.line3
    @JvmField val save_scale_type = R.id.save_scale_type
    @JvmField val transition_transform = R.id.transition_transform
    @JvmField val customPanel = R.id.customPanel
    @JvmField val notification_background = R.id.notification_background
    @JvmField val design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub
    @JvmField val left = R.id.left
    @JvmField val alertTitle = R.id.alertTitle
    @JvmField val shortcut = R.id.shortcut
    @JvmField val searchEditFrame = R.id.search_edit_frame
    @JvmField val top = R.id.top
    @JvmField val scrollIndicatorDown = R.id.scrollIndicatorDown
    @JvmField val actionImage = R.id.action_image
    @JvmField val chronometer = R.id.chronometer
    @JvmField val defaultActivityButton = R.id.default_activity_button
    @JvmField val content = R.id.content
    @JvmField val submit_area = R.id.submit_area
    @JvmField val right = R.id.right
    @JvmField val search_plate = R.id.search_plate
    @JvmField val pin = R.id.pin
    @JvmField val title = R.id.title
    @JvmField val actions = R.id.actions
    @JvmField val split_action_bar = R.id.split_action_bar
    @JvmField val notification_main_column_container = R.id.notification_main_column_container
    @JvmField val labeled = R.id.labeled
    @JvmField val right_side = R.id.right_side
    @JvmField val scrollable = R.id.scrollable
    @JvmField val icon = R.id.icon
    @JvmField val scrollIndicatorUp = R.id.scrollIndicatorUp
    @JvmField val topPanel = R.id.topPanel
    @JvmField val contentPanel = R.id.contentPanel
    @JvmField val actionMenuDivider = R.id.action_menu_divider
    @JvmField val iconGroup = R.id.icon_group
    @JvmField val textSpacerNoButtons = R.id.textSpacerNoButtons
    @JvmField val up = R.id.up
    @JvmField val textSpacerNoTitle = R.id.textSpacerNoTitle
    @JvmField val right_icon = R.id.right_icon
    @JvmField val visible = R.id.visible
    @JvmField val searchSrcText = R.id.search_src_text
    @JvmField val center = R.id.center
    @JvmField val search_bar = R.id.search_bar
    @JvmField val textinput_error = R.id.textinput_error
    @JvmField val filled = R.id.filled
    @JvmField val view_offset_helper = R.id.view_offset_helper
    @JvmField val save_non_transition_alpha = R
        .id.save_non_transition_alpha
    @JvmField val stretch = R.id.stretch
    @JvmField val container = R.id.container
    @JvmField val info = R.id.info
    @JvmField val outline = R.id.outline
    @JvmField val parent_matrix = R.id.parent_matrix
    @JvmField val editQuery = R.id.edit_query
    @JvmField val checkbox = R.id.checkbox
    @JvmField val mtrlChildContentContainer = R.id.mtrl_child_content_container
    @JvmField val radio = R.id.radio
    @JvmField val smallLabel = R.id.smallLabel
    @JvmField val titleDividerNoCustom = R.id.titleDividerNoCustom
    @JvmField val progressHorizontal = R.id.progress_horizontal
    @JvmField val italic = R.id.italic
    @JvmField val actionBarRoot = R.id.action_bar_root
    @JvmField val selectDialogListview = R.id.select_dialog_listview
    @JvmField val selected = R.id.selected
    @JvmField val groupDivider = R.id.group_divider
    @JvmField val mini = R.id.mini
    @JvmField val textinputHelperText = R.id.textinput_helper_text
    @JvmField val srcAtop = R.id.src_atop
    @JvmField val actionContextBar = R.id.action_context_bar
    @JvmField val largeLabel = R.id.largeLabel
    @JvmField val home = R.id.home
    @JvmField val designBottomSheet = R.id.design_bottom_sheet
    @JvmField val saveImageMatrix = R.id.save_image_matrix
    @JvmField val textInputPasswordToggle = R.id.text_input_password_toggle
    @JvmField val tagUnhandledKeyEventManager = R.id.tag_unhandled_key_event_manager
    @JvmField val unlabeled = R.id.unlabeled
    @JvmField val scrollView = R.id.scrollView
    @JvmField val listMode = R.id.listMode
    @JvmField val spacer = R.id.spacer

    // Selector 2: returns the largest byte of the array by the given comparator, or null when empty.
    @JvmStatic
    fun max(i: Int, vararg os: Any?): Any? {
        // Kotlin's % keeps the sign of i, so a negative i gives a negative remainder and reaches
        // else. If the xor evaluates to zero, the modulo throws ArithmeticException. Since else
        // returns null, a caller cannot tell an unmatched selector from an empty array.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                // Arguments are positional: os[0] must be a ByteArray and os[1] a Comparator
                // accepting Byte. Missing entries throw ArrayIndexOutOfBoundsException, and wrong
                // types throw ClassCastException.
                val bytes = os[0] as ByteArray
                // Generic types are erased at runtime, so only the Comparator type itself is
                // checked here, not its type argument.
                @Suppress("UNCHECKED_CAST")
                val comparator = os[1] as Comparator<in Byte>
                // This guard must come before bytes[0] is read below, or an empty array would
                // throw instead of yielding null.
                if (bytes.isEmpty()) {
                    return null
                }
                // The scan is seeded with the first element, so the loop starts at index 1.
                var best = bytes[0]
                // The loop indexes bytes with this value, so it must not exceed the last valid
                // index or the scan throws. When it is below 1 the range is empty; for a
                // single-element array the result is bytes[0].
                val lastIndex = ArrayIndices.call(376056, bytes) as Int
                for (index in 1..lastIndex) {
                    val candidate = bytes[index]
                    // The strict < 0 test means ties keep the earlier element. For example, with a
                    // comparator ordering by absolute value, [-5, 5] returns -5, because comparing
                    // -5 with 5 gives 0 and best is not replaced.
                    if (comparator.compare(best, candidate) < 0) {
                        best = candidate
                    }
                }
                // The byte is returned boxed as Any?, so callers must cast the result back to
                // Byte.
                return best
            }
            else -> return null
        }
    }
}
