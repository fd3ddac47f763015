/*
 * Copies Android resource ids from the generated R.id class into plain static fields, read once
 * when the object is first loaded, and offers one static dispatcher that builds a Session
 * pipeline. That dispatcher reads a lazy value from the given session and passes it, with the
 * session, both dispatchers and the integer, to PipelineHelpers.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
object NotificationIds6 {
    @JvmField
    val notificationMainColumnContainer: Int = R.id.notification_main_column_container

    @JvmField
    val notificationMainColumn: Int = R.id.notification_main_column

    @JvmField
    val text: Int = R.id.text

    @JvmField
    val blocking: Int = R.id.blocking

    @JvmField
    val rightIcon: Int = R.id.right_icon

    @JvmField
    val text2: Int = R.id.text2

    @JvmField
    val normal: Int = R.id.normal

    @JvmField
    val line3: Int = R.id.line3

    @JvmField
    val async: Int = R.id.async

    @JvmField
    val actionText: Int = R.id.action_text

    @JvmField
    val actions: Int = R.id.actions

    @JvmField
    val chronometer: Int = R.id.chronometer

    @JvmField
    val notificationBackground: Int = R.id.notification_background

    @JvmField
    val info: Int = R.id.info

    @JvmField
    val forever: Int = R.id.forever

    @JvmField
    val tagTransitionGroup: Int = R.id.tag_transition_group

    @JvmField
    val title: Int = R.id.title

    @JvmField
    val line1: Int = R.id.line1

    @JvmField
    val actionImage: Int = R.id.action_image

    @JvmField
    val actionDivider: Int = R.id.action_divider

    @JvmField
    val actionContainer: Int = R.id.action_container

    @JvmField
    val time: Int = R.id.time

    @JvmField
    val rightSide: Int = R.id.right_side

    @JvmField
    val italic: Int = R.id.italic

    @JvmField
    val tagUnhandledKeyEventManager: Int = R.id.tag_unhandled_key_event_manager

    @JvmField
    val icon: Int = R.id.icon

    @JvmField
    val iconGroup: Int = R.id.icon_group

    @JvmField
    val tagUnhandledKeyListeners: Int = R.id.tag_unhandled_key_listeners

    @JvmStatic
    fun staticDispatch(i: Int, vararg os: Any?): Any? {
      when (i % (0x4f9f5f50 xor KeyState.key())) {
      2-> {
      val session = os[0] as Session
      val dispatcher = os[1] as ExtendedDispatcher2
      val extendedDispatcher = os[2] as ExtendedDispatcher8
      val intValue = os[3] as Int
      // Taken from the session itself, so the caller supplies only four arguments.
      val lazyValue = session.dispatch(199527) as LazyValue<*>?
      return PipelineHelpers.createPipeline(226385,session,dispatcher,extendedDispatcher,intValue,lazyValue) as Session?
      }
      else-> return null
      }
    }
}
