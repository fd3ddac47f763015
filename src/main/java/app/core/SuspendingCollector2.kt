/*
 * Runs a resumable two-state coroutine step: it captures a channel and the owner's own owner,
 * wraps the channel in a CollectorAdapter, hands the adapter to that source, and returns the
 * suspension marker if the source suspends. The create, invoke and invokeSuspend overrides all
 * route through dispatch, which reduces each opcode by a key-derived divisor to pick a case, while
 * label holds the state between resumptions.
 */
package app.core

@KeepMarker4
class SuspendingCollector2(owner: FetchCoroutine, uncompletion: Dispatchable124<*>) :
    CoroutineContinuation3(2, uncompletion), BinaryOp<Any?, Any?, Any?> {
    companion object {
        @JvmStatic
        fun bothTrue(first: Boolean, second: Boolean): Boolean {
            // By De Morgan this equals first && second, but the non-short-circuit or evaluates
            // both operands every time.
            return !(!first or !second)
        }
    }

    val owner: FetchCoroutine
    var target: Any? = null
    var value: Any? = null
    var collector: DispatchableChannel<*>? = null
    var label = 0

    init {
        this.owner = owner
    }

    override fun dispatch(opcode: Int, vararg ops: Any?): Any? {
        val selector = opcode % (0x4f9f5f50 xor DispatchKey.get())
        when (selector) {
            1 -> {
                val receiver = ops[0]
                val completion = ops[1] as Dispatchable124<*>
                // Builds a fresh instance for the new call instead of reusing this one, so its
                // label starts at 0 and its state machine begins from the first run.
                val copy = SuspendingCollector2(owner, completion)
                copy.collector = receiver as DispatchableChannel<*>?
                return copy
            }
            3 -> {
                val result = ops[0]
                val suspended = SuspendMarker.SUSPENDED
                val state = label
                // A label of 0 means the first run and 1 means a resumption after the source
                // suspended; any other value is rejected with an exception.
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(
                            StringDecoder.decode("", (MaskKey.get() xor 0xffff94bf.toInt()).toShort(),
                                KeyMixer.mix(MaskKey.get(), -32725).toShort())
                        )
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val channel = collector
                    val source = owner.owner
                    val adapter = CollectorAdapter(channel)
                    value = channel
                    target = source
                    // Set before calling the source so that, if it suspends, the later resumption
                    // enters the state-1 branch instead of starting over and calling the source
                    // again.
                    label = 1
                    // Hand the suspension marker back when the source suspends.
                    if (source.call(265368, adapter, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Creates a fresh instance for the given receiver and completion, then runs its first
            // step with a unit result.
            2259 -> return (create(ops[0], ops[1] as Dispatchable124<*>) as SuspendingCollector2)
                .invokeSuspend(UnitValue.INSTANCE)
            else -> return super.dispatch(selector, *ops)
        }
    }

    @KeepMarker4
    @Suppress("UNCHECKED_CAST")
    override fun create(o: Any?, completion: Dispatchable124<*>): Dispatchable124<UnitValue> {
        return dispatch(211036, o, completion) as Dispatchable124<UnitValue>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(190272, p1, p2)
    }

    @KeepMarker4
    override fun invokeSuspend(result: Any?): Any? {
        return dispatch(95928, result)
    }
}
