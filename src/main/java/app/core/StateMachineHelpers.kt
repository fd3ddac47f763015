/*
 * Holds shared transform objects and an UNDECIDED sentinel, and routes three operations through
 * resolveValue, which reduces each op modulo 0x4f9f5f50 xor DispatchKey.key(). One case reads a
 * value from a handle. Another turns an explicit value into UNDECIDED, a ValueSlots-based result
 * or an element's own result; when that value is null, it uses the value from getDefaultValue
 * instead. The third hands such a stored state back to its handle. getDefaultValue and resolve
 * only pass fixed op ids.
 */
package app.core

@KeepMarker4
object StateMachineHelpers {

    @KeepMarker4
    @JvmField
    val resultTransform: BinaryOp<Any?, Dispatchable166, Any?> = CountFolder.INSTANCE

    @KeepMarker4
    @JvmField
    val iyiTransform: BinaryOp<Dispatchable118<*>, Dispatchable166, Dispatchable118<*>> = ComparatorCastFunction

    @JvmField
    val UNDECIDED = TextHolder2(EncodedText.decode(
        "",
        (0xFFFF9100.toInt() xor RandomSource3.nextInt()).toShort()
    ))

    @KeepMarker4
    @JvmField
    val rdiTransform: BinaryOp<ValueSlots, Dispatchable166, ValueSlots> = Accumulator.INSTANCE

    @KeepMarker4
    @JvmField
    val rdiSuspendTransform: BinaryOp<ValueSlots, Dispatchable166, ValueSlots> = QueueDispatcher.INSTANCE

    @KeepMarker4
    @JvmStatic
    fun getDefaultValue(handle: Dispatchable134): Any {
        return resolveValue(368355, handle) as Any
    }

    @KeepMarker4
    @JvmStatic
    fun resolve(handle: Dispatchable134, explicit: Any?): Any? {
        return resolveValue(276268, handle, explicit)
    }

    @JvmStatic
    fun resolveValue(op: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (op % (0x4f9f5f50 xor DispatchKey.key())) {
            2 -> {
                val handle = args[0] as Dispatchable134
                val state = args[1]
                if (state === UNDECIDED) {
                    // nothing was stored for this handle
                } else if (state is ValueSlots) {
                    state.position = 0
                    handle.dispatch(26634, state, rdiSuspendTransform)
                } else {
                    // A state that is neither the sentinel nor slots goes to an element obtained
                    // from the handle, together with the handle itself.
                    val element = handle.dispatch(164766, null, iyiTransform)
                    (element as Dispatchable118<*>).dispatch(311566, handle, state)
                }
            }
            3 -> {
                val handle = args[0] as Dispatchable134
                // The !! throws NullPointerException when the handle answers null.
                result = handle.dispatch(195462, 0, resultTransform)!!
            }
            4 -> {
                val handle = args[0] as Dispatchable134
                var raw = args[1]
                // A null value means nothing explicit was given, so the handle's default is used
                // in its place.
                if (raw == null) {
                    raw = getDefaultValue(handle)
                }
                result = if (raw === 0) {
                    UNDECIDED
                } else if (raw is Int) {
                    handle.dispatch(126396, ValueSlots(handle, raw), rdiTransform)
                } else {
                    (raw as Dispatchable118<*>).dispatch(353351, handle)
                }
            }
            else -> return null
        }
        return result
    }
}
