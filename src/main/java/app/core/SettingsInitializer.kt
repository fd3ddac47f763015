/*
 * A singleton Dispatchable16 that, for one reduced id, pushes a fixed sequence of nine boolean and
 * object settings into a DispatchHandler3 and returns Done.INSTANCE; every other id falls through
 * to Dispatcher20.
 */
package app.core

@Kept
object SettingsInitializer : Dispatcher20(1), Dispatchable16<DispatchHandler3, Done> {
    private fun configureDispatch(token: Int, vararg args: Any?): Any? {
        val index = token % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            // invoke
            1298 -> {
                val jhi1 = args[0] as DispatchHandler3
                // Nine calls run in fixed order, each keyed by its own id: five pass true, one
                // passes false and three pass singleton objects. Their return values are ignored.
                jhi1.dispatch(107368, false)
                jhi1.dispatch(26486, Excellent2.INSTANCE)
                jhi1.dispatch(157990, DefaultOption.INSTANCE)
                jhi1.dispatch(319430, true)
                jhi1.dispatch(70405, Marker.INSTANCE)
                jhi1.dispatch(114781, true)
                jhi1.dispatch(169818, true)
                jhi1.dispatch(245455, true)
                jhi1.dispatch(304419, true)
                return Done.INSTANCE
            }
            // the reduced id is handed on to the base class
            else -> return super<Dispatcher20>.dispatch(index, *args)
        }
    }

    override fun dispatch(token: Int, vararg args: Any?): Any? {
        return configureDispatch(token, *args)
    }
}
