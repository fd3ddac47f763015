package app.core

/**
 * The Double limits callers read (the Double companion): [LOWER] is negative infinity, the bound
 * stepped down towards; [emptyValue] is not-a-number, the average of no values.
 */
object DoubleLimits {
    @JvmField
    val instance: DoubleLimits = this

    const val LOWER: Double = Double.NEGATIVE_INFINITY

    const val emptyValue: Double = Double.NaN
}
