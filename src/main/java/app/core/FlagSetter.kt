package app.core

/** The bits of either value (bitwise or): sets a flag. */
object FlagSetter {
    @JvmStatic
    fun set(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun or(a: Int, b: Int): Int = a or b
}
