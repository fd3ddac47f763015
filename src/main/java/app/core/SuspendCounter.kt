/*
 * Continuation frame for a suspending call, whose fields hold values kept across suspension. On
 * resume, invokeSuspend stores the result, sets the sign bit of index and re-enters closePackageAt
 * with this frame.
 */
package app.core

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

@Keep
class SuspendCounter(completion: Dispatchable124<Any?>?) : BaseContinuation(completion) {
var stateF : Any? = null
var stateO : Any? = null
    var stateP : Any? = null
    var stateQ : Any? = null
    var stateT : Any? = null
    var result: Any? = null
    var index: Int = 0
    var limit: Int = 0
    var label: Int = 0


    private fun invokeSuspendImpl(x: Any?): Any? {
        this.result = x
        // OR with Integer.MIN_VALUE sets only the top bit, so the lower bits of index are left as
        // they were.
        this.index = this.index or Integer.MIN_VALUE
        return closePackageAt(null, 0, this)
    }

    @Keep
    @Nullable
    override fun invokeSuspend(@Keep @NotNull x: Any?):Any? {
        return invokeSuspendImpl(x)
    }

    companion object {
        fun wrapIntArray(v: IntArray): Iterable<Int> {
            // An empty array gets the shared EmptyIterable.INSTANCE, so no wrapper is allocated.
            return if (v.isEmpty()) EmptyIterable.INSTANCE else IntArrayIterable2(v)
        }
    }
}
