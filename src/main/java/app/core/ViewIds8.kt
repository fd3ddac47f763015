/*
 * Holds notification-layout view ids from R as JVM fields, and offers firstMatching over a
 * BooleanArray. firstMatching tests values in order through the predicate's dispatch with code
 * 39668 and returns the first accepted value. If none is accepted, including when the array is
 * empty, it decodes a message from a code reader and throws NoSuchElementException. Other
 * remainders return null.
 */
package app.core

import com.fendaria.clarity.mobile.R
import java.util.NoSuchElementException

@KeepMarker4
object ViewIds8 {
    @JvmField val mainColumnContainer = R.id.notification_main_column_container
    @JvmField val mainColumn = R.id.notification_main_column
    @JvmField val text = R.id.text
    @JvmField val blocking = R.id.blocking
    @JvmField val rightIcon = R.id.right_icon
    @JvmField val text2 = R.id.text2
    @JvmField val normal = R.id.normal
    @JvmField val line3 = R.id.line3
    @JvmField val async = R.id.async
    @JvmField val actionText = R.id.action_text
    @JvmField val actions = R.id.actions
    @JvmField val chronometer = R.id.chronometer
    @JvmField val notificationBackground = R.id.notification_background
    @JvmField val info = R.id.info
    @JvmField val forever = R.id.forever
    @JvmField val tagTransitionGroup = R.id.tag_transition_group
    @JvmField val title = R.id.title
    @JvmField val line1 = R.id.line1

    @JvmField val actionImage = R.id.action_image
    @JvmField val actionDivider = R.id.action_divider
    @JvmField val actionContainer = R.id.action_container

    @JvmField val time = R.id.time
    @JvmField val rightSide = R.id.right_side
    @JvmField val italic = R.id.italic
    @JvmField val tagUnhandledKeyEventManager = R.id.tag_unhandled_key_event_manager
    @JvmField val icon = R.id.icon
    @JvmField val iconGroup = R.id.icon_group
    @JvmField val tagUnhandledKeyListeners = R.id.tag_unhandled_key_listeners

    // Returns the first value the predicate accepts, else throws
    @JvmStatic
    fun firstMatching(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val values = os[0] as BooleanArray
                val predicate = os[1] as Dispatchable16<*, *>
                // The scan goes front to back, so the earliest match wins. For [false, true] with
                // a predicate that accepts true, it returns true, found at position 1.
                for (value in values) {
                    if (predicate.dispatch(39668, value) as Boolean) {
                        return value
                    }
                }
                // Decodes the exception message
                val key = KeyMixer.mix(KeyState.key(), 3111).toShort()
                val codes = IntArray("".length)
                val reader = CodeReader("")
                var index = 0
                while (reader.hasMore()) {
                    val code = reader.nextCode()
                    val codec = CharCodec.of(code)
                    val value = codec.toValue(code)
                    // This carry loop doubles the key. For key 3, sum becomes 6.
                    var sum = key.toInt()
                    var carry = key.toInt()
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // Adding index makes the offset different at each position.
                    val offset = IntCombiner.combine(sum, key.toInt()) + index
                    // (a and b) + (a or b) equals a + b. With offset 5 and value 3 that is 1 + 7 =
                    // 8.
                    codes[index] = codec.fromValue((offset and value) + (offset or value))
                    index = IntAdder.add(index, 1)
                }
                // Only the filled slots, 0 to index, form the message.
                val message = String(codes, 0, index)
                throw NoSuchElementException(message)
            }
        }
        return null
    }
}
