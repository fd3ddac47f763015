package app.core

/** Adds two ints (steps counts and positions), under each name its callers use. */
object IntStep {
    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun step(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun plus(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a + b
}
