/*
 * Continuation frame for a suspending call: it holds five slots, the last result and a label. Its
 * resume path re-enters Delayer.execute with itself as the continuation.
 */
package app.core

/**
 * Continuation holding the resumed result and label of a suspended call.
 */
class SuspendState7(
    completion: Dispatchable124<Any?>?) : SuspendContinuation7(completion) {

    @JvmField var value0: Any? = null
    @JvmField var value1: Any? = null
    @JvmField var value2: Any? = null
    @JvmField var value3: Any? = null
    @JvmField var value4: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    private fun dispatchSuspend(key: Int, vararg param: Any?): Any? {
        val reducedKey = key % (0x4f9f5f50 xor KeyState.key())
        when (reducedKey) {
            3 -> {
                val value = param[0]
                result = value
                // Combining the label with Int.MIN_VALUE sets its sign bit and keeps its lower
                // bits.
                label = ViewFactoryWrapper.bitwiseOr(label, Int.MIN_VALUE)
                return Delayer.execute(null, null, null, this)
            }
        }
        return super.dispatch(reducedKey, *param)
    }

    override fun dispatch(key: Int, vararg param: Any?): Any? {
        return dispatchSuspend(key, *param)
    }

    override fun invokeSuspend(value: Any?): Any? {
        return dispatchSuspend(53721, value)
    }

}
