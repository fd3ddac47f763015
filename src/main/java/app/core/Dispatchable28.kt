package app.core

/** The activity that hosts the content fragments: they hand it destinations and transitions by code. */
interface Dispatchable28 {
    fun dispatch(id: Int, vararg args: Any?): Any?
}
