/*
 * Holds the state of a suspending call on FlowAdapter2, with two spill fields and a label kept
 * alongside the resumed result. invokeSuspend stores the incoming value, sets the sign bit of
 * label and calls the adapter again with itself as the continuation. A static helper tests a Float
 * against a threshold.
 */
package app.core

@Keep2
class SuspendContinuation10(@JvmField val adapter: FlowAdapter2, continuation: Dispatchable124<Any?>?) :
    BaseContinuation(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var spill0: Any? = null

    @JvmField
    var spill1: Any? = null

    @JvmField
    var label: Int = 0

    private fun dispatchInternal(id: Int, vararg args: Any?): Any? {
        val index = id % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            3 -> {
                result = args[0]
                // BitOps.or sets the sign bit while the lower bits of label carry over.
                label = BitOps.or(label, Int.MIN_VALUE)
                return adapter.dispatch(207813, null, this)
            }

            else -> return super.dispatch(index, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchInternal(id, *args)
    }

    override fun invokeSuspend(value: Any?): Any? {
        return dispatchInternal(264756, value)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    // The comparison is strict, so exactly 0.05f gives false and 0.06f gives true.
                    return (args[0] as Float) > 0.05f
                }

                else -> return null
            }
        }
    }
}
