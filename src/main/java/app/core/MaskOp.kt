package app.core

/** [mask] keeps the bits both values share (bitwise and); [apply] mixes a key with a constant (exclusive or). */
object MaskOp {
    @JvmStatic
    fun mask(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a xor b
}
