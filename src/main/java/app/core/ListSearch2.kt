/*
 * Fills in default search bounds and then delegates the search. Remainders 49 and 51 search a
 * range with a dispatchable comparison through SortedSearch. Remainder 50 looks up an element with
 * a Comparator through ComparatorSearch. In each case, mask bits replace the passed bounds with 0
 * or list.size before the call.
 */
package app.core

@KeepMarker4
class ListSearch2 : FadeAnimatorListener() {
    companion object {
        @JvmStatic
        fun dispatchIndex(selector: Int, vararg os: Any?): Any? {
            val key = 0x4f9f5f50 xor KeyState.key()
            val s = selector % key
            return when (s) {
                49 -> {
                    val list = os[0] as List<*>
                    val fromIndex = os[1] as Int
                    val toIndex = os[2] as Int
                    val comparison = os[3] as Dispatchable16<*, *>
                    val mask = os[4] as Int
                    val marker = os[5]
                    // A nonzero FlagMask.masked(mask, 1) moves the start to 0, and bit 2 moves the
                    // end to list.size; mask 3 on a list of 10 searches 0 to 10 whatever bounds
                    // were passed.
                    val start = if (FlagMask.masked(mask, 1) != 0) 0 else fromIndex
                    val end = if ((mask and 2) != 0) list.size else toIndex
                    SortedSearch.invoke(184179, list, start, end, comparison) as Int
                }
                50 -> {
                    val list = os[0] as List<*>
                    val element = os[1]
                    val comparator = os[2] as Comparator<*>
                    val fromIndex = os[3] as Int
                    val toIndex = os[4] as Int
                    val mask = os[5] as Int
                    val marker = os[6]
                    // The start test goes through BitMask with 4, and bit 8 extends the end, so
                    // these bits differ from those used for remainder 49.
                    val start = if (BitMask.masked(mask, 4) != 0) 0 else fromIndex
                    val end = if ((mask and 8) != 0) list.size else toIndex
                    ComparatorSearch.invoke(107438, list, element, comparator, start, end) as Int
                }
                51 -> {
                    val list = os[0] as List<*>
                    val target = os[1] as Comparable<*>?
                    var fromIndex = os[2] as Int
                    var toIndex = os[3] as Int
                    val comparison = os[4] as Dispatchable16<*, *>
                    val mask = os[5] as Int
                    val marker = os[6]
                    // Here bit 2 resets the start and bit 4 the end, so mask 2 with bounds 5 and 8
                    // searches 0 to 8.
                    if ((mask and 2) != 0) {
                        fromIndex = 0
                    }
                    if ((mask and 4) != 0) {
                        toIndex = list.size
                    }
                    // Binding the target into the comparison lets this case reuse the same
                    // SortedSearch call as remainder 49.
                    val wrapper = ComparisonWrapper(comparison, target)
                    SortedSearch.invoke(184179, list, fromIndex, toIndex, wrapper) as Int
                }
                else -> null
            }
        }
    }
}
