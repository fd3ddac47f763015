/*
 * Presents the entries of a FrozenMap as a read-only set whose size comes from the length field.
 * The contains, iterator and size members each pass a fixed selector into dispatch135, which
 * reduces it modulo a value tied to key() and branches on the result. Reduced values without a
 * branch go to the superclass dispatch. The companion's findMax either returns the comparator's
 * largest element of an ItemSequence or, for a byte array and predicate, returns a list built from
 * the bytes up to the last rejected one.
 */
package app.core

import app.core.KeyState.key

@KeepMarker4
class ImmutableEntrySet<K, V> @KeepMarker4 constructor(@Transient @KeepMarker4 val map: FrozenMap<K, V>, @Transient val entries: Array<Any?>, offset: Int, @Transient val length: Int) : AbstractSetBase<Map.Entry<K, V>>() {
    companion object {
        fun findMax(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor key())) {
                4 -> {
                    val bi = args[0] as ItemSequence<*>
                    val comparator = args[1] as java.util.Comparator<Any?>
                    val iterator = bi.iterator()
                    // An empty sequence yields null instead of throwing.
                    if (!iterator.hasNext()) return null
                    var max = iterator.next()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        // Only a strictly larger element replaces max, so ties keep the earliest
                        // one; for 3, 5, 5 the first 5 is returned.
                        if (comparator.compare(max, next) < 0) max = next
                    }
                    return max
                }
                5 -> {
                    val bs = args[0] as ByteArray
                    val bk = args[1] as Dispatchable16<*, *>

                    // Walk back from the end; the first byte rejected by the predicate ends the kept prefix
                    var index = ArrayOps3.dispatch(376056, *arrayOf<Any?>(bs)) as Int
                    while (index >= 0) {
                        val b = BundleEntry.formatByte(111280, bs, index) as Byte
                        val condition = bk.dispatch(327443, ByteBoxer2.box(b)) as Boolean
                        if (!condition) {
                            // Passes index + 1, so a rejection at index 2 hands on 3.
                            return TaskRunner11.convertBytes(72905, bs, CacheLoadTask.add(index, 1)) as List<*>
                        }
                        index -= 1
                    }
                    // Reached when every byte passes the predicate, including an empty array.
                    return EmptyListHolder.instance
                }
            }
            return null
        }
    }
    @Transient
    private val offset: Int = 0

    /**
     * The reduced value, not the original selector, is what reaches super.dispatch.
     */
    private fun dispatch135(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (0x4f9f5f50 xor key())
        when (reduced) {
            2 -> return EntryList(this)

            9 -> {
                val result = args[0] as Array<*>
                val start = args[1] as Int
                // Forwards the target array and start position to the ListBase that
                // dispatch(318482) returns and passes its Int result back.
                return (dispatch(318482) as ListBase).dispatch(19194, result, start) as Int
            }
            10 -> {
                return (dispatch(230231) as ListBase).iterator() as ReadOnlyIterator<*>
            }
            15 -> {
                return true
            }
            1581 -> {
                val o = args[0]
                if (o is Map.Entry<*, *>) {
                    val key = o.key
                    val value = o.value
                    // Membership needs a non-null entry value equal to the map's value for that
                    // key, so an entry with a null value never matches.
                    return value != null && value == map.get(key)
                }
                return false
            }

            2334 -> {
                return dispatch(353014) as ReadOnlyIterator<*>
            }
            3318 -> {
                // Size is the stored length, not the map's size.
                return length
            }
        }
        return super.dispatch(reduced, *args)
    }

    override fun contains(element: Map.Entry<K, V>): Boolean = dispatch135(66810, element) as Boolean

    override fun iterator(): Iterator<Map.Entry<K, V>> = dispatch135(301620) as Iterator<Map.Entry<K, V>>

    override val size: Int get() = dispatch135(76221) as Int

    /**
     * Routes every outside dispatch call through dispatch135 so it gets the same selector
     * reduction.
     */
    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatch135(selector, *args)
    }
}
