/*
 * Applies one fixed set of three settings to an ActionSink and returns Done; INSTANCE is the
 * shared instance.
 */
package app.core

@KeepMarker4
class DefaultConfigurer : LambdaBase<Done>(1), Dispatchable16<ActionSink, Done> {

    private fun configure(flags: Int, vararg args: Any?): Any? {
        val reduced = flags % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            1298 -> {
                val proxy = args[0] as ActionSink

                proxy.dispatch(53650, false)

                proxy.dispatch(149270, Modes.DEFAULT)

                proxy.dispatch(279988, true)
                return Done.INSTANCE
            }
        }
        // Unmatched values go to LambdaBase already reduced, not as the original flag.
        return super.dispatch(reduced, *args)
    }

    override fun dispatch(flags: Int, vararg args: Any?): Any? {
        return configure(flags, *args)
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultConfigurer()
    }

}
