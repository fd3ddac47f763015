package app.core

/** The special values of Double under the names callers read them by. */
object DoubleBounds {
    @JvmField
    val notANumber: Double = Double.NaN

    @JvmField
    val posInfinity: Double = Double.POSITIVE_INFINITY

    @JvmField
    val negInfinity: Double = Double.NEGATIVE_INFINITY

    val instance: DoubleBounds
        get() = this
}
