/*
 * A singleton that reduces its slot number and, in one case, returns its first argument cast to
 * AbstractValue; other slots are passed up to LambdaBase.
 */
package app.core

@KeepMarker4
object CiAdapter : LambdaBase<AbstractValue>(1), Dispatchable16<AbstractValue, AbstractValue> {
    override fun dispatch(
        slot: Int,
        vararg args: Any?,
    ): Any? =
        when (slot % (0x4f9f5f50 xor KeyState.key())) {
            1298 -> args[0] as AbstractValue
            else -> super.dispatch(slot % (0x4f9f5f50 xor KeyState.key()), *args)
        }
}
