package app.core

/** Integer addition under the name its callers use: returns the sum of its operands. */
object zg {
    @JvmStatic
    fun Q(a: Int, b: Int): Int = a + b
}
