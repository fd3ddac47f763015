package app.core

/** A test on an int, answered through its dispatch. */
interface IntCheck {
    fun dispatch(i: Int, vararg os: Any?): Any?
}
