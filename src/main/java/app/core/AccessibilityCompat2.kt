/*
 * Reads the action of an AccessibilityEvent through a static entry point whose branch is chosen by
 * a selector, and guards that read by SDK level.
 */
package app.core

import android.os.Build
import android.view.accessibility.AccessibilityEvent

@Preserved
object AccessibilityCompat2 {

    @JvmStatic
    fun getEventAction(magic: Int, vararg args: Any?): Any? {
        val key = 0x4f9f5f50 xor KeyState.key()
        // A branch runs only when magic modulo the key mixed from KeyState is 3. Any other
        // remainder returns null.
        when (magic % key) {
            3 -> {
                val event: AccessibilityEvent = args[0] as AccessibilityEvent
                // Below Jelly Bean the event is not read and the action is reported as 0.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    event.action
                } else {
                    0
                }
            }
        }
        return null
    }
}
