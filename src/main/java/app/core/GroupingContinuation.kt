/*
 * A resumable step for ParallelFlowCombiner, plus static map helpers. On resume, it stores the
 * delivered value, sets the top bit of label and re-enters the owner, passing itself. buildMap
 * either drains a pollable queue into a map of lists grouped by key, or turns a map into a
 * DefaultingMap, unwrapping a TypedMap first.
 */
package app.core

@KeepMarker4
class GroupingContinuation(
    val owner: ParallelFlowCombiner,
    completion: Dispatchable124<Any?>
) : SuspendContinuation7(completion) {
    var result: Any? = null
    var label = 0
    var extra: Any? = null
    var lastValue: Any? = null

    override fun invokeSuspend(o: Any?): Any? = runState(107439, o)

    private fun runState(i: Int, vararg os: Any?): Any? {
        val selector = i % (0x4f9f5f50 xor KeyState.key())
        return when (selector) {
            3 -> {
                result = os[0]
                // Setting the top bit leaves the lower 31 bits of label unchanged, so any value
                // the owner stored there survives.
                label = label or Int.MIN_VALUE
                owner.dispatch(269205, null, this)
            }

            else -> super.dispatch(selector, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = runState(i, *os)

    companion object {
        fun buildMap(i: Int, vararg os: Any?): Any? =
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                10 -> {
                    val src = os[0] as PollableQueue<*>
                    val keySelector = os[1] as Dispatchable16<*, *>
                    val valueSelector = os[2] as Dispatchable16<*, *>
                    val continuation = os[3] as Dispatchable124<*>
                    // A LinkedHashMap keeps keys in first-seen order. Items with the same key
                    // append to one list, so keys A, B, A give {A=[v1, v3], B=[v2]}.
                    val result = LinkedHashMap<Any?, MutableList<Any?>>()
                    try {
                        val iterator = src.dispatch(377813) as Dispatchable31<*>
                        while (iterator.dispatch(104460, continuation) as Boolean) {
                            val obj = iterator.next()
                            val key = keySelector.dispatch(162452, obj)
                            val lst = result.getOrPut(key) { ArrayList() }
                            lst.add(valueSelector.dispatch(227681, obj))
                        }
                    } catch (e: Throwable) {
                        // The source is released with the failure cause before the error propagates.
                        Closer2.cancelConsumed(src, e)
                        throw e
                    }
                    // On normal completion the source is also released, with a null cause.
                    Closer2.cancelConsumed(src, null)
                    result
                }

                8 -> {
                    val src = os[0] as Map<*, *>
                    val mapper = os[1] as Dispatchable16<*, *>
                    if (src is TypedMap) {
                        val inner = src.dispatch(357397) as Map<*, *>
                        // A TypedMap is replaced by the map it wraps, and that map is passed back
                        // into buildMap with the same mapper.
                        buildMap(7682, inner, mapper)
                    } else {
                        DefaultingMap(src, mapper)
                    }
                }

                else -> null
            }
    }
}
