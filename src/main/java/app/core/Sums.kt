package app.core

/** Integer sums under the names callers use: add, sum, plus and of add their operands. */
object Sums {
    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun sum(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun plus(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun of(a: Int, b: Int): Int = a + b
}
