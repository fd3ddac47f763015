package app.core

/** A flow collector: each value is handed to it through [dispatch]. */
interface DispatchTarget3 {
    fun dispatch(i: Int, vararg os: Any?): Any?
}
