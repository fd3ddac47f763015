package app.core

/**
 * A handle on something registered or scheduled (a timeout, a future, a completion handler) that
 * can be disposed of; called through [dispatch] (code 400 disposes).
 */
interface Dispatcher127 {
    fun dispatch(i: Int, vararg args: Any?): Any?
}
