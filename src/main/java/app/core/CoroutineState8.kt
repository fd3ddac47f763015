/*
 * Records the suspended state of a call into Closer2.close: eight saved slots for values kept
 * across the suspension, a label, and the last resumption result. On resumption, invokeSuspend
 * stores the incoming result, sets the label's highest bit, and calls Closer2.close again with
 * itself as the continuation.
 */
package app.core

import kotlin.coroutines.Continuation

@KeepMarker4
class CoroutineState8(completion: Continuation<Any?>) : SuspendContinuation7(completion) {
    @JvmField var savedFirst: Any? = null
    @JvmField var savedOwner: Any? = null
    @JvmField var savedPrevious: Any? = null
    @JvmField var savedQueue: Any? = null
    @JvmField var savedTarget: Any? = null
    @JvmField var savedBuffer: Any? = null
    @JvmField var savedIndex: Any? = null
    @JvmField var savedKey: Any? = null
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    @KeepMarker4
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit keeps the lower label bits unchanged, so the re-entered close call
        // still sees which step it had reached.
        this.label = this.label or Integer.MIN_VALUE
        return Closer2.close(null, null, null, this)
    }

    companion object {
        @JvmStatic
        fun isNotEmptyArray(data: DoubleArray): Boolean = data.isNotEmpty()
    }
}
