/*
 * Lazily maps each ItemHolder on a page through a mapper into a new list, and provides a
 * bounds-checked array lookup that returns null instead of throwing.
 */
package app.core

@Kept
class MappedItems(@JvmField val source: Page, @JvmField val mapper: Dispatcher20) 
    : LambdaBase<List<ItemHolder>>(0), Invoker13<List<ItemHolder>> {

    override fun dispatch(w: Int, vararg args: Any?): Any? {
        val index = w % (0x4f9f5f50 xor RuntimeKey.value())
        return when (index) {
            948 -> {
                val items = source.invoke(337657) as List<*>
                // The capacity comes from the page's item list. Each element must be an ItemHolder
                // or the cast fails.
                val mapped = ArrayList<ItemHolder>(ListUtils.sizeOrDefault(items, 10))
                for (item in items) {
                    mapped.add((item as ItemHolder).invoke(257087, mapper) as ItemHolder)
                }
                mapped
            }
            else -> super.dispatch(index, *args)
        }
    }

    companion object {
        @JvmStatic
        fun getOrNull(a: Int, vararg args: Any?): Any? = when (a % (0x4f9f5f50 xor RuntimeKey.value())) {
            2 -> {
                val array = args[0] as Array<Any?>
                val index = args[1] as Int
                // A negative or too-large index gives null, the same result as a stored null.
                if (index >= 0 && index <= ArrayIndices.lastIndex(array)) array[index] else null
            }
            else -> null
        }
    }
}
