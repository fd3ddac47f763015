/*
 * Adapts android.util.LruCache so that each of its three hooks, sizeOf, entryRemoved and create,
 * goes through invoke to a supplied function. sizeFn measures entries, removalListener is told of
 * removals and createFn builds values for missing keys. The companion turns an IntArray into a
 * list.
 */
package app.core

import android.util.LruCache

@Keep2
class SizedLruCache(
    @JvmField val sizeFn: SizeFunction,
    @JvmField val createFn: Dispatchable16<*, *>,
    @JvmField val removalListener: EntryRemovalHandler,
    @JvmField val baseSize: Int,
    maxBytes: Int
): LruCache<Any, Any>(maxBytes) {

    operator fun invoke(i: Int, vararg p: Any?): Any? {
        when (i % (0x4f9f5f50 xor Constants3.key())) {
            3 -> {
                val key = p[0] as Any
                // A null result from createFn leaves the miss unfilled, so get returns null.
                return createFn(223844, key)
            }
            4 -> {
                val evicted = p[0] as Boolean
                val key = p[1] as Any
                val oldValue = p[2] as Any
                val newValue = p[3]
                removalListener(379092, evicted, key, oldValue, newValue)
                return null
            }
            5 -> {
                val key = p[0] as Any
                val value = p[1] as Any
                // The size can be any Number and is cut to an Int with toInt; LruCache throws if a
                // size is negative.
                return (sizeFn.invoke(key, value) as Number).toInt()
            }
            else -> return null
        }
    }

    override fun sizeOf(key: Any, value: Any): Int = invoke(291617, key, value) as Int
    override fun entryRemoved(evicted: Boolean, key: Any, oldValue: Any, newValue: Any?) {
        invoke(145810, evicted, key, oldValue, newValue)
    }
    override fun create(key: Any): Any? = invoke(272430, key)

    companion object {
        @JvmStatic
        operator fun invoke(i: Int, vararg p: Any?): Any? {
            when (i % (0x4f9f5f50 xor Constants3.key())) {
                2 -> {
                    val values = p[0] as IntArray
                    val list: List<*>
                    // When ArrayChecks reports true, the shared ListDefaults.list is returned;
                    // otherwise a mutable copy is made and reordered by ListOps.reorder.
                    if (ArrayChecks.dispatch(184181, values) as Boolean) {
                        list = ListDefaults.list
                    } else {
                        list = ListOps.toMutable(IntArrayWrapper.wrap(values))
                        ListOps.reorder(list)
                    }
                    return list
                }
                else -> return null
            }
        }
    }
}
