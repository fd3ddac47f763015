/*
 * Continuation that keeps a step's state in public fields and resumes by calling back into host.
 * On index 3 it stores the incoming result in value, flags label and re-invokes host with itself
 * as continuation; invokeSuspend forwards its result through the same dispatch. The companion
 * unboxes Float arrays.
 */
package app.core

class ResumableStep2(
    @JvmField
    val host: FlowCollectorWrapper,
    completion: Lst<ChronoMark>
) : SuspendContinuation7(completion) {

    @JvmField
    var value: Any? = null
    @JvmField
    var extra: Any? = null
    @JvmField
    var otherExtra: Any? = null
    @JvmField
    var label: Int = 0

    private fun dispatchStep(id: Int, vararg args: Any?): Any? {
        val index = id % (0x4f9f5f50 xor KeySeed.value())
        when (index) {
            3 -> {
                value = args[0]
                // OR with Int.MIN_VALUE sets only the top bit and keeps the lower bits, so label 2
                // becomes Int.MIN_VALUE + 2.
                label = label or Int.MIN_VALUE
                return host.dispatch(85029, null, this)
            }
            else -> return super.dispatch(index, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchStep(id, *args)
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        return dispatchStep(257082, o)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeySeed.value())) {
                8 -> {
                    // Unboxes a Float array into a primitive FloatArray.
                    @Suppress("UNCHECKED_CAST")
                    val floats = args[0] as Array<Float>
                    // Keeps size and order; an empty array gives an empty FloatArray.
                    return FloatArray(floats.size) { floats[it] }
                }
                else -> return null
            }
        }
    }
}
