package app.core

/** Integer sums under the names callers use: both forms add. */
object Increment {
    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun by(a: Int, b: Int): Int = a + b
}
