/*
 * Static helpers: an int-array call delegated to IntArrayOps and an arithmetic mean over a number
 * sequence.
 */
package app.core

open class ArrayMath {

    companion object {
        @JvmStatic
        fun copyInts(ints: IntArray): IntArray {
            return IntArrayOps.dispatch(
                42271,
                ints
            ) as IntArray
        }

        @JvmStatic
        fun average(bi: NumberSequence): Double {
            var accumulator: Double = 0.0
            var count: Int = 0

            fun checkOverflow(overflow: Boolean) {
                if (overflow) {
                    ListUtils.onCountOverflow()
                }
            }
            for (element in bi) {
                // Each element is narrowed to Float before widening. For example, [1, 2, 4] sums
                // to 7.0 and averages to 2.333….
                accumulator += (element as Number).toFloat().toDouble()
                // If the count wraps negative past Int.MAX_VALUE elements, the overflow handler
                // runs.
                checkOverflow(++count < 0)
            }

            // An empty sequence returns DoubleDefaults.empty instead of dividing by zero.
            if (count == 0) return DoubleDefaults.empty
            return accumulator / count
        }
    }
}
