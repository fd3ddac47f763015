package app.core

import com.fendaria.clarity.mobile.R

/**
 * Contains resource identifiers for various notification components.
 */
@Keep
object NotificationIds9 {
    val NOTIFICATION_MAIN_COLUMN_CONTAINER =
        R.id.notification_main_column_container
    val NOTIFICATION_MAIN_COLUMN = R.id.notification_main_column
    val TEXT = R.id.text
    val BLOCKING = R.id.blocking
    val RIGHT_ICON = R.id.right_icon
    val TEXT2 = R.id.text2
    val NORMAL = R.id.normal
    val LINE3 = R.id.line3
val ASYNC = R.id.async
    val ACTION_TEXT = R.id.action_text
    val ACTIONS = R.id.actions
    val CHRONOMETER = R.id.chronometer
    val NOTIFICATION_BACKGROUND = R.id.notification_background
    val INFO = R.id.info
    val FOREVER = R.id.forever
    val TAG_TRANSITION_GROUP = R.id.tag_transition_group
    val TITLE = R.id.title
    val LINE1 = R.id.line1
    val ACTION_IMAGE = R.id.action_image
    val ACTION_DIVIDER = R.id.action_divider
    val ACTION_CONTAINER = R.id.action_container
    val TIME = R.id.time
    val RIGHT_SIDE = R.id.right_side
    val ITALIC = R.id.italic
    val TAG_UNHANDLED_KEY_EVENT_MANAGER = R.id.tag_unhandled_key_event_manager
val ICON = R.id.icon
    val ICON_GROUP = R.id.icon_group
    val TAG_UNHANDLED_KEY_LISTENERS = R.id.tag_unhandled_key_listeners

    /**
     * Finds the first float in an array that passes some [predicate].
     *
     * @param predicate A [Dispatchable16] which will determine if the respective float in [this]
     *                  should be returned.
     *
     * @return The first float in [this] which passed [predicate], or Null if nothing in
     *          [this] passed [predicate].
     */
    fun FloatArray.findFirstMatching(predicate: Dispatchable16<Float, Boolean>): Float? {
        for (f in this) {
            if (predicate(f)) {
                return f
            }
        }
        return null
    }
}
