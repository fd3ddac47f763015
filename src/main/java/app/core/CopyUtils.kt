/*
 * Holds four color resource ids from R and a static dispatcher with two operations: a deep copy
 * made by writing an object to an in-memory byte stream and reading it back, and an equality test
 * of two throwables after each passes through StackTraceRecoveryKt.O. Codes are reduced modulo a
 * value from KeyState.key(), and other codes return null.
 */
package app.core

import com.fendaria.clarity.mobile.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.internal.StackTraceRecoveryKt

@Keep2
object CopyUtils {
    @JvmField val SECONDARY_TEXT_COLOR = R.color.secondary_text_default_material_light
    @JvmField val RIPPLE_COLOR = R.color.ripple_material_light
    @JvmField val NOTIFICATION_ICON_BG_COLOR = R.color.notification_icon_bg_color
    @JvmField val NOTIFICATION_ACTION_COLOR_FILTER = R.color.notification_action_color_filter

    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        // Deep copy through Java serialization; null when writing, reading or closing fails
        2 -> os[0]?.let { obj ->
            var output: ObjectOutputStream? = null
            var input: ObjectInputStream? = null
            try {
                try {
                    val baos = ByteArrayOutputStream()
                    output = ObjectOutputStream(baos)
                    output.writeObject(obj)
                    output.flush()
                    input = ObjectInputStream(ByteArrayInputStream(baos.toByteArray()))
                    input.readObject()
                } finally {
                    // An IOException thrown by close escapes the finally block and is caught by
                    // the outer handler, so it also yields null.
                    output?.close()
                    input?.close()
                }
            } catch (e: IOException) {
                null
            } catch (e: ClassNotFoundException) {
                null
            }
        }
        // A null os[1] gives false; os[0] must be a non-null Throwable for the cast to succeed.
        3 -> (os[1] as Throwable?)?.let { x ->
            StackTraceRecoveryKt.O(x) == StackTraceRecoveryKt.O(os[0] as Throwable) } ?: false
        else -> null
    }
}
