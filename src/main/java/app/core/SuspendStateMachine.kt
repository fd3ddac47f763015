package app.core

/**
 * Continuation that records the resumed result, sets the resume flag in [label] and
 * re-enters [SuspendEntry.kotlinStub].
 */
@KeepMarker4
class SuspendStateMachine(
    completion: Dispatchable124<Any?>?,
) : BaseContinuation(completion) {
    var result: Any? = null
    var argument: Any? = null
    var owner: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return SuspendEntry.kotlinStub(null, null, this)
    }

    companion object {
        /**
         * Returns the [IntValue] looked up for [selector] and [value] as a [ShortValue]
         * when it compares no greater than 0xffff, otherwise null.
         */
        @JvmStatic
        fun lookupValue(selector: String, value: Int): ShortValue? {
            val found = TextLookup.call(314636, selector, value) as IntValue?
            var result: ShortValue? = null
            if (found != null) {
                val raw = found.value
                if ((UnsignedCompare.call(207209, raw, 65535) as Int) <= 0) {
                    result = ShortValue.box(ShortValue.of(raw.toShort()))
                }
            }
            return result
        }
    }
}
