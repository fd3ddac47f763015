/*
 * Wraps a source flow so each collection goes through a MappingCollector built from the downstream
 * collector and this adapter, which carries the transform.
 */
package app.core

@KeepMarker4
class SetFlowAdapter<T>(
    @JvmField val source: Dispatcher146<T>,
    @JvmField val transform: BinaryOp<Any?, Any?, Any?>
) : Dispatcher146<Any?> {
    override suspend fun collect(collector: Ambig<Any?>) {
        source.collect(MappingCollector(collector, this))
    }
    companion object {
        @JvmStatic
        fun toLongSet(data: LongArray, values: Iterable<Long>): MutableSet<Long> {
            @Suppress("UNCHECKED_CAST")
            val set = LongArrayOps.call(3, data) as MutableSet<Long>
            CollectionOps.dispatchCollectionOp(157319, set, values) as Boolean
            return set
        }
    }
}
