/*
 * Maps a numeric rate to a trend band; NaN is not computable and anything outside -8 to 8 is out
 * of range.
 */
package app.core

@Keep2
object RangeBands : DefaultHolder4() {
    @JvmStatic
    fun classifyBand(value: Double): ActionKind =
        when {
            value.isNaN()                -> ActionKind.NOT_COMPUTABLE
            // Whole-number boundaries go to the outer band, so -2.0 is FALLING, 1.0 is
            // RISING_SLOWLY and 8.0 is still RISING_FAST.
            value in -8.0..-3.0          -> ActionKind.FALLING_FAST
            value > -3.0 && value <= -2.0 -> ActionKind.FALLING
            value > -2.0 && value <= -1.0 -> ActionKind.FALLING_SLOWLY
            value > -1.0 && value < 1.0 -> ActionKind.STEADY
            value >= 1.0 && value < 2.0 -> ActionKind.RISING_SLOWLY
            value >= 2.0 && value < 3.0 -> ActionKind.RISING
            value >= 3.0 && value <= 8.0 -> ActionKind.RISING_FAST
            else -> ActionKind.OUT_OF_RANGE
        }
}
