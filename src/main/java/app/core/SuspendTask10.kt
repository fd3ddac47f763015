/*
 * Runs one step of a suspending pipeline as a small state machine: context22's combiner turns the
 * three stored arguments into a value, and that value goes to the collector, suspending if the
 * collector does. The fields state, savedCollector and savedArgs record progress, so a resumed
 * step with state 1 only checks its input. Operation 513 builds a fresh task for a collector,
 * arguments and completion and starts it, and another branch calls combiner and collector directly
 * without the state machine. The companion invokes a non-null BinaryOp or throws
 * CastFailedException for a null one.
 */
package app.core

@KeepMarker4
class SuspendTask10(completion: Dispatchable124<*>, val context22: CompositeDelegate) : CoroutineContinuation3(3, completion), ThreeArgFunction<Any?, Any?, Any?, Any?> {
    /**
     * collector and arguments must be set, as branch 513 does, before invokeSuspend runs; reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var collector: ValueCollector<*>
    lateinit var arguments: Array<Any?>
    /**
     * 0 before the value is sent, 1 once it has been sent; any other value makes the step throw
     * IllegalStateException.
     */
    var state = 0
    var savedCollector: Any? = null
    var savedArgs: Any? = null
    var result: Any? = null

    companion object {
        @JvmStatic
        fun invoke(id: Int, vararg params: Any?): Any? {
            // The operation code is reduced modulo a key computed at runtime.
            return when (id % (0x4f9f5f50 xor OpcodeKey.current())) {
                12 -> {
                    val function = params[0] as BinaryOp<Any?, Any?, Any?>?
                    val argument = params[1]
                    val continuation = params[2] as Dispatchable92<*>?
                    if (function != null) {
                        // The StaticDispatch result is cast to BinaryOp and invoked with argument
                        // and continuation; its return value is passed through unchanged.
                        return (StaticDispatch.call(276266, function, 2) as BinaryOp<Any?, Any?, Any?>).invoke(argument, continuation)
                    }
                    val key = IntMix.compute(OpcodeKey.current(), 31908).toShort()
                    val buffer = IntArray("".length)
                    val reader = CodePointIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // Each code point's offset is shifted back by a value built from key and
                        // the code point's position.
                        buffer[index] = codec.fromOffset(codec.toOffset(codePoint) - (IntAdd.compute(key.toInt(), key.toInt()) + index))
                        index = IntSum.compute(index, 1)
                    }
                    val message = String(buffer, 0, index)
                    // A null function always ends here.
                    throw CastFailedException(message)
                }

                else -> null
            }
        }
    }

    private fun dispatch(id: Int, vararg params: Any?): Any? {
        val op = id % (0x4f9f5f50 xor OpcodeKey.current())
        return when (op) {
            3 -> {
                val input = params[0]
                val suspended = SuspendMarker.marker
                when (state) {
                    0 -> {
                        // The resume input is checked before any work, so a failed input stops the
                        // step before the combiner is called.
                        ResultChecks.throwIfFailure(input)
                        val target = collector
                        val args = arguments
                        val value = context22.combiner.invokeById(145035, args[0], args[1], args[2], this)
                        // These fields and state are set before the collector call, so a resume
                        // after suspension runs branch 1 and does not call the combiner again.
                        this.savedCollector = target
                        this.savedArgs = args
                        this.state = 1
                        // An identity match with the marker means the collector suspended;
                        // returning the marker tells the caller to resume later, and any other
                        // result falls through to UnitValue.
                        if (target.invokeById(161008, value, this) === suspended) {
                            return suspended
                        }
                    }

                    // The value was delivered before suspension, so resuming only checks the input
                    // for failure.
                    1 -> ResultChecks.throwIfFailure(input)

                    else -> {
                        val seed = RandomSource3.nextInt()
                        // Both keys are mixed from new RandomSource3 values with fixed masks and
                        // cut to Short.
                        val first = ((seed or 0xffff8807.toInt()) and (seed.inv() or (-30713).inv())).toShort()
                        val seed1 = RandomSource3.nextInt()
                        val second = ((seed1 or 0xffffe459.toInt()) and (seed1.inv() or (-7079).inv())).toShort()
                        val buffer = IntArray("".length)
                        val reader = CodePointIterator("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val offset = codec.toOffset(codePoint)
                            // Carry-propagating addition of the first key and the index.
                            var sum = first.toInt()
                            var carry = index
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            // sum is first plus index from the carry loop above; the loop below
                            // adds second, so each code point moves by first + index + offset +
                            // second.
                            var total = sum + offset
                            var carry1 = second.toInt()
                            while (carry1 != 0) {
                                val partial = total xor carry1
                                carry1 = (total and carry1) shl 1
                                total = partial
                            }
                            buffer[index] = codec.fromOffset(total)
                            index = IntPlus.compute(index, 1)
                        }
                        val message = String(buffer, 0, index)
                        // Reached for any state other than 0 or 1.
                        throw IllegalStateException(message)
                    }
                }
                UnitValue.instance
            }

            5 -> {
                val input = params[0]
                val target = collector
                val args = arguments
                // Unlike branch 3, this uses different operation ids, leaves state unchanged and
                // ignores a suspended result.
                target.invokeById(325999, context22.combiner.invokeById(14577, args[0], args[1], args[2], this), this)
                UnitValue.instance
            }

            513 -> {
                val target = params[0] as ValueCollector<*>
                val args = params[1] as Array<Any?>
                val completion = params[2] as Dispatchable124<*>
                // The new task shares context22 but has its own state, starting at 0.
                val task = SuspendTask10(completion, context22)
                task.collector = target
                task.arguments = args
                // Starts the first step right away; its result, possibly the suspension marker, is
                // returned to the caller.
                task.invokeSuspend(UnitValue.instance)
            }

            else -> super.invokeById(op, *params)
        }
    }

    override fun invokeById(id: Int, vararg params: Any?): Any? = dispatch(id, *params)

    @KeepMarker4
    override fun invokeSuspend(@KeepMarker4 input: Any?): Any? = dispatch(318474, input)
}
