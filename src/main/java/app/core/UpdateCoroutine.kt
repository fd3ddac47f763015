/*
 * Suspendable block that collects a DataLoadCoroutine's source into a ScopeCollector built from
 * the stored scope. create, invoke and invokeSuspend send fixed codes to dispatchCoroutine, which
 * reduces them modulo a key mixed from DispatchKey.current(); unmatched keys go to the superclass.
 * The label field drives resumption: 0 starts collecting, 1 finishes after a suspended collect,
 * and any other value throws.
 */
package app.core

@KeepMarker4
class UpdateCoroutine(
    @JvmField val parent: DataLoadCoroutine,
    completion: Dispatchable124<*>
) : CoroutineContinuation3(2, completion), BinaryOp<Any?, Any?, Any?> {
    /**
     * Set when an instance is made through the copy branch, then read as the collector's scope on
     * the first run.
     */
    @JvmField var scope: ScopeHandle? = null
    @JvmField var flow: Any? = null
    @JvmField var savedScope: Any? = null
    /**
     * Resume point of the state machine; only 0 and 1 are accepted.
     */
    @JvmField var label: Int = 0

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                // Counts low zero bits; for example, 8 gives 3 and 0 gives 32.
                11 -> Integer.numberOfTrailingZeros(args[0] as Int)
                else -> null
            }
        }
    }

    private fun dispatchCoroutine(i: Int, vararg args: Any?): Any? {
        val key = i % (0x4f9f5f50 xor DispatchKey.current())
        val result: Any?
        when (key) {
            1 -> {
                val value = args[0]
                val completion = args[1] as Dispatchable124<*>
                // Each call yields a new instance that shares parent but has its own completion
                // and scope, so the original's label is left untouched.
                val copy = UpdateCoroutine(parent, completion)
                result = copy
                copy.scope = value as ScopeHandle?
            }
            3 -> {
                val outcome = args[0]
                val suspended = SuspendMarker.suspended
                // label 0: first run, label 1: resumed after collecting
                if (label != 0) {
                    // Any label other than 0 or 1 throws IllegalStateException, whose message is
                    // built by shifting each code point by offset plus position and by step.
                    if (label != 1) {
                        val offset = Mix.of(CipherMask.current(), -10501).toShort()
                        val mask = CipherMask.current()
                        val step = ((mask or 0xfffff026.toInt()) and (mask.inv() or (-4058).inv())).toShort()
                        val message = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasMore()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            message[length] = codec.encode(Plus.of(codec.decode(codePoint) - (offset + length), step.toInt()))
                            length = Sum.of(length, 1)
                        }
                        throw IllegalStateException(String(message, 0, length))
                    }
                    ResultChecks.checkResult(outcome)
                } else {
                    ResultChecks.checkResult(outcome)
                    val currentScope = scope
                    val source = parent.source
                    val collector = ScopeCollector(currentScope)
                    savedScope = currentScope
                    flow = source
                    // The label advances before the source is called, so a resume after suspension
                    // enters the label-1 branch instead of collecting again.
                    label = 1
                    // Compared by identity with the suspension marker; if the source did not
                    // suspend, execution falls through and returns UnitValue at once.
                    if (source.dispatch(131073, collector, this) === suspended) {
                        return suspended
                    }
                }
                result = UnitValue.instance
            }
            2259 -> {
                // Builds a fresh instance through create and runs it from the start with UnitValue
                // as the outcome.
                result = (create(args[0], args[1] as Dispatchable124<*>) as UpdateCoroutine).invokeSuspend(UnitValue.instance)
            }
            else -> return super.dispatch(key, *args)
        }
        return result
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? { return dispatchCoroutine(i, *args) }

    @KeepMarker4
    @Suppress("UNCHECKED_CAST")
    override fun create(@KeepMarker4 value: Any?, @KeepMarker4 completion: Dispatchable124<*>): Dispatchable124<UnitValue> {
        return dispatchCoroutine(118948, value, completion) as Dispatchable124<UnitValue>
    }

    override fun invoke(first: Any?, second: Any?): Any? { return dispatchCoroutine(270849, first, second) }

    @KeepMarker4
    public override fun invokeSuspend(@KeepMarker4 outcome: Any?): Any? { return dispatchCoroutine(126624, outcome) }
}
