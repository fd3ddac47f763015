/*
 * Forwards values with their completion to the callbacks of a CallbackDispatcher3 and searches a
 * LongArray backwards. dispatch routes to invokeWith, whose branches 3691 and 1 pass
 * innerDispatcher, the value and the completion to callbackDispatcher.callbacks under different
 * codes; other codes return null. findFirstMatch walks the array's index range downward.
 */
package app.core

import app.core.qKl

/**
 * Passes [innerDispatcher] along with each call to the dispatcher held by [callbackDispatcher].
 */
@KeepMarker4
class LongArrayFinder(
    val innerDispatcher: ValueCollector<*>,
    val callbackDispatcher: CallbackDispatcher3
) : ValueCollector<Any?> {

    private fun invokeWith(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            3691 -> {
                val value = os[0]
                val completion = os[1] as Dispatchable124<Any?>
                callbackDispatcher.callbacks.dispatch(54231, innerDispatcher, value, completion)
            }
            1 -> {
                val value = os[0]
                val completion = os[1] as Dispatchable124<Any?>
                SetUnionCall(this, completion)
                callbackDispatcher.callbacks.dispatch(353517, innerDispatcher, value, completion)
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = invokeWith(i, *os)

    companion object {
        /**
         * Walks the array from the last index down and returns the first element the predicate accepts.
         */
        @JvmStatic
        fun findFirstMatch(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val array = os[0] as LongArray
                    val predicate = os[1] as Dispatchable16<Any?, Any?>
                    // The walk goes down from the value range.dispatch returns to range.l. If that
                    // start is below l, the range counts as empty and null is returned.
                    val range = ArrayOps3.indices(array)
                    var index = range.dispatch(211037) as Int
                    val endInclusive = range.l

                    if (index < endInclusive) {
                        null
                    } else {
                        while (true) {
                            val currentByte = AuthorizeSharingCall.longAt(111275, array, index) as Long
                            // The Long goes through qKl.y before the predicate sees it, and that
                            // same converted value is returned on the first match.
                            if (predicate.dispatch(296747, qKl.y(currentByte)) as Boolean) {
                                return qKl.y(currentByte)
                            }
                            // The end check comes after the test, so range.l itself is tested:
                            // with a start of 2 and l of 0, indices 2, 1 and 0 are all checked.
                            if (index == endInclusive) {
                                break
                            }
                            // Same as index - 1.
                            index = (index and 0.inv()) + (index or -1)
                        }
                        null
                    }
                }
                else -> null
            }
        }
    }
}
