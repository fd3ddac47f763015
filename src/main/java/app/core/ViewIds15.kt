/*
 * Exposes Android R.id resource values as @JvmField properties of an object, so Java code reads
 * them as static fields. It also routes remainder 2 of a DispatchKey-reduced flag to a helper that
 * appends ints to a collection.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object ViewIds15 {
    // View IDs
    @JvmField val INFO: Int = R.id.info
    /**
     * Each field copies one R.id value when the object is first initialized, and all of them are
     * filled together on the first access to any member.
     */
    @JvmField val ICON_ONLY: Int = R.id.icon_only
    @JvmField val START: Int = R.id.start
    @JvmField val WIDE: Int = R.id.wide
    @JvmField val NONE: Int = R.id.none
    @JvmField val ADJUST_WIDTH: Int = R.id.adjust_width
    @JvmField val ITALIC: Int = R.id.italic
    @JvmField val NORMAL: Int = R.id.normal
    @JvmField val ICON: Int = R.id.icon
    @JvmField val FOREVER: Int = R.id.forever
    @JvmField val TAG_UNHANDLED_KEY_LISTENERS: Int = R.id.tag_unhandled_key_listeners
    @JvmField val STANDARD: Int = R.id.standard
    @JvmField val ADJUST_HEIGHT: Int = R.id.adjust_height
    @JvmField val ACTION_TEXT: Int = R.id.action_text
    @JvmField val ACTIONS: Int = R.id.actions
    @JvmField val RIGHT_SIDE: Int = R.id.right_side
    @JvmField val ASYNC: Int = R.id.async
    @JvmField val TEXT2: Int = R.id.text2
    @JvmField val ICON_GROUP: Int = R.id.icon_group
    @JvmField val RIGHT: Int = R.id.right
    @JvmField val TAG_UNHANDLED_KEY_EVENT_MANAGER: Int = R.id.tag_unhandled_key_event_manager
    @JvmField val CHRONOMETER: Int = R.id.chronometer
    @JvmField val AUTO: Int = R.id.auto
    @JvmField val TIME: Int = R.id.time
    @JvmField val LIGHT: Int = R.id.light
    /**
     * Like the rest, this copy stays fixed for the whole process once the object is initialized.
     */
    @JvmField val NOTIFICATION_MAIN_COLUMN: Int = R.id.notification_main_column
    @JvmField val TITLE: Int = R.id.title
    @JvmField val TAG_TRANSITION_GROUP: Int = R.id.tag_transition_group
    @JvmField val END: Int = R.id.end
    @JvmField val ACTION_IMAGE: Int = R.id.action_image
    @JvmField val RIGHT_ICON: Int = R.id.right_icon
    @JvmField val ACTION_DIVIDER: Int = R.id.action_divider
    @JvmField val ACTION_CONTAINER: Int = R.id.action_container
    @JvmField val TEXT: Int = R.id.text
    @JvmField val NOTIFICATION_BACKGROUND: Int = R.id.notification_background
    @JvmField val LEFT: Int = R.id.left
    @JvmField val DARK: Int = R.id.dark
    @JvmField val LINE1: Int = R.id.line1
    @JvmField val TOP: Int = R.id.top
    @JvmField val NOTIFICATION_MAIN_COLUMN_CONTAINER: Int = R.id.notification_main_column_container
    @JvmField val BLOCKING: Int = R.id.blocking
    @JvmField val BOTTOM: Int = R.id.bottom
    @JvmField val LINE3: Int = R.id.line3

    /**
     * Adds each element in array order and returns the same output collection; an empty array
     * leaves it unchanged. Duplicates follow the collection's own rules: [3, 3] yields two entries
     * in a list but one in a set.
     */
    private fun appendInts(input: IntArray, output: MutableCollection<Int>): MutableCollection<Int> {
        for (i in input) {
            output.add(i)
        }
        return output
    }

    // Routes an encoded call index to the matching helper
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dispatchIds(flag: Int, vararg args: Any?): Any? {
        // A first argument that is not an IntArray, or a second that is not a collection, throws
        // ClassCastException. The collection's Int element type is not checked at runtime.
        return when (flag % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> appendInts(args[0] as IntArray, args[1] as MutableCollection<Int>)
            else -> null
        }
    }
}
