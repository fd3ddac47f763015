/*
 * Wraps a downstream collector in a PredicateWrapper bound to this transformer and passes it to
 * the first dispatcher; the second operand is kept as a public field. Instance calls enter through
 * dispatch, which reduces the selector by a runtime key before choosing dispatchTransform or
 * forwardTransform. The companion uses the same selector scheme to read a float from a byte array
 * or create an empty RecordBuilder2.
 */
package app.core

@KeepMarker4
class PairedTransformer(
    @JvmField val first: Dispatcher146<Any?>,
    @JvmField val second: BinaryOp<Any?, Any?, Any?>
) : Dispatcher146<Any?> {
    private fun dispatchTransform(collector: ValueCollector<*>, continuation: Dispatchable124<*>): Any? {
        // The continuation frame is allocated but never used.
        TransformContinuation(this, continuation)
        val filteringCollector = PredicateWrapper(collector, this)
        first.dispatch(288390, filteringCollector, continuation)
        // Unlike forwardTransform, this ignores what first.dispatch returns and always reports
        // UnitValue.DONE.
        return UnitValue.DONE
    }

    private fun forwardTransform(collector: ValueCollector<*>, continuation: Dispatchable124<*>): Any? {
        // The value from first.dispatch goes back to the caller unchanged, so a suspension or
        // result marker produced there reaches the caller directly.
        return first.dispatch(38985, PredicateWrapper(collector, this), continuation)
    }

    private fun dispatchInternal(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor SeedSource.nextInt())) {
            1 -> return dispatchTransform(args[0] as ValueCollector<*>, args[1] as Dispatchable124<*>)
            615 -> return forwardTransform(args[0] as ValueCollector<*>, args[1] as Dispatchable124<*>)
            else -> return null
        }
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchInternal(selector, *args)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor SeedSource.nextInt())) {
                3 -> return dispatchFactory(args[0] as ByteArray, args[1] as Int)
                4 -> return newRecord()
                else -> return null
            }
        }

        private fun dispatchFactory(data: ByteArray, offset: Int): Float {
            // The int that ByteReader reads at offset is reinterpreted bit for bit as an IEEE 754
            // float, so bits 0x3F800000 give 1.0f.
            val bits = ByteReader.dispatchUtil(176505, data, offset) as Int
            val float = Float.fromBits(bits)
            return float
        }

        private fun newRecord(): RecordBuilder2 {
            val builder = RecordBuilder2()
            return builder
        }
    }
}
