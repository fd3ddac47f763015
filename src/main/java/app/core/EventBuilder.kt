/*
 * Fluent builder that fills a Record2 and sets one flag bit for each field it assigns: 1 for
 * pending count, 2 for name and 8 for total count. If the record was already built, each setter
 * first calls dispatch with its own code and clears built before it changes any field.
 */
package app.core

@KeepMarker4
class EventBuilder private constructor() : AbstractBuilder<Record2, EventBuilder>(Record2.dispatchStatic(264764) as Record2), Invoker32 {
    constructor(marker: ResourceIdMap) : this()

    fun setPendingCount(value: Long): EventBuilder {
        if (built) { dispatch(234069); built = false }
        // OR keeps the bits set by the other setters, so setName followed by setTotalCount leaves
        // flags at 2 | 8 = 10.
        this.record.flags = this.record.flags or 1
        this.record.pendingCount = value
        return this
    }

    fun setName(s: String): EventBuilder {
        if (built) { dispatch(199536); built = false }
        this.record.flags = this.record.flags or 2
        this.record.name = s
        return this
    }

    fun setTotalCount(value: Long): EventBuilder {
        if (built) { dispatch(30708); built = false }
        this.record.flags = this.record.flags or 8
        this.record.totalCount = value
        return this
    }

    companion object {
        @JvmStatic
        fun removeAllOf(collection: Collection<*>, iterable: Iterable<*>): Boolean {
            val collection1 = BundleBuilder.dispatchStatic(184178, iterable, collection) as Collection<*>
            // The returned Boolean reports whether removeAll changed the collection that the
            // adapter call returns.
            @Suppress("UNCHECKED_CAST")
            return (CollectionAdapter.dispatchStatic(176510, collection) as MutableCollection<Any?>).removeAll(collection1)
        }
    }
}
