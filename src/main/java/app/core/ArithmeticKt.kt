package app.core

/** Integer helpers under the names callers use: add, sum and dispatch add, xor takes the exclusive or. */
object ArithmeticKt {
    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun sum(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun dispatch(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun xor(a: Int, b: Int): Int = a xor b
}
