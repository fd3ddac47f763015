/*
 * Holds the state of a suspending call on ForwardingDispatcher2. When resumed, it stores the
 * incoming value in result, sets the sign bit of label and calls the decoder again with itself as
 * the continuation. A separate static helper combines three ints when they fall within fixed
 * bounds.
 */
package app.core

@Keep2
class DecodeContinuation(@JvmField val decoder: ForwardingDispatcher2, continuation: Dispatchable124<Any?>?) :
    BaseContinuation(continuation) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    private fun dispatchInternal(id: Int, vararg args: Any?): Any? {
        val index = id % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            3 -> {
                result = args[0]
                // OR sets the sign bit while keeping whatever lower bits label already holds.
                label = label or Int.MIN_VALUE
                // Passing this lets the decoder read result and label from the same object it
                // stored them in.
                return decoder.dispatch(103453, null, this)
            }

            else -> return super.dispatch(index, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchInternal(id, *args)
    }

    override fun invokeSuspend(value: Any?): Any? {
        return dispatchInternal(19188, value)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    val first = args[0] as Int
                    val second = args[1] as Int
                    val third = args[2] as Int
                    // The values are combined only when first ≤ -12 and second and third are each
                    // ≤ -65, with second shifted left 8 bits and third 16; otherwise the result is
                    // -1. For example, (-12, -65, -65) is combined, while (-11, -65, -65) returns
                    // -1.
                    return if (first <= -12 && second <= -65 && third <= -65) {
                        ShortMath.xor(ShortMath2.xor(first, second shl 8), third shl 16)
                    } else {
                        -1
                    }
                }

                else -> return null
            }
        }
    }
}
