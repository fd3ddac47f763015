/*
 * Resumable coroutine body of arity two that forwards its input and a fixed ResultCollector to the
 * owner's repository and completes when that call does. create, invoke and invokeSuspend all route
 * through dispatch. One branch builds a fresh instance carrying the input, one builds and starts
 * such an instance, and one runs the two-state machine kept in state. The input is copied to
 * savedInput before the point where the coroutine can suspend. Companion helpers build a short
 * array from an index mapper and swap the bytes of a 16-bit value.
 */
package app.core

@KeepMarker4
class SuspendCollector3(@JvmField val flowCollector: ResultCollector, completion: Dispatchable124<*>, @JvmField val owner: FlowLauncher) : CoroutineContinuation3(2, completion), BinaryOp<Any?, Any?, Any?> {
    /**
     * The argument handed to the instance built by create; it is read only while state is 0.
     */
    @JvmField var input: ContextCarrier? = null
    @JvmField var savedInput: Any? = null
    /**
     * 0 before the repository call and 1 after it; any other value makes the state machine throw
     * IllegalStateException.
     */
    @JvmField var state: Int = 0

    @KeepMarker4
    override fun create(obj: Any?, completion: Dispatchable124<*>): Dispatchable124<UnitValue> =
        dispatch(353005, obj, completion) as Dispatchable124<UnitValue>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        dispatch(267012, p1, p2)

    @KeepMarker4
    override fun invokeSuspend(result: Any?): Any? =
        dispatch(161157, result)

    companion object {
        @JvmStatic
        fun convertShorts(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                11 -> {
                    val count = os[0] as Int
                    val factory = os[1] as IndexMapper
                    val values = ShortArray(count)
                    var index = 0
                    while (index < count) {
                        // Each slot takes the data of the ShortBoxer that the mapper returns for
                        // that index, so count 3 fills positions 0, 1 and 2 in order.
                        values[index] = (factory.dispatch(55016, index) as ShortBoxer).data
                        index++
                    }
                    return ShortArrayCodec.call(111291, values)
                }
                12 -> {
                    // Swaps the two bytes of a 16-bit value.
                    val value = (os[0] as Short).toInt() and 65535
                    // Masking first keeps a negative short from sign-extending: 0x1234 becomes
                    // 0x3412, and 0xFF00 becomes 0x00FF.
                    return (((value shl 8) and 65535) or (value ushr 8)).toShort()
                }
            }
            return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            1 -> {
                val value = os[0]
                val completion = os[1] as Dispatchable124<*>
                // A new instance is built each time, so the state and input of separate runs are
                // never shared.
                val collector = SuspendCollector3(flowCollector, completion, owner)
                collector.input = value as ContextCarrier?
                return collector
            }
            3 -> {
                val result = os[0]
                val suspended = SuspendMarker.SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        val mask = KeyState.key()
                        throw IllegalStateException(MaskDecoder.decode("", (6016.inv() and mask or (mask.inv() and 0x1780)).toShort()))
                    }
                    // On resume only the failure check is needed, because the repository call
                    // already ran before the suspension.
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val current = input
                    val action = owner.repository
                    val target = flowCollector
                    this.savedInput = current
                    // state is set before the call so that, if the call suspends, resumption
                    // enters the state-1 path instead of calling the repository again.
                    this.state = 1
                    if (action.dispatch(292125, current, target, this) == suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            2259 -> {
                return (create(os[0], os[1] as Dispatchable124<*>) as SuspendCollector3).invokeSuspend(UnitValue.INSTANCE)
            }
        }
        // Unmatched branches go to the superclass with the already reduced index, not with the
        // original selector.
        return super.dispatch(index, *os)
    }
}
