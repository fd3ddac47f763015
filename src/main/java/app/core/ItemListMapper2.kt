/*
 * Maps each child of an IndexedItem to a new IndexedItem and returns the results as a fresh list;
 * a single shared instance is exposed.
 */
package app.core

import java.util.ArrayList

class ItemListMapper2<N> : Dispatcher155<N> {

    private fun mapChildren(methodId: Int, vararg args: Any?): Any? {
        when (methodId % (0x4f9f5f50 xor KeyState.key())) {
            1463 -> {
                val item = args[0] as IndexedItem
                val children = item.dispatch(367064) as Collection<*>
                // Capacity comes from the children collection, with 10 passed to
                // ListUtils.sizeOrDefault as the fallback.
                val mapped = ArrayList<IndexedItem>(ListUtils.sizeOrDefault(children, 10))
                for (child in children) {
                    mapped.add((child as IndexedItem).dispatch(148176) as IndexedItem)
                }
                return mapped
            }
            else -> return null
        }
    }

    override fun dispatch(methodId: Int, vararg args: Any?): Any? = mapChildren(methodId, *args)

    companion object {
        @JvmField
        val instance = ItemListMapper2<Any?>()
    }
}
