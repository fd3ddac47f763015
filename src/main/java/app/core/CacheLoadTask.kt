package app.core

/**
 * Integer addition as the arithmetic of several hundred files calls it: both forms return the
 * sum of their operands.
 */
object CacheLoadTask {
    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun dispatch(a: Int, b: Int): Int = a + b
}
