/*
 * Passes one reduced call code on to ChartController.handle, together with target and three cast
 * arguments; every other code returns null.
 */
package app.core

/**
 * Passes callback calls on to [ChartController].
 */
@Keep
class ChartDelegate @Keep constructor(private val target: ChartController) : Dispatchable {

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        val source: Dispatcher
        val value: Any?
        val sink: Invokable<*, *, *>

        when (i % (KeyState.key() xor 0x4F9F5F50)) {
            1760 -> {
                source = args[0] as Dispatcher
                value = args[1]
                sink = args[2] as Invokable<*, *, *>
                // A wrong argument type fails here with a cast error before handle runs.
                ChartController.handle(target, source, value, sink)
                return null
            }
            else -> return null
        }
    }
}
