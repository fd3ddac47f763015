/*
 * Stands for the element at a fixed index of a list held by a Holder3 source, read again on every
 * dispatch rather than cached. Code 1 fetches the list through source.dispatch and casts the
 * element, code 948 re-enters dispatch with another id, and other codes go to the superclass.
 */
package app.core

import android.net.TrafficStats

/**
 * 索引列表项实现类
 * 通过索引访问列表中的元素
 */
@KeepMarker4
class IndexedListItem(
    @JvmField val source: Holder3,
    @JvmField val index: Int
) : ClassRole0<IndexedItem>(0), Invoker13<IndexedItem> {

    private fun handle(id: Int, vararg args: Any?): Any? {
        val code = id % (0x4f9f5f50 xor DispatchKey.get())
        val item: IndexedItem
        when (code) {
            // Throws if index is outside the list or the element is not an IndexedItem.
            1 -> item = (source.dispatch(357099) as List<*>)[index] as IndexedItem
            948 -> item = dispatch(130459) as IndexedItem
            else -> return super.dispatch(code, *args)
        }
        return item
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.get())) {
                3 -> return TrafficStats.getThreadStatsTag()
                else -> return null
            }
        }
    }
}
