package app.core

/**
 * Merges two ints: [merge] mixes a seed with a constant by the exclusive or (as IntMath.merge
 * does); [of] and [apply] add their operands.
 */
object IntMerge {
    @JvmStatic
    fun merge(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun of(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a + b
}
