/*
 * Holds a suspended call's locals between resumptions for its LongCollector owner, and offers a
 * static helper that copies a byte range into a list. On resume it saves the result, sets the sign
 * bit of stateBits, and calls the owner's dispatch again with this object.
 */
package app.core

class SuspendTask6(
    @JvmField val owner: LongCollector,
    completion: Dispatchable124<Any?>?
) : BaseContinuation(completion) {

    @JvmField var savedOwner   : Any? = null
    @JvmField var savedQuery   : Any? = null
    @JvmField var savedBuffer  : Any? = null
    /**
     * Unlike the other saved slots this one is a primitive Long, so it starts at 0 rather than
     * null.
     */
    @JvmField var savedOffset  : Long = 0L
    @JvmField var savedFirst   : Any? = null
    @JvmField var savedInput   : Any? = null
    @JvmField var savedValue   : Any? = null
    @JvmField var savedTarget  : Any? = null
    @JvmField var savedPayload : Any? = null

    @JvmField var stateBits = 0

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val key = i % (0x4f9f5f50 xor DispatchSeed.value())
        return when (key) {
            3 -> invokeSuspend(os[0])
            else -> super.dispatch(key, *os)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        savedValue = result
        stateBits = stateBits or Int.MIN_VALUE
        // tail: forward to the enclosing suspend fn with state flipped negative
        return owner.dispatch(353619, null, this)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? =
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                8 -> decodeBytes(os[0] as ByteArray, os[1] as IntRange3)
                else -> null
            }

        /** Slices [bytes] by [range] into a BoxedByteArrayList, or returns BoxedEmptyList if the range is empty. */
        internal fun decodeBytes(bytes: ByteArray, range: IntRange3): Any {
            // An empty range returns the shared empty list without reading its bounds or touching
            // bytes.
            if (range.isEmpty()) return BoxedEmptyList
            val start = range.dispatch(199529) as Int
            val end = range.dispatch(134299) as Int
            // One is added to the end taken from the range before copying, so a range from 2 to 4
            // passes 2 and 5 to copyRange.
            return BoxedByteArrayList(ArrayProvider.copyRange(118949, bytes, start, end + 1) as ByteArray)
        }
    }
}
