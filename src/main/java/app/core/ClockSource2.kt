/*
 * Supplies the current wall-clock time in milliseconds through its instance dispatcher. Its static
 * dispatcher holds two helpers: one unpacks an array of short holders into a ShortArray and passes
 * that array on for checking, and the other picks the character of a sequence whose mapped value
 * is largest.
 */
package app.core

open class ClockSource2 : ClockSource {
    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            2412 -> return System.currentTimeMillis()
            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun call(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    // Each holder is asked for its short value in order, and the result array has
                    // the same length, so an empty input gives an empty array.
                    val holders = os[0] as Array<ShortHolder>
                    val length = holders.size
                    val dest = ShortArray(length)
                    var index = 0
                    while (index < length) {
                        dest[index] = holders[index].dispatch(199525) as Short
                        index = AddOps.add(index, 1)
                    }
                    return SchedulerDispatcher.checkShorts(111291, dest) as ShortArray?
                }
                3 -> {
                    /*
                     * Returns the first character yielding the largest value of the given function
                     * or null if there are no characters in this char sequence.
                     */
                    val sequence = os[0] as CharSequence
                    val bk = os[1] as Dispatchable16<*, *>
                    val sequenceSize = sequence.length
                    var index = 1
                    // An empty sequence has no maximum, so null is returned before any mapping
                    // runs; a one-character sequence returns that character without calling the
                    // mapper.
                    if (sequenceSize == 0) return null
                    var maxElem = sequence[0]
                    val lastIndex = IntOps2.lastIndex(176580, sequence) as Int
                    if (lastIndex == 0) return maxElem

                    // The first character seeds the running maximum, and a later character
                    // replaces it only when its mapped value is strictly greater, so ties keep the
                    // earliest. For example, "abca" mapped to 1, 3, 2, 3 gives 'b'.
                    var maxValue = bk.dispatch(227681, maxElem) as Comparable<Any?>?
                    if (1 <= lastIndex) {
                        while (true) {
                            val newElem = sequence[index]
                            val mapped = bk.dispatch(181637, newElem) as Comparable<Any?>?
                            if (maxValue!!.compareTo(mapped) < 0) {
                                maxElem = newElem
                                maxValue = mapped
                            }
                            // The check comes after the comparison, so every index from 1 up to
                            // and including lastIndex is visited once.
                            if (index == lastIndex) break
                            index = SumOps.sum(index, 1)
                        }
                    }
                    return maxElem
                }
                else -> return null
            }
        }
    }
}
