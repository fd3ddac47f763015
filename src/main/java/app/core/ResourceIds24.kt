/*
 * Exposes Android view id constants from the app's R class as static fields. A static helper
 * groups the bytes of an array into lists under keys from a transform, writing into a map the
 * caller supplies and returning that same map.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object ResourceIds24 {
    /**
     * Each value is read from R.id once when the object initializes, and JVM callers read them as
     * plain static fields.
     */
    @JvmField val LEFT = R.id.left
    @JvmField val ITALIC = R.id.italic
    @JvmField val TAG_UNHANDLED_KEY_EVENT_MANAGER = R.id.tag_unhandled_key_event_manager
    @JvmField val NOTIFICATION_BACKGROUND = R.id.notification_background
    @JvmField val ASYNC = R.id.async
    @JvmField val LINE1 = R.id.line1
    @JvmField val NOTIFICATION_MAIN_COLUMN = R.id.notification_main_column
    @JvmField val ICON_GROUP = R.id.icon_group
    @JvmField val ICON = R.id.icon
    @JvmField val TEXT2 = R.id.text2
    @JvmField val TAG_TRANSITION_GROUP = R.id.tag_transition_group
    @JvmField val ACTIONS = R.id.actions
    @JvmField val ACTION_IMAGE = R.id.action_image
    @JvmField val ACTION_TEXT = R.id.action_text
    @JvmField val STATUS_BAR_LATEST_EVENT_CONTENT = R.id.status_bar_latest_event_content
    @JvmField val BLOCKING = R.id.blocking
    @JvmField val TITLE = R.id.title
    @JvmField val INFO = R.id.info
    @JvmField val RIGHT_SIDE = R.id.right_side
    @JvmField val TEXT = R.id.text
    @JvmField val END = R.id.end
    @JvmField val BOTTOM = R.id.bottom
    @JvmField val TOP = R.id.top
    @JvmField val MEDIA_ACTIONS = R.id.media_actions
    @JvmField val RIGHT = R.id.right
    @JvmField val TAG_UNHANDLED_KEY_LISTENERS = R.id.tag_unhandled_key_listeners
    @JvmField val FOREVER = R.id.forever
    @JvmField val ACTION_DIVIDER = R.id.action_divider
    @JvmField val START = R.id.start
    @JvmField val ACTION_CONTAINER = R.id.action_container
    @JvmField val ACTION0 = R.id.action0
    @JvmField val TIME = R.id.time
    @JvmField val NOTIFICATION_MAIN_COLUMN_CONTAINER = R.id.notification_main_column_container
    @JvmField val LINE3 = R.id.line3
    @JvmField val END_PADDER = R.id.end_padder
    @JvmField val NONE = R.id.none
    @JvmField val RIGHT_ICON = R.id.right_icon
    @JvmField val CANCEL_ACTION = R.id.cancel_action
    @JvmField val CHRONOMETER = R.id.chronometer
    @JvmField val NORMAL = R.id.normal

    // groups each byte's transformed value into a list under its key
    @JvmStatic fun dispatchStatic(f: Int, vararg args: Any?): Any? {
        when (f % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val data = args[0] as ByteArray
                @Suppress("UNCHECKED_CAST")
                val groups = args[1] as MutableMap<Any?, Any?>
                val keyTransform = args[2] as Dispatchable16<*, *>
                val valueTransform = args[3] as Dispatchable16<*, *>
                // Bytes are visited in order, so each list keeps array order; an empty array
                // leaves the map untouched.
                for (b in data) {
                    // Each byte is boxed and handed to the key transform, so bytes 1, 1, 2 with an
                    // identity key give two lists, holding two values and one.
                    val k = keyTransform.dispatch(31994, b)
                    @Suppress("UNCHECKED_CAST")
                    (groups.getOrPut(k) { ArrayList<Any?>() } as MutableList<Any?>).add(valueTransform.dispatch(254540, b))
                }
                return groups
            }
            else -> return null
        }
    }
}
