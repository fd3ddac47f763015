/*
 * Holds the resumable state of a suspend function: a `label` for the step reached, a `value` for
 * the last result, and eight spill slots for locals saved across suspension. When resumed,
 * `invokeSuspend` routes the result through `handle`. Branch 3 there stores the result, flags
 * `label` and re-enters the function through `ContinuationEntry.reenter` with this object, so the
 * function reads its state back from here. The companion's `dispatchStatic` does a separate job:
 * it filters a char array into a collection using a predicate.
 */
package app.core

@KeepMarker4
class FilteringContinuation(
    completion: Dispatchable124<Any?>?
) : SuspendContinuation7(completion) {

    /**
     * The sign bit of this field records that the continuation was resumed, and the lower bits
     * keep the step.
     */
    @JvmField
    var label = 0

    @JvmField
    var value: Any? = null

    /**
     * The spill fields only hold values between suspension and resumption, and nothing here clears
     * them.
     */
    @JvmField
    var spill0: Any? = null

    @JvmField
    var spill1: Any? = null

    @JvmField
    var spill2: Any? = null

    @JvmField
    var spill3: Any? = null

    @JvmField
    var spill4: Any? = null

    @JvmField
    var spill5: Any? = null

    @JvmField
    var spill6: Any? = null

    @JvmField
    var spill7: Any? = null

    companion object {

        @JvmStatic
        fun dispatchStatic(nodeId: Int, vararg params: Any?): Any? {
            when (nodeId % (KeyState.key() xor 0x4f9f5f50)) {
                8 -> {
                    @Suppress("NAME_SHADOWING")
                    val chars = params[0] as CharArray
                    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
                    val destination = params[1] as MutableCollection<Char>
                    @Suppress("NAME_SHADOWING")
                    val predicate = params[2] as Dispatchable16<*, *>
                    // Chars are tested and added in array order, and a char that passes more than
                    // once is added each time, unless the collection rejects duplicates.
                    for (char in chars) {
                        // The predicate's result is cast to Boolean, so a predicate returning null
                        // or a non-Boolean throws here.
                        if (predicate.dispatch(208496, char) as Boolean) {
                            destination.add(char)
                        }
                    }
                    return destination
                }
            }
            return null
        }
    }

    private fun handle(nodeId: Int, vararg params: Any?): Any? {
        val caseId = nodeId % (KeyState.key() xor 0x4f9f5f50)
        when (caseId) {
            3 -> {
                @Suppress("NAME_SHADOWING")
                val p1 = params[0]
                value = p1
                // Marks the continuation as resumed before re-entering the suspend function.
                label = label or Int.MIN_VALUE
                return ContinuationEntry.reenter(null, null, this)
            }
        }
        // The superclass receives the already reduced `caseId`, not the raw `nodeId`.
        return super.dispatch(caseId, *params)
    }

    override fun dispatch(nodeId: Int, vararg params: Any?): Any? {
        return handle(nodeId, *params)
    }

    @KeepMarker4
    override fun invokeSuspend(@KeepMarker4 result: Any?): Any? {
        // The fixed node id goes through the same modulo as every other id, so which branch
        // handles the result depends on the runtime key.
        return handle(
            19188,
            result
        )
    }
}
