package app.core

/** A one-method interface: every call goes through its dispatch. */
interface SuspendSink {
    fun dispatch(selector: Int, vararg args: Any?): Any?
}
