package app.core

/** Folds two doubles into one, for [DoubleArrays.apply]; [DEFAULT] adds them. */
fun interface DoubleReducer {
    fun reduce(acc: Double, value: Double): Double

    companion object {
        @JvmField
        val DEFAULT: DoubleReducer = DoubleReducer { acc, value -> acc + value }
    }
}
