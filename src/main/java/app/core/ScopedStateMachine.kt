package app.core

/**
 * Continuation that records the resumed result, sets the resume flag in [label] and
 * re-enters [owner].
 */
@KeepMarker4
class ScopedStateMachine(
    val owner: CompositeSource,
    completion: Dispatchable124<Any?>?,
) : BaseContinuation(completion) {
    var result: Any? = null
    var argument: Any? = null
    var continuation: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.dispatch(322923, null, this)
    }

    companion object {
        /**
         * Sorts [values] in place when it has more than one element.
         */
        @JvmStatic
        fun sortIntArray(values: IntArray) {
            if (values.size > 1) values.sort()
        }
    }
}
