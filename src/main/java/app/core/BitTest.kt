package app.core

/**
 * Flag tests: the bitwise and of two ints.
 */
object BitTest {
    @JvmStatic
    fun mask(a: Int, b: Int): Int = a and b
}
