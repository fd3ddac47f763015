/*
 * Exposes view id resources as fields and offers a static dispatcher whose one recognized reduced
 * code wraps a binary operation in a FoldFunction; other codes return null.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep
object NotificationIds {
    @JvmField val notification_main_column_container: Int = R.id.notification_main_column_container
    @JvmField val notification_main_column: Int = R.id.notification_main_column
    @JvmField val text: Int = R.id.text
    @JvmField val blocking: Int = R.id.blocking
    @JvmField val right_icon: Int = R.id.right_icon
    @JvmField val text2: Int = R.id.text2
    @JvmField val normal: Int = R.id.normal
    @JvmField val line3: Int = R.id.line3
    @JvmField val async: Int = R.id.async
    @JvmField val action_text: Int = R.id.action_text
    @JvmField val actions: Int = R.id.actions
    @JvmField val chronometer: Int = R.id.chronometer
    @JvmField val notification_background: Int = R.id.notification_background
    @JvmField val info: Int = R.id.info
    @JvmField val forever: Int = R.id.forever
    @JvmField val tag_transition_group: Int = R.id.tag_transition_group
    @JvmField val title: Int = R.id.title
    @JvmField val line1: Int = R.id.line1
    @JvmField val action_image: Int = R.id.action_image
    @JvmField val action_divider: Int = R.id.action_divider
    @JvmField val action_container: Int = R.id.action_container
    @JvmField val time: Int = R.id.time
    @JvmField val right_side: Int = R.id.right_side
    @JvmField val italic: Int = R.id.italic
    @JvmField val tag_unhandled_key_event_manager: Int = R.id.tag_unhandled_key_event_manager
    @JvmField val icon: Int = R.id.icon
    @JvmField val icon_group: Int = R.id.icon_group
    @JvmField val tag_unhandled_key_listeners: Int = R.id.tag_unhandled_key_listeners

    @JvmStatic
    fun staticDispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor RuntimeKey.get())) {
            2 -> {
                // Only the interface is checked at runtime because the type arguments are erased,
                // so an operation of the wrong types fails only when FoldFunction calls it.
                val productFun = args[0] as BinaryOp<Any?, Any?, Any?>
                FoldFunction(productFun)
            }
            else -> null
        }
    }
}
