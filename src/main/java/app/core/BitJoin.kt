package app.core

/**
 * Joins of two ints: join adds (a seed doubled, an index added on); or and apply take the
 * bitwise or (bits put together).
 */
object BitJoin {
    @JvmStatic
    fun join(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun or(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a or b
}
