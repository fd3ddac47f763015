/*
 * Given a holder, picks the item at the binding's index in the holder's list and returns that
 * item's tag; calls pass through a selector switch keyed on RuntimeKey.current(). The companion
 * supplies a binary search over part of an int array.
 */
package app.core

// Maps an item holder to the tag of the bound list item.
class ListItemBinder(
    @JvmField val binding: ListItem
) : TagBinder<AbstractTag>(1),
    Mapping<ItemHolder, AbstractTag> {

    private fun handle(id: Int, vararg args: Any?): Any? {
        // Member selectors are resolved against the runtime key.
        val key = id % (0x4f9f5f50 xor RuntimeKey.current())
        when (key) {
            1298 -> {
                val holder = args[0] as ItemHolder
                // binding.index selects from the holder's list, so an index past the end fails in
                // List.get.
                val item = (holder.dispatch(30954) as List<*>)[binding.index] as ListItem
                return item.dispatch(195963) as AbstractTag
            }
            else -> return super.dispatch(key, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    companion object {
        // Binary search over [fromIndex, toIndex); returns -(insertion point + 1) when the key is absent.
        @JvmStatic
        fun binarySearchIndex(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor RuntimeKey.current())) {
                2 -> {
                    val array = args[0] as IntArray
                    val searchKey = args[1] as Int
                    var low = args[2] as Int
                    val toIndex = args[3] as Int
                    val checker = RangeChecks.checker
                    // The range check runs before the loop reads the array.
                    checker.dispatch(280105, low, toIndex, array.size)
                    var high = toIndex - 1
                    while (low <= high) {
                        // ushr 1 keeps the midpoint right even when low + high overflows Int.
                        val mid = (low + high) ushr 1
                        val comparison = Comparisons.dispatchStatic(207209, array[mid], searchKey) as Int
                        if (comparison < 0) {
                            low = mid + 1
                        } else if (comparison > 0) {
                            high = mid - 1
                        } else {
                            return mid
                        }
                    }
                    // Example: [1, 3, 5], key 4, range 0 to 3. mid 1 (3 < 4) sets low 2; mid 2 (5
                    // > 4) sets high 1. The loop ends and returns -(2 + 1) = -3.
                    return -(low + 1)
                }
                else -> return null
            }
        }
    }
}
