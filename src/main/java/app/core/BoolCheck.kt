package app.core

/** Whether two booleans are the same. */
object BoolCheck {
    @JvmStatic
    fun test(a: Boolean, b: Boolean): Boolean = a == b

    @JvmStatic
    fun equal(a: Boolean, b: Boolean): Boolean = a == b
}
