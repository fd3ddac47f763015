/*
 * A one-argument lambda object. For one selector it sends false to the given handler through
 * dispatch and returns the unit value; any other selector's remainder goes to LambdaBase.
 */
package app.core

@KeepMarker4
object WhatsNewDismisser : LambdaBase<UnitValue>(1), Dispatchable16<DispatchHandler3, UnitValue> {
    private fun handle(i: Int, vararg os: Any?): Any? {
        val remainder = i % (0x4f9f5f50 xor KeyState.key())
        return when (remainder) {
            1298 -> {
                val handler = os[0] as DispatchHandler3
                handler.dispatch(26791, false)
                UnitValue.VALUE
            }
            else -> super<LambdaBase>.dispatch(remainder, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
