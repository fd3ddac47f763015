/*
 * A shared one-argument function object that returns the int an EventBatch gives from its own
 * dispatch.
 */
package app.core

@Keep2
class SizeProvider : LambdaBase<Int>(1), Dispatchable16<EventBatch, Int> {
    private fun dispatchSize(i: Int, vararg os: Any?): Any? {
        val key = i % (0x4f9f5f50 xor RandomSource2.seed())
        return when (key) {
            1298
            -> (os[0] as EventBatch).dispatch(195695) as Int
            else
            -> super.dispatch(key, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchSize(i, *os)
    }

    companion object {
        /**
         * Single shared instance used by callers.
         */
        @JvmField
        val INSTANCE = SizeProvider()
    }
}
