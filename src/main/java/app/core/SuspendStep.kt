/*
 * Continuation for a FlowDelegate call: on resumption it stores the incoming value in result,
 * marks label, and re-enters scope.dispatch with itself. The companion holds a helper that
 * decrements the count with the smallest weight.
 */
package app.core

/** 挂起恢复步骤 */
@KeepMarker4
class SuspendStep(@JvmField val scope: FlowDelegate, completion: Dispatchable124<*>) : SuspendContinuation7(completion) {
    @JvmField var result: kotlin.Any? = null
    @JvmField var temp: kotlin.Any? = null
    @JvmField var saved: kotlin.Any? = null
    @JvmField var label: Int = 0

    @KeepMarker4
    final override fun invokeSuspend(data: kotlin.Any?): kotlin.Any? = handle(23025, data)

    override fun dispatch(i: Int, vararg os: kotlin.Any?): kotlin.Any? = handle(i, *os)

    // Action codes are reduced by the runtime dispatch key; unknown ones go to the superclass with the reduced code.
    private fun handle(action: Int, vararg args: kotlin.Any?): kotlin.Any? {
        val reduced = action % (0x4f9f5f50 xor DispatchKey.value())
        return when (reduced) {
            3 -> {
                result = args[0]
                // ORs in Int.MIN_VALUE, making label negative while its lower 31 bits stay.
                label = label or Int.MIN_VALUE
                // The value scope.dispatch returns becomes this call's result.
                scope.dispatch(200139, null, this)
            }
            else -> super.dispatch(reduced, *args)
        }
    }

    companion object {
        // Decrements the count whose weight is the smallest (first one on ties).
        @JvmStatic
        fun decrementSmallest(action: Int, vararg os: kotlin.Any?): kotlin.Any? {
            when (action % (0x4f9f5f50 xor DispatchKey.value())) {
                8 -> {
                    val counts = os[0] as IntArray
                    val weights = os[1] as FloatArray
                    var index = 0
                    // Empty weights throw here. The loop runs over counts.size, so weights must be
                    // at least as long as counts.
                    var min = weights[0]
                    for (i in 1 until counts.size) {
                        // Strict comparison keeps the first minimum: weights [2, 1, 1] select
                        // index 1.
                        if (weights[i] < min) {
                            min = weights[i]
                            index = i
                        }
                    }
                    // No lower bound is applied, so a count can go negative.
                    counts[index]--
                    return null
                }
                else -> return null
            }
        }
    }
}
