package app.core

/** A one-method interface: every call goes through its handle. */
interface CancelHandle {
    fun handle(selector: Int, vararg args: Any?): Any?
}
