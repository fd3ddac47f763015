package app.core

/** Adds two ints, under each name its callers use (positions, counts and key offsets). */
object Offsets {
    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun offset(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun plus(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a + b
}
