/*
 * Delays a DurationTracker stop call until the runnable runs, with the label and timestamp fixed
 * at construction. A static helper groups characters into lists keyed by a selector.
 */
package app.core

class StopTimingRunnable(val tracker: DurationTracker, val label: String, val timestamp: Long) : Runnable {

    fun dispatch(i: Int, vararg args: Any?): Any? = key(i, *args)

    override fun run() { key(244904) }

    private fun key(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor XorKey.xorKey())) {
        3173 -> {
            DurationTracker.stopTiming(tracker, label, timestamp)
            null
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun groupCharsByKey(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor XorKey.xorKey())) {
                2 -> {
                    val chars = args[0] as CharArray
                    val map = args[1] as MutableMap<Any?, Any?>
                    val keySelector = args[2] as Dispatchable16<*, *>
                    val valueTransform = args[3] as Dispatchable16<*, *>
                    for (c in chars) {
                        val groupKey = keySelector.dispatch(358139, c)
                        // An existing list in the map is reused and appended to, while a missing
                        // or null entry gets a new list. With the key as the character itself,
                        // "aab" gives a mapped to two values and b to one.
                        val bucket = map[groupKey] ?: ArrayList<Any>().also { created -> map[groupKey] = created }
                        (bucket as MutableList<Any?>).add(valueTransform.dispatch(250703, c))
                    }
                    // The caller's map is filled in place and returned.
                    map
                }
                else -> null
            }
        }
    }
}
