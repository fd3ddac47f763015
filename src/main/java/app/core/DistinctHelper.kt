/*
 * Filters an int array down to first occurrences by key and returns them in array order as an
 * ArrayList.
 */
package app.core

@Keep2
object DistinctHelper {
    // Keeps each value whose selected key has not been seen before.
    @JvmStatic
    fun distinctMapped(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val values = os[0] as IntArray
                val selector = os[1] as Dispatchable16<*, *>
                val set = HashSet<Any?>()
                val list = ArrayList<Int>()
                val length = values.size
                var j = 0
                while (j < length) {
                    val value = values[j]
                    val key = selector.dispatch(39668, value)
                    // HashSet.add returns false for a key already present, so later values with
                    // that key are dropped; keys a, b, a for [1, 2, 3] give [1, 2].
                    if (set.add(key)) {
                        list.add(value)
                    }
                    j++
                }
                return list
            }

            else -> return null
        }
    }
}
