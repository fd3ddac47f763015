package app.core

/**
 * Float arithmetic under the names callers use: add, sum, plus, combine, blend, offset and resolve
 * add their operands; clamp keeps a value within its bounds.
 */
object FloatOps {
    @JvmStatic
    fun add(a: Float, b: Float): Float = a + b

    @JvmStatic
    fun add(a: Int, b: Float): Float = a + b

    @JvmStatic
    fun sum(a: Float, b: Float): Float = a + b

    @JvmStatic
    fun plus(a: Float, b: Float): Float = a + b

    @JvmStatic
    fun plus(a: Int, b: Float): Float = a + b

    @JvmStatic
    fun combine(a: Float, b: Float): Float = a + b

    @JvmStatic
    fun blend(a: Float, b: Float): Float = a + b

    @JvmStatic
    fun offset(a: Float, b: Float): Float = a + b

    @JvmStatic
    fun resolve(a: Float, b: Float): Float = a + b

    @JvmStatic
    fun clamp(min: Float, value: Float, max: Float): Float = Math.min(Math.max(min, value), max)
}
