package app.core

/** Adds two ints. */
object IntAddition {
    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b
}
