/*
 * Routes dispatch ids through a switch on the id's remainder against a seed-derived divisor:
 * remainder 1 forwards delayMillis to the source's remoteModule, and every other remainder goes to
 * DelayedTask. The companion's average returns the arithmetic mean of a DoubleArray passed as the
 * first argument.
 */
package app.core

class AverageTask(
    @JvmField val source: LoaderState
) : DelayedTask(source) {

    private fun handle(id: Int, vararg args: Any?): Any? {
        // The superclass receives the reduced remainder, not the raw id.
        val reduced = id % (0x4f9f5f50 xor DispatchSeed.value())
        return when (reduced) {
            1 -> {
                // The value returned by remoteModule.dispatch is dropped, and this branch always
                // yields null.
                source.remoteModule.dispatch(261467, delayMillis)
                null
            }

            else -> super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    companion object {
        /**
         * Mean of the array, or [DoubleBounds.notANumber] when it is empty.
         */
        @JvmStatic
        fun average(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
                4 -> {
                    val doubles = args[0] as DoubleArray
                    val length = doubles.size
                    var sum = 0.0
                    var count = 0
                    var position = 0
                    // The loop adds one per element, so count ends equal to the array size: for
                    // {1.0, 2.0, 6.0}, sum is 9.0, count is 3 and the mean is 3.0.
                    while (position < length) {
                        sum += doubles[position]
                        count += 1
                        position = StepMath.add(position, 1)
                    }
                    val mean: Double
                    // An empty array skips the loop, so count stays 0 and the not-a-number value
                    // is returned instead of dividing by zero.
                    if (count == 0) {
                        DoubleBounds.instance
                        mean = DoubleBounds.notANumber
                    } else {
                        mean = sum / count
                    }
                    mean
                }

                else -> null
            }
        }
    }

}
