/*
 * Runs a PathNode callback on the given Looper's thread when a Message with what equal to 1
 * arrives, and passes other messages to Handler's default handling.
 */
package app.core

import android.os.Handler
import android.os.Looper
import android.os.Message

@Preserved
open class CallbackHandler(
    @JvmField val listener: PathNode,
    looper: Looper
) : Handler(looper) {

    @Suppress("DuplicatedCode")
    operator fun invoke(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4F9F5F50 xor KeyState.key())) {
            3 -> {
                val msg = args[0] as Message
                if (msg.what == 1) {
                    // 调用回调
                    listener.dispatch(84415)
                } else {
                    super.handleMessage(msg)
                }
                null
            }

            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun invokeStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4F9F5F50 xor KeyState.key())) {
                // Passes the possibly null source and the target to LinkOps and returns its result
                // as LinkTarget?.
                2 -> {
                    val source = args[0] as LinkSource?
                    val target = args[1] as LinkTarget

                    LinkOps.invokeStatic(253257, source, target) as LinkTarget?
                }

                else -> null
            }
        }

    }

    override fun handleMessage(msg: Message) {
        // Every message is routed through invoke, whose branch is chosen by the id modulo a
        // KeyState-derived value.
        invoke(80580, msg)
    }
}
