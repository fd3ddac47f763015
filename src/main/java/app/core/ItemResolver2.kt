/*
 * A singleton that pulls an AbstractValue out of a Holder3. Other codes fall through to LambdaBase
 * with the already-reduced code.
 */
package app.core

@KeepMarker4
object ItemResolver2 : LambdaBase<AbstractValue>(1),Dispatchable16<Holder3,AbstractValue> {
    private fun resolveItem(i:Int,vararg o:Any?):Any? = when (val code = i % (KeyState.key() xor 0x4f9f5f50)){
        // Throws NullPointerException if the holder returns null.
        1298 -> ((o[0] as Holder3).dispatch(16156) as AbstractValue?)!!

        else -> super<LambdaBase>.dispatch(code, *o)
    }

    override fun dispatch(i: Int, vararg o: Any?): Any? = resolveItem(i, *o)
}
