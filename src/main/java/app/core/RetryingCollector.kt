/*
 * Wraps another Dispatcher146 so that the delegate collects into a FilteredDelegate2 built from
 * the caller's collector and this instance. Both handled remainders pass that wrapper and the
 * continuation to the delegate. Remainder 615 returns the delegate's result, while remainder 1
 * discards it and returns SuspendMarker.VALUE. Other remainders return null.
 */
package app.core

@Keep2
class RetryingCollector(@JvmField val delegate: Dispatcher146<*>, @JvmField val converter: ValueConverter) : Dispatcher146<Any?> {
    private fun `collectWith`(i: Int, vararg objArr: Any?): Any? {
        val result: Any?
        if (i % (0x4f9f5f50 xor Constants3.key()) != 1) {
            if (i % (0x4f9f5f50 xor Constants3.key()) != 615) {
                return null
            }
            val collector: ValueCollector<*> = objArr[0] as ValueCollector<*>
            val continuation: Dispatchable124<*> = objArr[1] as Dispatchable124<*>
            result = delegate.dispatch(203976, FilteredDelegate2(collector as ValueCollector<Any?>, this), continuation)
        } else {
            val collector: ValueCollector<*> = objArr[0] as ValueCollector<*>
            val continuation: Dispatchable124<*> = objArr[1] as Dispatchable124<*>
            FlowContinuation(this, continuation)
            delegate.dispatch(100377, FilteredDelegate2(collector as ValueCollector<Any?>, this), continuation)
            // The caller gets SuspendMarker.VALUE whatever the delegate returned.
            result = SuspendMarker.VALUE
        }
        return result
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return `collectWith`(i, *objArr)
    }

    companion object {
        @JvmStatic
        fun shiftIndex(i: Int, value: Long): Int {
            // The index is shifted left by 7 before mixing with a fixed constant; for example, 1
            // becomes 128 and 3 becomes 384. High bits shift out, so i and i + 2^25 mix
            // identically.
            return ShortMath.mix((i shl 7), -212359871)
        }
    }
}
