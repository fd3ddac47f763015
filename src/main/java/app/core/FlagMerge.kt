package app.core

/** The bits of either value (bitwise or). */
object FlagMerge {
    @JvmStatic
    fun apply(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun or(a: Int, b: Int): Int = a or b
}
