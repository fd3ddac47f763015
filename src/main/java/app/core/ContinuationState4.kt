/*
 * Holds the resume state of a suspending call: an integer state plus spare slots for values kept
 * across suspension. Resuming stores the result, marks the state and re-enters through
 * ResumeEntry. A static helper pairs each flag with the element of an iterable at the same
 * position.
 */
package app.core

@KeepMarker4
class ContinuationState4(continuation: Dispatchable124<*>) : SuspendContinuation7(continuation) {
    @JvmField var state: Int = 0
    @JvmField var key: Any? = null
    @JvmField var result: Any? = null
    @JvmField var queue: Any? = null
    @JvmField var target: Any? = null
    @JvmField var value: Any? = null
    @JvmField var origin: Any? = null
    @JvmField var pending: Any? = null
    @JvmField var frame: Any? = null
    @JvmField var buffer: Any? = null
    @JvmField var index: Any? = null

    companion object {
        @JvmStatic
        fun pairFlags(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                8 -> {
                    val flags = os[0] as BooleanArray
                    val values = os[1] as Iterable<*>
                    // The capacity is the size reported by ListUtils.sizeOrDefault, with 10 as the
                    // default, capped at the flag count; for example, 3 flags and a 5-element list
                    // give 3.
                    val count = minOf(ListUtils.sizeOrDefault(values, 10), flags.size)
                    val list = ArrayList<Pair<*, *>>(count)
                    var idx = 0
                    loop@ for (element in values) {
                        // Stops at the shorter input, so elements past the last flag are dropped.
                        if (idx >= flags.size) break@loop
                        list.add(ValueHolder7.createPair(333821, flags[idx], element) as Pair<*, *>)
                        idx++
                    }
                    list
                }

                else -> null
            }
        }
    }

    private fun dispatchPrivate(i: Int, vararg os: Any?): Any? {
        val selector = i % (0x4f9f5f50 xor DispatchSeed.value())
        return when (selector) {
            3 -> {
                result = os[0]
                // Setting the sign bit marks the state as being resumed and leaves the lower bits
                // as the state number.
                state = state or Int.MIN_VALUE
                ResumeEntry.enter(null, null, this)
            }

            else -> super.dispatch(selector, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchPrivate(i, *os)

    @KeepMarker4
    override fun invokeSuspend(arg: Any?): Any? = dispatchPrivate(230223, arg)
}
