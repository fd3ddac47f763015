package app.core

/** The owner whose suspend function its continuations resume through its dispatch. */
interface SuspendOwner {
    fun dispatch(i: Int, vararg os: Any?): Any?
}
