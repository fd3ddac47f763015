/*
 * Holds a mutable state and listener, and dispatch case 1 sets the listener. The companion turns a
 * list of indices into the values they select from an IntArray.
 */
package app.core

open class IndexedValues : Hook {
    @JvmField
    var state: TextStyle? = null
    @JvmField
    var listener: ViewStyle? = null

    private fun setListener(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                // A null argument clears the listener.
                this.listener = os[0] as ViewStyle?
                return null
            }
            else -> {
                return null
            }
        }
    }

    companion object {
        @JvmStatic
        fun valuesAt(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val values = os[0] as IntArray
                    val indices = os[1] as Iterable<*>
                    // size is used only to presize the list and to pick the empty case; the loop
                    // itself walks over indices.
                    val size = ListUtils.collectionSizeOrDefault(indices, 10)
                    // Picks the value at each given index; no indices yields the shared empty list
                    val result: Any
                    if (size == 0) {
                        result = EmptyListHolder.instance
                    } else {
                        val list = ArrayList<Int>(size)
                        result = list
                        for (index in indices) {
                            // For example, values [7, 8, 9] with indices [2, 0] give [9, 7]. An
                            // index outside the array throws ArrayIndexOutOfBoundsException.
                            list.add(values[(index as Number).toInt()])
                        }
                    }
                    return result
                }
                else -> {
                    return null
                }
            }
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = setListener(i, *os)
}
