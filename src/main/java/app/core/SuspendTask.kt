/*
 * A continuation for a suspending call owned by a SuspendInvoker. On resume, invokeSuspend records
 * the result, sets the sign bit of labelBits, and re-enters the owner's dispatch with itself.
 * Other ids go to the superclass dispatch. The companion returns the first double that a predicate
 * accepts.
 */
package app.core

@KeepMarker4
class SuspendTask(
    @JvmField val owner: SuspendInvoker,
    completion: Dispatchable124<Any?>?,
) : SuspendContinuation7(completion)
{
    @JvmField
    var result: Any? = null

    @JvmField
    var savedState: Any? = null

    @JvmField
    var savedArg: Any? = null

    @JvmField
    var labelBits = 0

    private fun resumeDispatch(
        id: Int,
        vararg args: Any?,
    ): Any? {
        val index = id % (0x4F9F5F50 xor Tuning.key())
        when (index) {
            3 -> {
                result = args[0]
                // The sign bit is set on each resume before control returns to the owner.
                labelBits = labelBits or Int.MIN_VALUE
                return owner.dispatch(42822, null, this)
            }
            else -> return super.dispatch(index, *args)
        }
    }

    @KeepMarker4
    override fun invokeSuspend(result: Any?): Any? = resumeDispatch(111276, result)

    override fun dispatch(id: Int, vararg args: Any?): Any? = resumeDispatch(id, *args)

    companion object {
        @JvmStatic
        fun firstMatching(
            id: Int,
            vararg args: Any?,
        ): Any? {
            when (id % (0x4F9F5F50 xor Tuning.key())) {
                8 -> {
                    val values = args[0] as DoubleArray
                    val block = args[1] as Dispatchable16<*, *>
                    for (value in values) {
                        // Returns the first accepted element, boxed as Any?; an empty array or no
                        // match yields null.
                        if (block.dispatch(58853, value) as Boolean) return value
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}
