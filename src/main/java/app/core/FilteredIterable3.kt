/*
 * Presents the owner's source items as Item6 values, converting each through a cached mapping from
 * the session's cache factory, then appending one resolved marker item. Single-name lookups try
 * the owner's item first and fall back to the resolver.
 */
package app.core

class FilteredIterable3(
    @JvmField val session: Session,
    @JvmField val owner: Dispatcher124,
) : ItemList7 {
    // Looks up the Item6 built for a source item
    @JvmField
    val itemMapping: KeyedMapping =
        (session.services.cacheFactory.dispatch(303858, ItemMapper(this))) as KeyedMapping

    // Routes numbered calls to the members below.
    override fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x4f9f5f50 xor KeySource.value())) {
            955 -> ItemListDefaults.applyStatic(211038, this, args[0] as ScopedName) as Boolean
            2292 -> isEmpty()
            2334 -> iterator()
            3489 -> dispatchEntry(args[0] as ScopedName)
            else -> null
        }

    /**
     * Empty only when the owner's collection is empty and its flag call returns false.
     */
    override fun isEmpty(): Boolean =
        (this.owner.dispatch(111857) as Collection<*>).isEmpty() && !(this.owner.dispatch(196734) as Boolean)

    override fun iterator(): Iterator<Item6> =
        CollectionsUtil
            .mapWith(ListUtils.toSequence(owner.dispatch(154064) as Collection<SourceItem>), this.itemMapping)
            .let {
                // The marker item goes after all mapped items; nulls from mapping or resolving are
                // dropped before iterating.
                CollectionsUtil.plusItem(
                    it,
                    ItemResolver.instance.dispatch(364516, BooleanBoxer.names.markerName, this.owner, this.session) as Item6?,
                )
            }
            .let { CollectionsUtil.withoutNulls(it).iterator() }

    /**
     * A null from the owner lookup or from the mapping falls through to the resolver for the same
     * name.
     */
    private fun dispatchEntry(s: ScopedName): Item6? =
        (this.owner.dispatch(351008, s) as SourceItem?)?.let { this.itemMapping.dispatch(185474, it) as Item6? }
            ?: ItemResolver.instance.dispatch(364516, s, this.owner, this.session) as Item6?

    companion object {
        // Folds from the last element leftward: [1,2,3] with subtraction gives 1-(2-3)=2; an empty
        // array gives null.
        @JvmStatic
        fun foldRight(ds: DoubleArray, f: BinaryOp<Any?, Any?, Any?>): Double? =
            if (ds.size - 1 < 0)
                null
            else
                ds[ds.size - 1]
                    .let { acc -> (ds.size - 2 downTo 0).fold(acc) { acc2, index -> (f(ds[index], acc2) as Number).toDouble() } }
    }
}
