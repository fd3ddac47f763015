package app.core

/** A one-method interface: every call goes through its dispatch. */
interface Outcome2 {
    fun dispatch(selector: Int, vararg args: Any?): Any?
}
