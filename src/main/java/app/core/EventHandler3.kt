/*
 * A one-argument function object whose handled case forwards an AbstractValue to the owner's
 * handler and returns the shared UnitValue; other codes go to LambdaBase.
 */
package app.core

@KeepMarker4
class EventHandler3(@JvmField val owner: FeatureFlags5) : LambdaBase<UnitValue>(1), Dispatchable16<AbstractValue, UnitValue> {

    override fun dispatch(i: Int, vararg o: Any?) : Any? {
        val code = i % (0x4f9f5f50 xor DispatchSeed.value())
        when (code) {
            1298 -> {
                val ci = o[0] as AbstractValue

                owner.handler.dispatch(253248, ci)
                return UnitValue.instance
            }
            else -> return super.dispatch(code, *o)
        }
    }
}
