/*
 * Immutable time value that measures time since startTime on a clock and applies a scale factor.
 * Changing the scale returns a new instance that shares startTime and clock, so existing values
 * are never altered.
 */
package app.core

import java.util.concurrent.TimeUnit

@Keep2
class ClockDurationValue private constructor(
    @JvmField val startTime: Long,
    @JvmField val clock: AbstractTimeSpan,
    @JvmField val scale: Double
) : TimeValue() {

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // Reduces id modulo a runtime-derived divisor and branches on the remainder. Unmatched
        // cases pass the remainder, not the original id, to the parent.
        val key = id % (0x4f9f5f50 xor DispatchKey.value())
        return when (key) {
            1 -> {
                // Raw elapsed time is the clock's returned reading minus startTime. It is
                // converted with the clock's own unit before scale is applied.
                val elapsed = (clock.dispatch(42208) as Long) - startTime
                val unit: TimeUnit = clock.unit
                val converted = TimeConverter.convertDuration(180341, elapsed, unit) as Double
                (DurationMath.dispatchStatic(184198, converted, scale) as Double)
            }
            5 -> {
                val amount = args[0] as Double
                ClockDurationValue(startTime, clock, (DurationMath.dispatchStatic(272452, scale, amount) as Double))
            }
            else -> super.dispatch(key, *args)
        }
    }

    companion object {
        @JvmStatic
        fun checkArgument(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                9 -> {
                    // Only validates the continuation argument
                    args[0] as Dispatchable124<*>
                    null
                }
                else -> null
            }
        }
    }
}
