/*
 * Both functions return a + b, wrapping on Int overflow.
 */
package app.core

/** Adds two ints. */
object PlusHelper {
    @JvmStatic
    fun plus(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a + b
}
