/*
 * Suspendable two-argument block that combines two sources into a collector. Its handler cases do
 * three jobs. One builds a fresh instance bound to a completion and stores the collector argument.
 * One creates an instance and resumes it at once. One runs a two-step state machine that saves the
 * collector in pending, sets step to 1 and hands the collector, both sources, a worker and itself
 * to Probe. The companion maps a map's entries into a target collection and skips null results.
 */
package app.core

@KeepMarker4
class ZipCollector(
    @JvmField val sourceA: Dispatcher146<*>,
    @JvmField val sourceB: Dispatcher146<*>,
    @JvmField val combiner: ResultFunction<Any?, Any?, Any?, Any?, Any?>,
    jul1: Dispatchable124<UnitValue>,
) : CoroutineContinuation3(2, jul1), BinaryOp<Any?, Any?, Any?> {

    @JvmField
    var collector: ValueCollector<*>? = null

    @JvmField
    var step: Int = 0

    @JvmField
    var pending: Any? = null

    private fun handle(p1: Int, vararg p2: Any?): Any? {
        val i1 = p1 % (0x4f9f5f50 xor DispatchKey.current())
        var o: Any?
        when (i1) {
            1 -> {
                val jul1 = p2[1] as Dispatchable124<UnitValue>
                val p = ZipCollector(sourceA, sourceB, combiner, jul1)
                o = p
                p.collector = p2[0] as ValueCollector<*>?
            }
            3 -> {
                o = SuspendMarker.SUSPENDED
                // Coroutine state machine: 0 starts collecting, 1 resumes after suspension.
                if (this.step != 0) {
                    // Any state other than 0 or 1 is invalid and throws.
                    if (this.step != 1) {
                        val seed = TextSeed.value()
                        throw IllegalStateException(
                            StringDecoder.decode("", ((24319.inv() and seed) or (seed.inv() and 0x5eff)).toShort())
                        )
                    }
                    val h = this.pending as ValueCollector<*>?
                    ResultChecks.throwIfFailure(p2[0])
                } else {
                    // A failed result passed in is rethrown before any work starts.
                    ResultChecks.throwIfFailure(p2[0])
                    val current = this.collector
                    val first = sourceA
                    val second = sourceB
                    val worker = ContinuationWorker(this, null)
                    // State is saved before the call, so a resume after suspension lands in the
                    // step 1 branch.
                    this.pending = current
                    this.step = 1
                    // An identity check against the suspension marker shows whether Probe
                    // suspended. If it did, the marker is returned and the body resumes later.
                    // Otherwise the code falls through to return Unit.
                    if (Probe.dispatchStatic(310799, current, first, second, worker, this) === o) {
                        return o
                    }
                }
                o = UnitValue.INSTANCE
            }
            // Builds a fresh instance through create and runs it right away with Unit as the
            // resume value.
            2259 -> o = (create(p2[0], p2[1] as Dispatchable124<*>) as ZipCollector).invokeSuspend(UnitValue.INSTANCE)
            else -> return super.dispatch(i1, *p2)
        }
        return o
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    @KeepMarker4
    override fun create(value: Any?, completion: Dispatchable124<*>): Dispatchable124<UnitValue> {
        return handle(69067, value, completion) as Dispatchable124<UnitValue>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return handle(44466, p1, p2)
    }

    @KeepMarker4
    override fun invokeSuspend(result: Any?): Any? {
        return handle(46047, result)
    }

    companion object {
        @JvmStatic
        fun collectInto(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                11 -> {
                    val source = os[0] as Map<Any?, Any?>
                    val target = os[1] as MutableCollection<Any?>
                    val mapFn = os[2] as Dispatchable16<Any?, Any?>
                    for (entry in source.entries) {
                        val mapped = mapFn.dispatch(212333, (entry as Map.Entry<Any?, Any?>))
                        // Entries whose mapped value is null are dropped. For example, {a=1, b=2}
                        // with a function that returns null for b adds only a's result.
                        if (mapped != null) {
                            target.add(mapped)
                        }
                    }
                    // Returns the same target collection it filled, not a new one.
                    return target
                }
            }
            return null
        }
    }
}
