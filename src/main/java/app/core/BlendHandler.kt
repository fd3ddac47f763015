/*
 * Routes Handler message dispatch and PorterDuff transfer-mode creation through integer call
 * codes. Each code is reduced modulo a value mixed from DispatchKey, and the remainder picks the
 * branch. dispatchMessage passes the message to invoke, whose matching branch falls back to the
 * standard Handler dispatch. call exposes the same lookup, and createBlendMode is a static entry
 * that wraps a PorterDuff.Mode.
 */
package app.core

import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Handler
import android.os.Looper
import android.os.Message

class BlendHandler : Handler {

    /**
     * Uses the Handler no-argument constructor, which binds to the calling thread's Looper and
     * fails on a thread that has none.
     */
    constructor()
    constructor(looper: Looper) : super(looper)

    override fun dispatchMessage(msg: Message) {
        invoke(264758, msg)
    }

    // Selects the operation for the given call code.
    private fun invoke(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.value())) {
        5 -> {
            super.dispatchMessage(args[0] as Message)
            null
        }

        else -> null
    }

    fun call(code: Int, vararg args: Any?): Any? = invoke(code, *args)

    companion object {
        private var marker4: Marker4? = null

        @JvmStatic
        fun createBlendMode(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            // Expects args[0] to be a PorterDuff.Mode; every other remainder returns null instead
            // of an Xfermode.
            4 -> {
                val mode = args[0] as PorterDuff.Mode
                PorterDuffXfermode(mode)
            }

            else -> null
        }
    }
}
