/*
 * Resumes a suspended emit on a SuspendingCollector: each resume stores the result in first, flags
 * label, and calls scope.emit again with this continuation.
 */
package app.core

class FlowCollectorContinuation(val scope: SuspendingCollector, completion: Dispatchable124<Any?>?) : SuspendContinuation7(completion) {
    open var label: Int = 0

    open var first: Any? = null
    open var second: Any? = null
    open var third: Any? = null
    open var fourth: Any? = null
    open var fifth: Any? = null
    open var sixth: Any? = null
    override fun invokeSuspend(`$result`: Any?): Any? {
        first = `$result`
        // OR with Int.MIN_VALUE sets only the sign bit, so label turns negative while its low bits
        // stay the same.
        label = label or Int.MIN_VALUE
        return scope.emit(null, (this))
    }
    companion object {
        @JvmStatic
        fun GridSize.createState(leaf: Array<LookupEntry>): MaskedEnumLookup<*> {
            return MaskedEnumLookup(
                width + height,
                leaf,
            )
        }
    }
}
