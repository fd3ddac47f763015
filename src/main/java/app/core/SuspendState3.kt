/*
 * Holds resumable state for a suspend function that SuspendRunner3.runSuspend drives. label, arg,
 * pending and the saved fields carry progress across suspensions. resume sets label's top bit,
 * stores the result and re-enters the runner. The companion's findLastMatch scans an IntArray from
 * its end for the first element a predicate accepts.
 */
package app.core

@Keep2
public class SuspendState3(completion: Dispatchable124<*>?) : SuspendContinuation7(completion) {
    @JvmField
    var label: Int = 0
    @JvmField
    var arg: Any? = null
    @JvmField
    var pending: Any? = null
    @JvmField
    var savedA: Any? = null
    @JvmField
    var savedB: Any? = null

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x4f9f5f50 xor SwitchKey.get())
        return when (reduced) {
            3 -> resume(args[0])
            else -> super.dispatch(reduced, *args)
        }
    }

    private fun resume(result: Any?): Any? {
        // Setting the sign bit flags label while keeping its lower bits unchanged.
        label = label or Integer.MIN_VALUE
        arg = result
        return SuspendRunner3.runSuspend(4, null, this)
    }

    @Keep2
    override fun invokeSuspend(result: Any?): Any? = resume(result)

    public companion object {
        /**
         * Routes an operation code to the matching static member.
         */
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? =
            when (code % (0x4f9f5f50 xor SwitchKey.get())) {
                8 -> findLastMatch(args[0] as IntArray, args[1] as Dispatchable16<*, *>)
                else -> null
            }

        @JvmStatic
        fun findLastMatch(arr: IntArray, predicate: Dispatchable16<*, *>): Int? {
            // The scan runs from the last index down to 0. An empty array skips the loop and
            // returns null.
            for (i in arr.count() - 1 downTo 0) {
                val item = arr.get(i)
                // For the array [1, 4, 6] with an "is even" predicate, 6 is tested first and
                // returned.
                if (predicate.dispatch(342791, item) as Boolean) {
                    return item
                }
            }

            return null
        }
    }
}
