/*
 * Extends FloatPairListener with a radius and, for selector 1, sends two points to a PathBuilder.
 * The first lies on the vertical axis at radius times a factor. The second lies at the given angle
 * on a circle of that same scaled radius. The companion has two helpers. One applies a block to
 * every entry of a map. The other sums the block's results over items drawn from a PollableQueue
 * and closes the queue afterwards, whether the sum succeeds or fails.
 */
package app.core

import com.google.android.material.internal.Experimental
import kotlin.math.cos
import kotlin.math.sin

@Experimental("")
open class FloatScaler(@JvmField val radius: Float) : FloatPairListener() {

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        val selector = i % (0x4f9f5f50 xor SelectorKey.value())
        return when (selector) {
            1 -> {
                val r = os[0] as Float
                val f1 = os[1] as Float
                val pathBuilder = os[2] as PathBuilder
                // Passes the pair (0, radius * f1), which is where the second point lands when the
                // angle is zero.
                pathBuilder.dispatch(46049, 0.0f, radius * f1)
                val d0 = r.toDouble()
                val d2 = f1.toDouble()

                // sin gives the first coordinate and cos the second, so the angle r is in radians
                // and is measured from the second axis. For example, r = π/2, radius 2 and f1 1
                // give (2, 0).
                val v = (sin(d0) * this.radius * d2).toFloat()
                val v1 = (cos(d0) * this.radius * d2).toFloat()
                pathBuilder.dispatch(95928, v, v1)
                null
            }
            else -> super.dispatch(selector, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInternal(i, *os)
    }

    companion object {
        @JvmStatic
        fun processMap(i: Int, vararg os: Any?): Any? {
            var total: Int? = null
            when (i % (0x4f9f5f50 xor SelectorKey.value())) {
                4 -> {
                    val input = os[0] as Map<*, *>
                    val block = os[1] as Dispatchable16<*, *>
                    // Entries go to the block one at a time in the map's iteration order. The
                    // block's return values are ignored, and total stays null.
                    val iterator = input.entries.iterator()
                    while (iterator.hasNext()) {
                        block.dispatch(127919, iterator.next() as Map.Entry<*, *>)
                    }
                }
                5 -> {
                    val source = os[0] as PollableQueue<*>
                    val block = os[1] as Dispatchable16<*, *>
                    val continuation = os[2] as Dispatchable124<*>
                    var sum: Int
                    try {
                        val iterator = source.dispatch(335606) as Dispatchable31<*>
                        sum = 0
                        // The step check is passed the continuation and must return a Boolean
                        // before next() is called for that item.
                        while (iterator.dispatch(254103, continuation) as Boolean) {
                            // Each result must be a Number and is truncated to Int before it is
                            // added, so results 1.9 and 2 give a sum of 3. Overflow wraps.
                            sum += (block.dispatch(323606, iterator.next()) as Number).toInt()
                        }
                    } catch (e: Throwable) {
                        // On any failure the source is closed with that cause and the error is
                        // rethrown, so no partial sum escapes.
                        Closer2.closeWithCause(source, e)
                        throw e
                    }
                    // Normal completion closes the source with a null cause before the sum is
                    // returned.
                    Closer2.closeWithCause(source, null)
                    total = sum
                }
                else -> return null
            }
            return total
        }
    }
}
