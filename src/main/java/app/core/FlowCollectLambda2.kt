/*
 * Implements a suspendable three-argument lambda as an explicit state machine. It applies
 * transform to an incoming value, treats the output as a Dispatcher146 flow and has that flow
 * dispatch into the receiving collector. label records the resume point, and the spill fields
 * carry locals across suspension, so after a suspended return the same instance must be re-entered
 * through invokeSuspend. The branch that receives a collector, an item and a completion builds a
 * fresh instance for each call before starting it. A companion helper returns a double's raw IEEE
 * 754 bits.
 */
package app.core

@Keep2
class FlowCollectLambda2(
    @JvmField val transform: BinaryOp<Any?, Any?, Any?>,
    completion: Dispatchable124<Any?>?
) : CoroutineContinuation3(3, completion),
    ThreeArgFunction<Any?, Any?, Any?, Any?> {
    @JvmField
    var receiver: ValueCollector<*>? = null
    @JvmField
    var value: Any? = null
    @JvmField
    var collectorSpill: Any? = null
    @JvmField
    var flowSpill: Any? = null
    @JvmField
    var valueSpill: Any? = null
    @JvmField
    var receiverSpill: Any? = null
    /**
     * 0 means not started, 1 means resuming after transform suspended, and 2 means resuming after
     * the flow dispatch suspended; any other value throws.
     */
    @JvmField
    var label: Int = 0

    private fun invoke(eff: Int, vararg p1: Any?): Any? {
        val op = eff % (KeyState.key() xor 0x4F9F5F50)
        when (op) {
            3 -> {
                var result = p1[0]
                val suspended = SuspendMarker.suspended
                val collector: ValueCollector<*>?
                val input: Any?
                val outer: ValueCollector<*>?
                // Resume point of the state machine
                when (label) {
                    0 -> {
                        // A failure delivered on first entry is rethrown before any work is done.
                        ResultChecks.throwIfFailure(result)
                        collector = receiver
                        input = value
                        val mapper = transform
                        // Locals are spilled and label advanced before calling transform, so that
                        // if it suspends, branch 1 can restore them on the next entry.
                        receiverSpill = collector
                        valueSpill = input
                        collectorSpill = collector
                        label = 1
                        result = mapper.invoke(input, this)
                        // The marker is compared by identity; returning it tells the caller this
                        // call has suspended and will resume later.
                        if (result === suspended) {
                            return suspended
                        }
                        outer = collector
                    }
                    // On this resume, result holds the transform's output, which is checked for
                    // failure before it is used.
                    1 -> {
                        collector = collectorSpill as ValueCollector<*>?
                        input = valueSpill
                        outer = receiverSpill as ValueCollector<*>?
                        ResultChecks.throwIfFailure(result)
                    }
                    // The flow dispatch already finished asynchronously, so only the failure check
                    // remains before completing with Unit.
                    2 -> {
                        val pendingFlow = flowSpill as Dispatcher146<*>?
                        val pendingCollector = collectorSpill as ValueCollector<*>?
                        val pendingOuter = receiverSpill as ValueCollector<*>?
                        ResultChecks.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        // Any other label is an invalid resume and ends in an
                        // IllegalStateException whose message is built from seed-derived values.
                        val seed = SeedProvider.nextInt()
                        val base = ((seed or 0x8aa) and (seed.inv() or 2218.inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val point = reader.next()
                            val glyph = GlyphCodec.of(point)
                            val decoded = glyph.decode(point)
                            codes[count] = glyph.encode(Arith.plus(base + base + count, decoded))
                            count = AddOps.sum(count, 1)
                        }
                        throw IllegalStateException(String(codes, 0, count))
                    }
                }

                // Reached either from label 0 without suspension or from label 1 after resuming; a
                // transform output that is not a Dispatcher146 fails this cast.
                val flow = result as Dispatcher146<*>
                receiverSpill = outer
                valueSpill = input
                collectorSpill = collector
                flowSpill = flow
                // label becomes 2 before dispatching, so a suspended dispatch resumes into the
                // completion branch.
                label = 2
                if (flow.dispatch(108051, collector, this) === suspended) return suspended
                return UnitValue.INSTANCE
            }
            513 -> {
                val target = p1[0] as ValueCollector<*>
                val item = p1[1]
                val completion = p1[2] as Dispatchable124<*>
                // A new instance per call keeps label and spill state separate between concurrent
                // collections.
                val lambda = FlowCollectLambda2(transform, completion)
                lambda.receiver = target
                lambda.value = item
                // UnitValue as the starting result passes the label-0 failure check.
                return lambda.invokeSuspend(UnitValue.INSTANCE)
            }
            else -> {
                // Unmatched codes go to CoroutineContinuation3 with the already reduced op, not
                // the raw eff.
                return super.dispatch(op, *p1)
            }
        }
    }

    override fun dispatch(eff: Int, vararg p1: Any?): Any? {
        return invoke(eff, *p1)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return invoke(30699, result)
    }

    companion object {
        @JvmStatic
        fun toLongBits(eff: Int, vararg p1: Any?): Any? {
            when (eff % (KeyState.key() xor 0x4F9F5F50)) {
                11 -> {
                    val doubleValue = p1[0] as Double
                    // doubleToLongBits collapses every NaN to one canonical bit pattern.
                    return java.lang.Double.doubleToLongBits(doubleValue)
                }
            }
            return null
        }
    }
}
