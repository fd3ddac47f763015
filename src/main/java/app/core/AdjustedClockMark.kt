/*
 * Wraps another ClockMark together with a Double adjustment and answers dispatch requests by
 * reducing each code modulo a divisor derived from DispatchKey. One case combines the wrapped
 * mark's elapsed value with the adjustment, one returns a new mark with a shifted adjustment, two
 * expose the fields, and other codes go to the base class. The companion adds a close helper that
 * records a failure on close as a suppressed exception of a pending cause.
 */
package app.core

import kotlin.time.ExperimentalTime

@Keep
@ExperimentalTime
class AdjustedClockMark(
    @Keep @JvmField val mark: ClockMark,
    @JvmField val adjustment: Double
) : ClockMark() {

    private fun handle(code: Int, vararg args: Any?): Any? {
        // The divisor is computed at run time from DispatchKey, so which case a given code reaches
        // depends on that value; the reduced code, not the original one, is what falls through to
        // super.
        val reduced = code % (0x4f9f5f50 xor DispatchKey.value())
        when (reduced) {
            1 -> {
                // Elapsed time of the wrapped mark combined with the adjustment.
                val elapsed = mark.dispatch(241732) as Double
                return DurationOps.call(184198, elapsed, adjustment) as Double
            }
            5 -> {
                val offset = args[0] as Double
                // Builds a new instance instead of changing this one, so the adjustment field
                // never changes after construction; the wrapped mark is passed to the new instance
                // as the same reference.
                return AdjustedClockMark(mark, DurationOps.call(272452, adjustment, offset) as Double)
            }
            6 -> return adjustment
            7 -> return mark
            else -> return super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    companion object {
        @JvmStatic
        @Throws(Exception::class)
        fun call(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                11 -> {
                    // Closes the resource, attaching a failure on close to the pending cause.
                    val closeable = args[0] as AutoCloseable?
                    val cause = args[1] as Throwable?
                    if (closeable != null) {
                        // With no pending cause, a failure from close propagates to the caller
                        // unchanged; with a cause, the failure is attached to it and the method
                        // returns normally.
                        if (cause == null) {
                            closeable.close()
                        } else {
                            try {
                                closeable.close()
                            } catch (suppressed: Throwable) {
                                cause.addSuppressed(suppressed)
                            }
                        }
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}
