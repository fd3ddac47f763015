/*
 * Wraps a collector: each value goes to source first, then buffer.count is increased and
 * PercentCancellationException is thrown when it equals slot.radius. The companion adds a Region
 * XOR helper.
 */
package app.core

import android.graphics.Region

/**
 * Forwards each value to [source] and aborts once the counter in [buffer] reaches the limit in [slot].
 */
class SharedFlowCollector(
    val source: ValueCollector<Any?>,
    val buffer: Interface2,
    val slot: Slot
) : ValueCollector<Any?> {

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchEmit(i, *os)

    private fun dispatchEmit(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        3691 -> {
            source.dispatch(191704, os[0], os[1])

            buffer.count = Addition.add(buffer.count, 1)
            // Compared with ==, so from count 0 with radius 3 the third value is still forwarded
            // before cancelling.
            if (buffer.count == slot.radius) {
                throw PercentCancellationException()
            }

            UnitValue
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun xorRegions(i: Int, vararg os: Any?) = when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val region1 = os[0] as Region
                val region2 = os[1] as Region
                // Copying region1 leaves both input regions unchanged.
                Region(region1).apply {
                    op(region2, Region.Op.XOR)
                }
            }
            else -> null
        }
    }
}
