package app.core

@KeepMarker4
object IgnoreRangeCallback : LambdaBase<UnitValue>(4), ResultFunction<CharSequence, Int, Int, Int, UnitValue> {
    // Deliberately does nothing with the changed range.
    fun invokeIgnoring(sequence: CharSequence?, start: Int, end: Int, delta: Int) {}

    // Routes an encoded selector to the matching member; unknown selectors go to the base class.
    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        val route = selector % (0x4f9f5f50 xor KeyState.key())
        return when (route) {
            3066 -> {
                invokeIgnoring(
                    args[0] as CharSequence?,
                    (args[1] as Number).toInt(),
                    (args[2] as Number).toInt(),
                    (args[3] as Number).toInt()
                )
                UnitValue.INSTANCE
            }
            else -> super.dispatch(route, *args)
        }
    }
}
