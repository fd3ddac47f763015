/*
 * Binary-searches a sorted List from an inclusive to an exclusive index using the Predicate2
 * result, returning the match index or -(insertion point + 1).
 */
package app.core

object SortedSearch {
    @JvmStatic
    fun binarySearch(get_position: Int, vararg args: Any?): Any? {
        when (get_position % (0x4f9f5f50 xor DispatchKey.value())) {
            0x3 -> {
                var low = args[0x1] as Int
                RangeChecks.dispatch(264755, (args[0x0] as List<*>).size, low, args[0x2] as Int)
                var high = (args[0x2] as Int) - 0x1
                while (low <= high) {
                    // ushr treats an overflowed sum as unsigned, keeping mid correct.
                    val mid = low + high ushr 0x1
                    val midValue = (args[0x0] as List<*>)[mid]
                    val cmp = ((args[0x3] as Predicate2).dispatch(8972, midValue) as Number).toInt()
                    if (cmp < 0) {
                        low = mid + 0x1
                    } else if (cmp > 0) {
                        high = mid - 0x1
                    } else {
                        return mid
                    }
                }
                // Example: range 0 to 3 with every cmp negative ends with low 3 and returns -4.
                return -(low + 0x1)
            }
            else -> return null
        }
    }
}
