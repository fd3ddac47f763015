/*
 * Singleton callback that hands a DispatchHandler3 first FirstConfigStep and then
 * SecondConfigStep, each under its own selector, while other selectors fall through to LambdaBase.
 */
package app.core

@KeepMarker4
object SettingsConfigurer : LambdaBase<Unit>(1), Dispatchable16<DispatchHandler3, Unit> {
    override fun dispatch(i: Int, vararg param: Any?): Any? = configure(i, *param)

    private fun configure(i: Int, vararg param: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1298 -> {
                val handler = param[0] as DispatchHandler3
                // The two steps are always passed in this fixed order.
                handler.dispatch(0x5cae7, FirstConfigStep)
                handler.dispatch(0xfd58, SecondConfigStep)
                return Unit
            }
        }
        return super.dispatch(i % (0x4f9f5f50 xor KeyState.key()), *param)
    }
}
