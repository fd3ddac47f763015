package app.core

/** An interface reached through its coded [dispatch]; WorkQueue2, Dispatchable54 and ProviderMarker extend it. */
interface Source2 {
    fun dispatch(code: Int, vararg args: Any?): Any?
}
