/*
 * Continuation for a suspend call on CounterDelegate. On resumption it stores the incoming value,
 * marks label and re-enters the owner with itself. A companion helper turns a FloatArray into a
 * set processed against an iterable.
 */
package app.core

@Retained
class ResumableCoroutine2 constructor(
    @JvmField val owner: CounterDelegate,
    completion: Dispatchable124<Any?>,
) : SuspendContinuation7(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        val key = i % (0x4f9f5f50 xor KeySeed.value())
        return when (key) {

            3 -> {
                result = args[0]
                // Sets only the sign bit and keeps the lower bits, so label 2 becomes -2147483646.
                label = label or Integer.MIN_VALUE
                owner.dispatch(260770, null, this)
            }

            else -> {
                super.dispatch(key, *args)
            }
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        // Resumption enters through dispatch, so the value reaches result before the owner runs
        // again.
        return dispatch(184179, value)
    }

    companion object {

        @JvmStatic
        fun subtract(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeySeed.value())) {

                8 -> {
                    val array = args[0] as FloatArray
                    val other = args[1] as Iterable<*>
                    val set = ArrayConversions.call(241733, array) as MutableSet<Any?>
                    ListUtils.dispatch(30710, set, other) as Boolean
                    // The set is returned whatever ListUtils reports; as a set, it holds each
                    // float once.
                    set
                }

                else -> null
            }
        }
    }
}
