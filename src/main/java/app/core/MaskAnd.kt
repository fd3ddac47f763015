package app.core

/** The bits both values share (bitwise and). */
object MaskAnd {
    @JvmStatic
    fun of(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a and b
}
