package app.core

/**
 * Integer helper under the names callers use: [mix] takes the exclusive or; [add] adds.
 */
object Ints {
    @JvmStatic
    fun mix(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b
}
