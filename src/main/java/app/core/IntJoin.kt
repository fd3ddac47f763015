package app.core

/** Adds two ints (its callers count with it and add keys to positions). */
object IntJoin {
    @JvmStatic
    fun join(a: Int, b: Int): Int = a + b
}
