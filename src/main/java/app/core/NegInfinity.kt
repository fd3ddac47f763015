package app.core

/**
 * Negative infinity as a float: the direction FloatUtil steps a value towards.
 */
object NegInfinity {
    @JvmField
    val VALUE: Float = Float.NEGATIVE_INFINITY
}
