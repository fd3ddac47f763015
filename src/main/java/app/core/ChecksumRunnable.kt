/*
 * Wraps a DispatchReceiver as a Runnable whose run() sends a fixed seed through runCallback. Its
 * Factory wraps a SparseBooleanArray in a KeyIterator2. Each entry point reduces its seed modulo
 * 0x4f9f5f50 xor KeyState.key(), so the branch taken depends on that key.
 */
package app.core

import android.util.SparseBooleanArray

public open class ChecksumRunnable(
    public val callback: DispatchReceiver,
) : Runnable {
    /**
     * Only remainder 3173 acts, by notifying callback with 345346 and 0. Every branch returns
     * null.
     */
    private fun runCallback(seed: Int, vararg args: Any?): Any? = when (seed % (0x4f9f5f50 xor KeyState.key())) {
        3173 -> {
            callback.dispatch(345346, 0)
            null
        }

        else -> null
    }

    public fun dispatch(seed: Int, vararg args: Any?): Any? = runCallback(seed, *args)

    public override fun run(): Unit {
        runCallback(95261)
    }

    public companion object Factory {
        @JvmStatic
        public operator fun invoke(seed: Int, vararg args: Any?): Any? = when (seed % (0x4f9f5f50 xor KeyState.key())) {
            2 -> ChecksumRunnable.createCheckedState(seed, *args)
            else -> null
        }

        public fun createCheckedState(seed: Int, vararg args: Any?): Any? = KeyIterator2((args[0] as
                SparseBooleanArray))
    }
}
