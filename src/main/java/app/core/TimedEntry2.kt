/*
 * Holds a count, an optional payload and a timestamp. Its companion dispatcher either shifts a
 * long by a byte or tests whether two OpenableSource values match.
 */
package app.core

class TimedEntry2(@JvmField val count: Int, @JvmField val payload: ByteString2?, @JvmField val timestamp: Long) {

    companion object {
        @JvmStatic
        fun compareOp(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> LongShift.shift(args[0] as Byte, args[1] as Long)
            3 -> {
                val y1: OpenableSource = args[0] as OpenableSource
                val y2 = args[1] as OpenableSource
                // Equal sources match immediately. Otherwise the result comes from TirChartBinder,
                // given a one-element list holding y2 and a predicate built on y1.
                if (y2 == y1 || TirChartBinder.dispatchStatic(249408, ListUtils.listOf(y2), IterableAdapter(NeighborsReference.INSTANCE),
                        ExpectedValuePredicate(y1)) as Boolean)
                    true
                else false
            }
            else -> null
        }
    }
}
