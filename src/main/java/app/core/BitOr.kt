package app.core

/** The bits of either value (bitwise or), under each name its callers use. */
object BitOr {
    @JvmStatic
    fun of(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun of(a: Long, b: Long): Long = a or b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun or(a: Int, b: Int): Int = a or b
}
