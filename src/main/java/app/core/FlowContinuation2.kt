/*
 * Resumes a suspended call on fetcher. On resume it stores the resumed value in input, combines
 * label with Int.MIN_VALUE through BitShift.unionBits and calls fetcher.dispatch(119562, null,
 * this) again with itself as the continuation. Codes that match no case fall through to
 * BaseContinuation.
 */
package app.core

@Keep2
class FlowContinuation2(@JvmField val fetcher: SafeCollector, completion: Dispatchable124<*>) : BaseContinuation(completion) {

    @JvmField var input: Any? = null
    @JvmField var result: Any? = null
    @JvmField var scratch: Any? = null
    @JvmField var label = 0

    // Routes a call by its reduced code.
    private fun continueWith(i: Int, vararg p1: Any?): Any? {
        val reduced = i % (0x4f9f5f50 xor RouteKey.current())
        return when (reduced) {
            3 -> {
                input = p1[0]
                label = BitShift.unionBits(label, Int.MIN_VALUE)
                fetcher.dispatch(119562, null, this)
            }
            else -> super.dispatch(reduced, *p1)
        }
    }

    override fun dispatch(i: Int, vararg p1: Any?): Any? {
        return continueWith(i, *p1)
    }

    override fun invokeSuspend(p1: Any?): Any? {
        return continueWith(264756, p1)
    }

    companion object{
        @JvmStatic
        fun lowestBitBox(i: Int, vararg p1: Any?): Any? = when (i % (0x4f9f5f50 xor RouteKey.current())) {
            8 -> {
                val value = p1[0] as Int
                // Integer.lowestOneBit keeps only the lowest set bit, e.g. 12 gives 4 and 0 gives
                // 0.
                IntWrapper.wrap(Integer.lowestOneBit(value))
            }
            else -> null
        }
    }
}
