/*
 * Forwards dialog events to a NotificationPrefsController. Each recognised selector remainder
 * unpacks its String arguments, and in two branches also a WhatsNewDialog, then calls the delegate
 * with a fixed selector of its own. Only the branch for remainder 2234 returns the delegate's
 * result; every other branch, matched or not, returns null. The companion removes an accessibility
 * state listener from an AccessibilityManager.
 */
package app.core

import android.view.accessibility.AccessibilityManager
import com.fendaria.clarity.whatsnewlibrary.WhatsNewDialog

@Retained
class DialogEventForwarder(
    @JvmField
    val delegate: NotificationPrefsController
) : DialogEventSink {

    override fun dispatch(i: Int, vararg objectArray: Any?): Any? {
        var result: Any? = null
        when (i % (KeyState.current() xor 0x4f9f5f50)) {
            1264 -> {
                val s1 = objectArray[0] as String
                val s2 = objectArray[1] as String
                delegate.dispatch(89515, s1, s2)
            }
            2353 -> {
                val s1 = objectArray[0] as String
                val s2 = objectArray[1] as String
                delegate.dispatch(105952, s1, s2)
            }
            1306 -> {
                val s1 = objectArray[0] as String
                delegate.dispatch(39676, s1)
            }
            2123 -> {
                val s1 = objectArray[0] as String
                val s2 = objectArray[1] as String
                delegate.dispatch(128744, s1, s2)
            }
            3721 -> {
                val dialog = objectArray[0] as WhatsNewDialog
                val s1 = objectArray[1] as String
                val s2 = objectArray[2] as String
                // The fourth argument is passed on untyped and may be null.
                val arg4 = objectArray[3] as Any?
                delegate.dispatch(210919, dialog, s1, s2, arg4)
            }
            2234 -> {
                val dialog = objectArray[0] as WhatsNewDialog
                val s1 = objectArray[1] as String
                val s2 = objectArray[2] as String
                result = delegate.dispatch(370586, dialog, s1, s2)
            }
            521 -> {
                val s1 = objectArray[0] as String
                delegate.dispatch(180860, s1)
            }
            else -> return null
        }
        return result
    }

    companion object {
        @JvmStatic
        fun removeStateListener(i: Int, vararg objectArray: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.current())) {
                2 -> {
                    val manager = objectArray[0] as AccessibilityManager
                    // A null listener returns false without calling the manager. Otherwise a new
                    // AccessibilityStateForwarder is built around the listener, and the manager's
                    // Boolean result for removing that wrapper is returned.
                    val listener = objectArray[1] as AccessibilityListener?
                    if (listener == null) false
                    else manager.removeAccessibilityStateChangeListener(AccessibilityStateForwarder(listener))
                }
                else -> null
            }
        }
    }
}
