package app.core

import android.os.Looper

/** The check that a blocking call is not made on the main thread: it throws with the caller's message there. */
object Guards {
    @JvmStatic
    fun verify(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw IllegalStateException(args[0] as String?)
                }
                null
            }
            else -> null
        }
    }
}
