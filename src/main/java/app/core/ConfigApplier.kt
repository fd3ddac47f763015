/*
 * Acts as a singleton one-argument lambda: op 1298 sends a DispatchHandler3 false and then
 * EmptySet, and returns UnitValue.
 */
package app.core

@Keep2
object ConfigApplier : LambdaBase<UnitValue>(1), Dispatchable16<DispatchHandler3, UnitValue> {

    override fun dispatch(_code: Int, vararg _args: Any?): Any? {
        val op = _code % (0x4f9f5f50 xor KeyState.value())
        return when (op) {
            1298 -> { val s = _args[0] as DispatchHandler3; s.dispatch(214804, false); s.dispatch(202988, EmptySet); UnitValue }
            else -> super.dispatch(op, *_args)
        }
    }
}
