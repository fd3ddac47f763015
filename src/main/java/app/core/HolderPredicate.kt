/*
 * A singleton predicate over Holder3 values that unwraps the holder through HolderValues and asks
 * ValuePredicate for the Boolean result. Selectors it does not match fall back to LambdaBase
 * dispatch.
 */
package app.core

@KeepMarker4
object HolderPredicate : LambdaBase<Boolean>(1), Dispatchable16<Holder3, Boolean> {
    private fun evaluate(opSelector: Int, vararg args: Any?): Any? {
        val op = opSelector % (0x4f9f5f50 xor DispatchSeed.current())
        when (op) {
            1298 -> {
                val value = args[0] as Holder3
                return ValuePredicate.instance.dispatch(241735, HolderValues.unwrap(value)) as Boolean
            }
        }
        return super.dispatch(op, *args)
    }

    override fun dispatch(opSelector: Int, vararg args: Any?): Any? = evaluate(opSelector, *args)
}
