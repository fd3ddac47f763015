/*
 * Wraps a BinaryOp so that dispatch forwards its first argument and a Dispatchable124 to it. A
 * static helper scans a LongArray from its end and returns the first element the predicate
 * accepts.
 */
package app.core

@Keep2
class LastMatchDelegate(@JvmField val delegate: BinaryOp<Any?, Any?, Any?>) : SuspendSink {
    /**
     * Both branches make the same call. If args[1] is not a Dispatchable124, the cast throws
     * ClassCastException.
     */
    override fun dispatch(int: Int, vararg args: Any?): Any? = when (int % (0x4f9f5f50 xor DispatchSeed.value())) {
        3691 -> delegate.invoke(args[0], args[1] as Dispatchable124<*>)
        1 -> delegate.invoke(args[0], args[1] as Dispatchable124<*>)
        else -> null
    }

    companion object {
        @JvmStatic
        fun findLast(int: Int, vararg params: Any?): Any? {
            when (int % (0x4f9f5f50 xor DispatchSeed.value())) {
                3 -> {
                    val longs = params[0] as LongArray
                    val predicate = params[1] as Dispatchable16<*, *>
                    // Walking the indices in reverse makes the first hit the last match. For [1,
                    // 4, 6] with an even-number predicate, 6 is returned, and if no element
                    // matches the result is null.
                    for (idx in longs.indices.reversed()) {
                        val element = longs[idx]
                        if (predicate.dispatch(39668, element) as Boolean) return element
                    }
                    return null
                }
                else -> return null
            }
        }
    }


}
