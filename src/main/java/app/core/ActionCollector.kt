package app.core

/**
 * A [ValueCollector] that hands each value it is given (emit, 3691), with the caller's
 * continuation, to [action]: a flow's collect with a suspending action.
 */
@KeepMarker4
class ActionCollector(@JvmField val action: BinaryOp<Any?, Any?, Any?>) : ValueCollector<Any?> {
    override fun dispatch(op: Int, vararg args: Any?): Any? = when (op % (0x4f9f5f50 xor KeyState.key())) {
        3691 -> action.invoke(args[0], args[1])
        else -> null
    }
}
