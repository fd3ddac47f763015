/*
 * Exposes resource view ids as fields of one object so other code can read them without going to R
 * directly. Its dispatcher handles one selector, which asks an Invoker30 for a collection by
 * category and target. The method returns null for every selector, so that branch has effect only
 * through the invoke call itself.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2 object ViewIds2 {
    /**
     * Each field is read from the generated R.id class when the object is first initialised, so
     * the values always match the resource table built with this app.
     */
    @JvmField val async:Int = R.id.async
    @JvmField val blocking:Int = R.id.blocking
    @JvmField val forever:Int = R.id.forever
    @JvmField val icon:Int = R.id.icon
    @JvmField val iconGroup:Int = R.id.icon_group
    @JvmField val info:Int = R.id.info
    @JvmField val italic:Int = R.id.italic
    @JvmField val line1:Int = R.id.line1
    @JvmField val line3:Int = R.id.line3
    @JvmField val normal:Int = R.id.normal
    @JvmField val notificationBackground:Int = R.id.notification_background
    @JvmField val notificationMainColumn:Int = R.id.notification_main_column
    @JvmField val notificationMainColumnContainer:Int = R.id.notification_main_column_container
    @JvmField val rightIcon:Int = R.id.right_icon
    @JvmField val rightSide:Int = R.id.right_side
    @JvmField val tagTransitionGroup:Int = R.id.tag_transition_group
    @JvmField val tagUnhandledKeyEventManager:Int = R.id.tag_unhandled_key_event_manager
    @JvmField val tagUnhandledKeyListeners:Int = R.id.tag_unhandled_key_listeners
    @JvmField val text:Int = R.id.text
    @JvmField val text2:Int = R.id.text2
    @JvmField val time:Int = R.id.time
    @JvmField val title:Int = R.id.title
    @JvmField val actionContainer:Int = R.id.action_container
    @JvmField val actionDivider:Int = R.id.action_divider
    @JvmField val actionImage:Int = R.id.action_image
    @JvmField val actionText:Int = R.id.action_text
    @JvmField val actions:Int = R.id.actions
    @JvmField val chronometer:Int = R.id.chronometer

    /**
     * Any selector that is not handled also yields null, the same result as the handled one.
     */
    @JvmStatic fun dispatchImpl(i: Int, vararg args: Any?): Any? {
        val result: Any? = null
        when(i % (0x4f9f5f50 xor KeyState.key())) {
            // All three arguments are cast before the call, so a wrongly typed argument throws
            // ClassCastException before invoke runs.
            2 -> { val invoker: Invoker30 = args[0] as Invoker30; val category: Category = args[1] as Category; val target: Target2 = args[2] as Target2; val collection = invoker.invoke(130810, category, target) as Collection<*>? }
            else -> return null
        }
        return result
    }
}
