/*
 * Holds the state of one suspend step: stateIndex, a receiver value, a result and two time fields.
 * invokeSuspend passes the resumed result to suspendStep. For one key, suspendStep stores that
 * result as receiverValue, combines stateIndex with Int.MIN_VALUE and calls Ticker.tick with this
 * object. Other keys go to the parent dispatch. The companion holds string helpers, two of which
 * ignore their keys.
 */
package app.core

@Preserved
class ContinuationState2(completion: Dispatchable124<*>) : SuspendContinuation7(completion) {
    @JvmField
    var stateIndex = 0
    @JvmField
    var receiverValue: Any? = null
    @JvmField
    var resultValue: Any? = null
    @JvmField
    var startTime: Long = 0
    @JvmField
    var endTime: Long = 0

    private fun suspendStep(dsl: Int, vararg dslValueList: Any?): Any? {
        val key = dsl % (0x4f9f5f50 xor ModSeed.value())
        return when (key) {
            3 -> {
                receiverValue = dslValueList[0]
                stateIndex = IntBits.or(stateIndex, Int.MIN_VALUE)
                Ticker.tick(0L, 0L, null, this)
            }

            else -> super.dispatch(key, *dslValueList)
        }
    }

    override fun dispatch(dsl: Int, vararg dslValueList: Any?): Any? = suspendStep(dsl, *dslValueList)

    @Preserved
    override fun invokeSuspend(result: Any?): Any? = suspendStep(349170, result)

    companion object {
        // the text comes back as it stands under the other forms its callers use; the keys are not used
        @JvmStatic
        fun decode(text: String, key: Short): String = text

        @JvmStatic
        fun decodeString(text: String, key1: Short, key2: Short): String = text

        @JvmStatic
        fun decodeString(encoded: String, seed: Short): String {
            val cps = IntArray(encoded.length)
            val iterator = CodePointIterator(encoded)
            var pos = 0
            while (iterator.hasNext()) {
                val code = iterator.next()
                val category = CodePointCategory.of(code)
                val length = category.byteLength(code)
                // Each code point is mapped by its category from its byteLength minus twice the
                // seed plus its position, so with seed 1 the first point loses 2 and the second
                // loses 3.
                cps[pos] = category.toCodePoint(length - (seed + seed + pos))
                pos++
            }
            return String(cps, 0, pos)
        }
    }
}
