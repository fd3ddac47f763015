package app.core

/** [Dispatcher62] whose only handled call takes an [Invocable8] and does nothing with it. */
object IgnoringDispatcher : Dispatcher62 {

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor DispatchKey.value())) {
            1204 -> {
                checkNotNull(args[0] as Invocable8)
                return null
            }
            else -> return null
        }
    }

    /** Accepts [callback] without using it. */
    private fun checkNotNull(callback: Invocable8) {}
}
