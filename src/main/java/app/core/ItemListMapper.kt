/*
 * Maps a collection of tasks to the list of results each task returns from dispatch(218727), and
 * offers a static helper that turns a LongArray into a reordered mutable list. Both entry points
 * reduce the incoming code modulo 0x4f9f5f50 xor DispatchSeed.value(). Each acts only on one
 * remainder and returns null for any other.
 */
package app.core

import java.util.ArrayList
import java.util.Collections

/** 从元素列表获取字符串列表 */
@KeepMarker4
class ItemListMapper(@JvmField val items: Collection<BaseTask2<*>>) : Dispatchable124<Any?> {

    private fun mapItems(element: BaseTask2<*>): List<Any?> =
        if (items.size == 0) {
            // An empty items collection yields the shared immutable empty list instead of
            // allocating a new ArrayList.
            Collections.emptyList()
        } else {
            items.mapTo(ArrayList<Any?>()) { it.dispatch(218727) }
        }

    companion object {
        /** long Array 转为 List */
        @JvmStatic
        fun longArrayToList(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val nums = os[0] as LongArray
                    return if (ArrayCheck.check(287778, nums) as Boolean) {
                        EmptyListHolder.EMPTY
                    } else {
                        val list = CollectionHelper.toMutableList(LongArrayHelper.wrap(nums))
                        CollectionHelper.reorder(list)
                        list
                    }
                }
            }
            return null
        }
    }

    override fun dispatch(action: Int, vararg params: Any?): Any? {
        when (action % (0x4f9f5f50 xor DispatchSeed.value())) {
            2418 -> return mapItems(params[0] as BaseTask2<*>)
        }
        return null
    }

}
