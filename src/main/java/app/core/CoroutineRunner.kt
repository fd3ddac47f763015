/*
 * Runs one suspending step as a hand-written state machine. It passes the incoming Dispatcher146
 * its stored DispatchTarget as collector, then either suspends or finishes with
 * UnitValue.INSTANCE. The step state lives in a FilterContinuation, which is reused when the
 * caller's continuation carries the Int.MIN_VALUE resume mark and created fresh otherwise. Label 0
 * starts collection, label 1 means collection has resumed, and any other label throws
 * IllegalStateException. The companion's static dispatch forwards a collector and a continuation
 * to a Dispatcher146 under another code.
 */
package app.core

class CoroutineRunner(val target: DispatchTarget) : DispatchTarget {

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        val mod: Int = i % (KeyState.key() xor 0x4F9F5F50)
        if (mod != 3691) {
            return null
        }
        val value: Any? = args[0]
        val continuation = args[1] as AppContinuation
        // Reuses the caller's continuation when it is being resumed.
        var resumed: FilterContinuation? = null
        if (continuation is FilterContinuation) {
            val label: Int = continuation.label
            if (LabelBits.check(label, Int.MIN_VALUE) != 0) {
                // Subtracting Int.MIN_VALUE clears the resume mark and leaves the lower bits of
                // label as they were.
                continuation.label = label - Int.MIN_VALUE
                resumed = continuation
            }
        }
        val state: FilterContinuation = resumed ?: FilterContinuation(this, continuation)
        val result: Any? = state.result
        val suspended: Any? = SuspendMarker.suspended
        val label: Int = state.label
        if (label != 0) {
            if (label != 1) {
                val key: Short = BitBlend.blend(KeyState.key(), 14097).toShort()
                val encoded = ""
                val codes = IntArray(encoded.length)
                val reader = CodePointReader(encoded)
                var index = 0
                while (reader.hasMore()) {
                    val code: Int = reader.nextCode()
                    val mapper: GlyphMapper = GlyphMapper.forCode(code)
                    codes[index] = mapper.fromIndex(mapper.toIndex(code) - (key + key + index))
                    index++
                }
                throw IllegalStateException(String(codes, 0, index))
            }
            // On resume only a failed result needs handling; a successful one falls through to the
            // Unit return.
            ResultChecks.throwIfFailure(result)
        } else {
            ResultChecks.throwIfFailure(result)
            val flow = value as Dispatcher146<*>
            val collector: DispatchTarget = this.target
            state.owner = this
            state.value = value
            state.continuation = state
            state.flow = flow
            state.collector = collector
            // Label is set to 1 before the call, so a later resume goes down the label 1 branch.
            state.label = 1
            if (flow.dispatch(150258, collector, state) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg args: Any?): Any? {
            val mod: Int = i % (KeyState.key() xor 0x4F9F5F50)
            if (mod != 2) {
                return if (mod != 3) {
                    null
                } else {
                    args[0] as Int
                    0
                }
            }
            val collector = args[0] as DispatchTarget?
            return (args[1] as Dispatcher146<*>).dispatch(62007, collector, args[2] as AppContinuation?)
        }
    }
}
