package app.core

/** The bits of either value (bitwise or). */
object FlagOr {
    @JvmStatic
    fun apply(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun of(a: Int, b: Int): Int = a or b
}
