/*
 * Keeps the resume label, saved values and latest result of a suspended SuspendOperations.perform
 * call so the call can be re-entered.
 */
package app.core

import kotlin.coroutines.Continuation

class CoordinateIntegrityChecker(completion: Continuation<Any?>) :
    ResumableContinuation(completion) {

    var stateLabel: Int = 0

    var stateIn: Any? = null
    var stateOut: Any? = null
    var statePreviousOut: Any? = null
    var statePreviousIn: Any? = null
    var parameterInput: Any? = null
    var stateE: Any? = null
    var thisRef: Any? = null
    var stateReceiver: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        // Setting the sign bit leaves the lower label bits intact.
        this.stateLabel = this.stateLabel or Int.MIN_VALUE
        parameterInput = result
        return SuspendOperations.perform(null, null, this)
    }
}
