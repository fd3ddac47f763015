/*
 * Holds the saved slots and label of a suspended call so that it can be resumed through Closer2. A
 * static helper overwrites a whole list.
 */
package app.core

import java.util.Collections

class SuspendContinuation8(completion: Dispatchable124<*>) : SuspendContinuation7(completion) {
    var wrapper: Any? = null
    var input: Any? = null
    var buffer: Any? = null
    var item: Any? = null
    var key: Any? = null
    var value: Any? = null
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? = dispatchSuspend(38373, result)

    private fun dispatchSuspend(cmd: Int, vararg a: Any?): Any? = when (val key = cmd % (0x4f9f5f50 xor KeyState.key())) {
        3 -> run {
            value = a[0]
            // Setting the top bit leaves the low bits of label intact, so label 2 becomes
            // Int.MIN_VALUE + 2 before resuming with this object.
            label = label or Int.MIN_VALUE
            return@run Closer2.resume(null, null, null, this)
        }
        else -> super.dispatch(key, *a)
    }

    override fun dispatch(cmd: Int, vararg a: Any?): Any? = dispatchSuspend(cmd, *a)

    companion object {
        fun fillList(cmd: Int, vararg a: Any?): Any? = when (cmd % (0x4f9f5f50 xor KeyState.key())) {
            8 -> run {
                // Every element is replaced by a[1] and the size stays the same. A list that does
                // not support set throws UnsupportedOperationException.
                Collections.fill(a[0] as MutableList<Any?>, a[1])
                null
            }
            else -> null
        }
    }
}
