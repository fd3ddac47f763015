package app.core

/**
 * The continuation a released continuation's intercepted one is set to: it is complete, so any
 * further use of it is an error.
 */
object CompletedMarker : Dispatchable124<Any?> {
    @JvmField
    val instance: Dispatchable124<Any?> = this

    override fun dispatch(i: Int, vararg args: Any?): Any? = throw IllegalStateException("")
}
