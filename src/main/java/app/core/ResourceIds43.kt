/*
 * Republishes a fixed set of view id values from the app's generated R.id class as static fields,
 * and adds one dispatch method that picks an operation by command number. Callers read the fields
 * directly; the companion holds no mutable state, since every field is a val set once when the
 * companion is initialized. dispatch takes a remainder of the command against a value derived from
 * KeyState.key(), then either sums the bytes of a ByteArray or builds a filtered copy of a
 * CharSequence, returning null for any other remainder.
 */
package app.core

import com.fendaria.clarity.mobile.R
import java.io.IOException

/**
 * The private constructor means no instance is ever made; all access goes through the companion's
 * static members.
 */
@KeepMarker4
class ResourceIds43 private constructor() {

    companion object {
        /**
         * Field names are camel-case forms of the resource names, so an id such as skip_button is
         * reached as skipButton; names that were already camel case, like listMode or
         * contentPanel, keep their spelling.
         */
        @JvmField val actions: Int = R.id.actions
        @JvmField val visible: Int = R.id.visible
        @JvmField val skipButton: Int = R.id.skip_button
        @JvmField val listItem: Int = R.id.list_item
        @JvmField val actionText: Int = R.id.action_text
        @JvmField val viewpager: Int = R.id.viewpager
        @JvmField val shortcut: Int = R.id.shortcut
        @JvmField val listMode: Int = R.id.listMode
        @JvmField val contentPanel: Int = R.id.contentPanel
        @JvmField val stepImageLabel: Int = R.id.step_image_label
        @JvmField val outline: Int = R.id.outline
        @JvmField val designMenuItemText: Int = R.id.design_menu_item_text
        @JvmField val tagTransitionGroup: Int = R.id.tag_transition_group
        @JvmField val progressCircular: Int = R.id.progress_circular
        @JvmField val blocking: Int = R.id.blocking
        @JvmField val splitActionBar: Int = R.id.split_action_bar
        @JvmField val mtrlInternalChildrenAlphaTag: Int = R.id.mtrl_internal_children_alpha_tag
        @JvmField val actionBarSubtitle: Int = R.id.action_bar_subtitle
        @JvmField val topPanel: Int = R.id.topPanel
        @JvmField val searchButton: Int = R.id.search_button
        @JvmField val iconGroup: Int = R.id.icon_group
        @JvmField val activityChooserViewContent: Int = R.id.activity_chooser_view_content
        @JvmField val whatsNewFragContainer: Int = R.id.whats_new_frag_container
        @JvmField val slidingTabs: Int = R.id.sliding_tabs
        @JvmField val masked: Int = R.id.masked
        @JvmField val fill: Int = R.id.fill
        @JvmField val textInputPasswordToggle: Int = R.id.text_input_password_toggle
        @JvmField val saveNonTransitionAlpha: Int = R.id.save_non_transition_alpha
        @JvmField val bottom: Int = R.id.bottom
        @JvmField val spread: Int = R.id.spread
        @JvmField val multiply: Int = R.id.multiply
        @JvmField val editQuery: Int = R.id.edit_query
        @JvmField val tagUnhandledKeyListeners: Int = R.id.tag_unhandled_key_listeners
        @JvmField val radio: Int = R.id.radio
        @JvmField val actionModeBarStub: Int = R.id.action_mode_bar_stub
        @JvmField val up: Int = R.id.up
        @JvmField val selected: Int = R.id.selected
        @JvmField val line1: Int = R.id.line1
        @JvmField val actionModeBar: Int = R.id.action_mode_bar
        @JvmField val unlabeled: Int = R.id.unlabeled
        @JvmField val selectDialogListview: Int = R.id.select_dialog_listview
        @JvmField val left: Int = R.id.left
        @JvmField val customPanel: Int = R.id.customPanel
        @JvmField val stepOptionSwitch: Int = R.id.step_option_switch
        @JvmField val parent: Int = R.id.parent
        @JvmField val content: Int = R.id.content
        @JvmField val stepDescription: Int = R.id.step_description
        @JvmField val notificationMainColumnContainer: Int = R.id.notification_main_column_container
        @JvmField val actionBarSpinner: Int = R.id.action_bar_spinner
        @JvmField val top: Int = R.id.top
        @JvmField val searchBar: Int = R.id.search_bar
        @JvmField val icon: Int = R.id.icon
        @JvmField val actionBarContainer: Int = R.id.action_bar_container
        @JvmField val titleDividerNoCustom: Int = R.id.titleDividerNoCustom
        @JvmField val scrollable: Int = R.id.scrollable
        @JvmField val groupDivider: Int = R.id.group_divider
        @JvmField val actionBarRoot: Int = R.id.action_bar_root
        @JvmField val titleTemplate: Int = R.id.title_template
        @JvmField val searchBadge: Int = R.id.search_badge
        @JvmField val home: Int = R.id.home
        @JvmField val expandActivitiesButton: Int = R.id.expand_activities_button
        @JvmField val textSpacerNoButtons: Int = R.id.textSpacerNoButtons
        @JvmField val rightSide: Int = R.id.right_side
        @JvmField val container: Int = R.id.container
        @JvmField val statusBarLatestEventContent: Int = R.id.status_bar_latest_event_content
        @JvmField val notificationMainColumn: Int = R.id.notification_main_column
        @JvmField val actionBarTitle: Int = R.id.action_bar_title
        @JvmField val touchOutside: Int = R.id.touch_outside
        @JvmField val searchCloseBtn: Int = R.id.search_close_btn
        @JvmField val image: Int = R.id.image
        @JvmField val defaultActivityButton: Int = R.id.default_activity_button
        @JvmField val stretch: Int = R.id.stretch
        @JvmField val parentMatrix: Int = R.id.parent_matrix
        @JvmField val textinputError: Int = R.id.textinput_error
        @JvmField val screen: Int = R.id.screen
        @JvmField val fixed: Int = R.id.fixed
        @JvmField val actionModeCloseButton: Int = R.id.action_mode_close_button
        @JvmField val viewOffsetHelper: Int = R.id.view_offset_helper
        @JvmField val settingsContainer: Int = R.id.settings_container
        @JvmField val line3: Int = R.id.line3
        @JvmField val checkbox: Int = R.id.checkbox
        @JvmField val srcOver: Int = R.id.src_over
        @JvmField val normal: Int = R.id.normal
        @JvmField val custom: Int = R.id.custom
        @JvmField val stepOptionLabel: Int = R.id.step_option_label
        @JvmField val parallax: Int = R.id.parallax
        @JvmField val expandedMenu: Int = R.id.expanded_menu
        @JvmField val textSpacerNoTitle: Int = R.id.textSpacerNoTitle
        @JvmField val saveImageMatrix: Int = R.id.save_image_matrix
        @JvmField val actionImage: Int = R.id.action_image
        @JvmField val transitionSceneLayoutidCache: Int = R.id.transition_scene_layoutid_cache
        @JvmField val searchPlate: Int = R.id.search_plate
        @JvmField val itemTouchHelperPreviousElevation: Int = R.id.item_touch_helper_previous_elevation
        @JvmField val actionContainer: Int = R.id.action_container
        @JvmField val transitionCurrentScene: Int = R.id.transition_current_scene
        @JvmField val searchEditFrame: Int = R.id.search_edit_frame
        @JvmField val info: Int = R.id.info
        @JvmField val designBottomSheet: Int = R.id.design_bottom_sheet
        @JvmField val submenuarrow: Int = R.id.submenuarrow
        @JvmField val percent: Int = R.id.percent
        @JvmField val alertTitle: Int = R.id.alertTitle
        @JvmField val wrapContent: Int = R.id.wrap_content
        @JvmField val snackbarAction: Int = R.id.snackbar_action
        @JvmField val message: Int = R.id.message
        @JvmField val cancelAction: Int = R.id.cancel_action
        @JvmField val srcAtop: Int = R.id.src_atop
        @JvmField val nextButton: Int = R.id.next_button
        @JvmField val designMenuItemActionArea: Int = R.id.design_menu_item_action_area
        @JvmField val submitArea: Int = R.id.submit_area
        @JvmField val pin: Int = R.id.pin
        @JvmField val coordinator: Int = R.id.coordinator
        @JvmField val stepImageView: Int = R.id.step_image_view
        @JvmField val packed: Int = R.id.packed
        @JvmField val actionMenuPresenter: Int = R.id.action_menu_presenter
        @JvmField val uniform: Int = R.id.uniform
        @JvmField val searchVoiceBtn: Int = R.id.search_voice_btn
        @JvmField val largeLabel: Int = R.id.largeLabel
        @JvmField val actionBarActivityContent: Int = R.id.action_bar_activity_content
        @JvmField val title: Int = R.id.title
        @JvmField val scrollView: Int = R.id.scrollView
        @JvmField val gone: Int = R.id.gone
        @JvmField val chronometer: Int = R.id.chronometer
        @JvmField val start: Int = R.id.start
        @JvmField val notificationBackground: Int = R.id.notification_background
        @JvmField val actionBar: Int = R.id.action_bar
        @JvmField val time: Int = R.id.time
        @JvmField val scrollIndicatorUp: Int = R.id.scrollIndicatorUp
        @JvmField val ghostView: Int = R.id.ghost_view
        @JvmField val action0: Int = R.id.action0
        @JvmField val textinputHelperText: Int = R.id.textinput_helper_text
        @JvmField val scrollIndicatorDown: Int = R.id.scrollIndicatorDown
        @JvmField val forever: Int = R.id.forever
        @JvmField val decorContentParent: Int = R.id.decor_content_parent
        @JvmField val stepTitle: Int = R.id.step_title
        @JvmField val parentPanel: Int = R.id.parentPanel
        @JvmField val buttonPanel: Int = R.id.buttonPanel
        @JvmField val spreadInside: Int = R.id.spread_inside
        @JvmField val navigationHeaderContainer: Int = R.id.navigation_header_container
        @JvmField val add: Int = R.id.add
        @JvmField val wrap: Int = R.id.wrap
        @JvmField val smallLabel: Int = R.id.smallLabel
        @JvmField val mediaActions: Int = R.id.media_actions
        @JvmField val designNavigationView: Int = R.id.design_navigation_view
        @JvmField val tagUnhandledKeyEventManager: Int = R.id.tag_unhandled_key_event_manager
        @JvmField val progressHorizontal: Int = R.id.progress_horizontal
        @JvmField val actionMenuDivider: Int = R.id.action_menu_divider
        @JvmField val transitionTransform: Int = R.id.transition_transform
        @JvmField val searchSrcText: Int = R.id.search_src_text
        @JvmField val labeled: Int = R.id.labeled
        @JvmField val filled: Int = R.id.filled
        @JvmField val textinputCounter: Int = R.id.textinput_counter
        @JvmField val saveScaleType: Int = R.id.save_scale_type
        @JvmField val async: Int = R.id.async
        @JvmField val snackbarText: Int = R.id.snackbar_text
        @JvmField val mini: Int = R.id.mini
        @JvmField val designMenuItemActionAreaStub: Int = R.id.design_menu_item_action_area_stub
        @JvmField val tabMode: Int = R.id.tabMode
        @JvmField val prevButton: Int = R.id.prev_button
        @JvmField val center: Int = R.id.center
        @JvmField val srcIn: Int = R.id.src_in
        @JvmField val none: Int = R.id.none
        @JvmField val actionContextBar: Int = R.id.action_context_bar
        @JvmField val transitionLayoutSave: Int = R.id.transition_layout_save
        @JvmField val searchGoBtn: Int = R.id.search_go_btn
        @JvmField val invisible: Int = R.id.invisible
        @JvmField val actionDivider: Int = R.id.action_divider
        @JvmField val transitionPosition: Int = R.id.transition_position
        @JvmField val searchMagIcon: Int = R.id.search_mag_icon
        @JvmField val italic: Int = R.id.italic
        @JvmField val endPadder: Int = R.id.end_padder
        @JvmField val text2: Int = R.id.text2
        @JvmField val rightIcon: Int = R.id.right_icon
        @JvmField val end: Int = R.id.end
        @JvmField val text: Int = R.id.text
        @JvmField val right: Int = R.id.right
        @JvmField val auto: Int = R.id.auto
        @JvmField val spacer: Int = R.id.spacer
        /**
         * The last id field; adding another id means one more line of the same form, and the
         * matching entry must exist in R.id or the file will not compile.
         */
        @JvmField val mtrlChildContentContainer: Int = R.id.mtrl_child_content_container

        @JvmStatic
        @Throws(IOException::class)
        fun dispatch(cmd: Int, vararg args: Any?): Any? {
            // The key is fetched on every call and not cached, so the divisor below follows
            // whatever KeyState.key() returns at that moment.
            val key = KeyState.key()
            // Kotlin's % keeps the sign of the dividend, so a negative cmd gives a remainder of
            // zero or below and falls to the else branch; only a non-negative cmd whose remainder
            // is exactly 2 or 3 reaches a computation. If the xor yields zero, the remainder
            // throws ArithmeticException.
            return when (cmd % (0x4f9f5f50 xor key)) {
                // Sum of the bytes read as unsigned values
                2 -> {
                    // The Int accumulator starts at zero, so an empty array yields 0.
                    var sum = 0
                    var index = 0
                    // Throws if the first argument is null or not a ByteArray.
                    val bytes = args[0] as ByteArray
                    val size = bytes.size
                    while (index < size) {
                        val b = bytes[index]
                        // Since -1 - x equals the bitwise inverse of x, this is ~(~b or ~255),
                        // which by De Morgan is b and 255: the byte widened to Int with its sign
                        // bits cleared. For b = -1 the masked value is 255, for b = 2 it stays 2,
                        // and that value is what BitFlags4.unsigned receives.
                        val unsigned = BitFlags4.unsigned(-1 - ((-1 - b) or (-1 - 255)))
                        sum += unsigned
                        // The step goes through IntArith.add(index, 1); the loop ends only when
                        // index reaches size, which was read once before the loop.
                        index = IntArith.add(index, 1)
                    }
                    // The total is returned boxed as Any?, so callers must cast it back to Int.
                    sum
                }

                // Keeps only the characters accepted by the filter
                3 -> {
                    // chars is read by index, so any CharSequence works, a String or a
                    // StringBuilder alike.
                    val chars = args[0] as CharSequence
                    // The type arguments of Dispatchable16 are ignored here; the filter is
                    // consulted only through its own dispatch with a fixed command value and one
                    // character.
                    val filter = args[1] as Dispatchable16<*, *>
                    // Accepted characters are appended in input order, so the result keeps their
                    // original sequence.
                    val sb = StringBuilder()
                    var idx = 0
                    val strLen = chars.length
                    while (idx < strLen) {
                        val ch = chars[idx]
                        // The filter's reply is cast to Boolean, so a filter returning null or a
                        // non-Boolean throws instead of counting as false. Characters are tested
                        // one at a time, so the two halves of a surrogate pair are judged
                        // separately.
                        if (filter.dispatch(377324, ch) as Boolean) {
                            sb.append(ch)
                        }
                        // As in the byte loop, the index advances through a helper call, here
                        // IntOps.add(idx, 1), with strLen read once before the loop.
                        idx = IntOps.add(idx, 1)
                    }
                    // The StringBuilder itself is returned, not a String, so a caller that needs
                    // text must call toString(); empty input, or input with no accepted
                    // characters, yields an empty builder.
                    sb
                }

                else -> null
            }
        }
    }
}
