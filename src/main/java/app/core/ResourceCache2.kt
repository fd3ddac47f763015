/*
 * Holds two bounded caches of capacity 256 and a 32-entry slot array for node states. The
 * companion adds a keyed filter that keeps the longs a predicate accepts.
 */
package app.core

open class ResourceCache2 {

    @KeepMarker4
    @JvmField
    var primaryCache: Handler9<DrawOp> = BoundedStack2(256)

    @KeepMarker4
    @JvmField
    var secondaryCache: Handler9<NodeState2> = BoundedStack2(256)

    @JvmField
    var slots = arrayOfNulls<NodeState2>(32)

    companion object {
        // Routes a keyed static call; key 2 keeps the values accepted by the predicate
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = os[0] as LongArray
                    val predicate = os[1] as Dispatchable16<*, *>
                    val collection: MutableCollection<Long> = ArrayList()
                    for (value in values) {
                        // Each long is boxed into the vararg call, and the predicate must return a
                        // Boolean or the cast throws. Kept values stay in input order, and an
                        // empty array gives an empty list.
                        if (predicate.dispatch(108734, value) as Boolean) {
                            collection.add(value)
                        }
                    }
                    return collection
                }
                else -> return null
            }
        }
    }
}
