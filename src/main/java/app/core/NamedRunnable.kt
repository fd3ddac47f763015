/*
 * A Runnable that runs a task under a temporary thread name. run() enters the private handler,
 * which renames the current thread, calls the task through its dispatch, and restores the previous
 * name in a finally block, even when the task throws. The companion holds a static helper that
 * measures how far one array of counts strays from a second array scaled to the first one's total.
 */
package app.core

@Kept
class NamedRunnable(@JvmField val name: String, @JvmField val task: Invoker13<*>) : Runnable {
    companion object {
        @JvmStatic
        fun weightedError(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor DispatchKeys.seed())) {
                2 -> {
                    val actual = args[0] as IntArray
                    val expected = args[1] as IntArray
                    val tolerance = args[2] as Float

                    val arraySize = actual.size
                    var index = 0
                    var actualSum = 0 // the first sum
                    var expectedSum = 0 // the second sum
                    // expected is read at every index of actual, so it must be at least as long or
                    // the read throws.
                    for (i in 0 until arraySize) {
                        actualSum = PlusOp.of(actualSum, actual[i])
                        expectedSum += expected[i]
                    }
                    var error = Float.POSITIVE_INFINITY
                    if (actualSum >= expectedSum) {
                        val total = actualSum.toFloat()
                        // scales the expected values to the actual total
                        val scale = total / expectedSum
                        val limit = tolerance * scale
                        var deviation = 0.0f
                        while (true) {
                            if (index >= arraySize) {
                                // Empty arrays arrive here at once with deviation 0 and total 0,
                                // so the result is 0/0, which is NaN.
                                error = deviation / total
                                break
                            }
                            val observedCount = actual[index]
                            val scaled = expected[index] * scale
                            val observed = observedCount.toFloat()
                            val difference: Float =
                                if (observed > scaled) observed - scaled
                                else scaled - observed

                            // a single difference above the limit leaves the error infinite
                            if (difference > limit) {
                                break
                            }
                            deviation += difference
                            index = AddOp.of(index, 1)
                        }
                    }
                    return error
                }
                else -> return null
            }
        }
    }

    private fun runTask(key: Int, vararg args: Any?): Any? {
        when (key % (0x4f9f5f50 xor DispatchKeys.seed())) {
            3173 -> {
                val threadName = name
                val thread = Thread.currentThread()

                // store the thread name to reset it back again when finished.
                val previousName = thread.name
                // The rename happens before the try, so the finally only restores a name that was
                // actually changed.
                thread.name = threadName

                try {
                    // The task's own result is discarded.
                    task.dispatch(288723)
                } finally {
                    thread.name = previousName
                }
                return null
            }
            else -> return null
        }
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return runTask(key, *args)
    }

    override fun run() {
        // run() passes a fixed key and no arguments, so the handler reads the name and task from
        // the fields.
        runTask(191186)
    }
}
