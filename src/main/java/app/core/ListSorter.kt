/*
 * Sorts a mutable list in place by natural ordering when the reduced code is 3, and returns null
 * in every case.
 */
package app.core

@Keep2
class ListSorter private constructor() {

    companion object {
        @JvmStatic
        fun sortList(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.get())) {
            3 -> {
                val list = args[0] as MutableList<*>
                Lists.sort(list, ComparableOrdering.naturalOrder())
                null
            }
            else -> null
        }
    }
}
