/*
 * Combines several source dispatchers through an aggregator function by handing the collector, the
 * source array, a record wrapper and a stub around this instance to ChainedInvoker.block together
 * with the continuation. A companion helper computes an arithmetic mean.
 */
package app.core

@Keep2
class CombinedSource2(
    @JvmField val sources: Array<Dispatcher146<*>>,
    @JvmField val aggregator: ResultFunction<Any?, Any?, Any?, Any?, Any?>
) : Dispatcher146<Any?> {
    /**
     * Discards the block result and always reports the unit value, whereas runCombined returns
     * whatever the block returns.
     */
    override fun collect(collector: ValueCollector<*>, continuation: Dispatchable124<*>): Any? {
        ChainedInvoker.block(
            collector,
            sources,
            RecordSource(this),
            PlainStub(null, this),
            continuation
        )
        return UnitValue.INSTANCE
    }

    fun runCombined(collector: ValueCollector<*>, continuation: Dispatchable124<*>): Any? {
        return ChainedInvoker.block(
            collector,
            sources,
            RecordSource(this),
            PlainStub(null, this),
            continuation
        )
    }

    companion object {
        @JvmStatic
        fun average(values: Iterable<Number>): Double {
            var sum = 0.0
            var count = 0
            for (number in values) {
                sum += number.toByte()
                count++
                if (count < 0) Lists.throwCountOverflow()
            }
            // An empty input yields NaN rather than dividing zero by zero.
            return if (count == 0) Doubles.NaN else sum / count
        }
    }
}
