/*
 * Stores the resumed result, sets the top bit of label, and re-enters the delegate's transform
 * with itself as the continuation.
 */
package app.core

import kotlin.coroutines.Continuation

internal class SuspendContinuation13(
    private val delegate: TransformingStep<Any?, Any?>,
    completion: Continuation<Any?>?
) : BaseContinuation(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets only the highest bit and leaves the lower bits of label as they were.
        this.label = this.label or Integer.MIN_VALUE
        return delegate.transform(null, this)
    }
}
