/*
 * Groups two static helpers behind one integer-keyed entry: one returns the larger of two bytes,
 * and the other runs a callback and requires it to return a Cancellable.
 */
package app.core

@KeepMarker4
object Utils {

    @JvmStatic
    fun runCallback(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor AppTheme2.sem())) {
            4 -> {
                val a: Byte = args[0] as Byte
                val b: Byte = args[1] as Byte
                // Ties return a; for example, (5, 5) gives a and (2, 7) gives 7.
                return if (a < b) b else a
            }
            3 -> {
                val callback = args[0] as Dispatchable134
                val handle = callback.dispatch(58748, Cancellable.NOOP) as Cancellable?
                    ?: throw IllegalStateException(StringDecoder7.decodeString("", (AppTheme2.sem() xor 0xa4e).toShort()) + callback)
                CancellableSupport.ensureActive(72906, handle)
            }
        }
        return null
    }
}
