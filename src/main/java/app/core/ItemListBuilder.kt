/*
 * Builds an ordered list of KeyItem entries for the source. Depending on a flag, it may first add
 * a primary item and a secondary item taken from the holder. It then adds one entry for each
 * element of the holder's list. The list may then be sorted, and it is always trimmed before being
 * returned. All of this runs inside the code-based dispatch path.
 */
package app.core

@Keep
internal class ItemListBuilder(
    @JvmField val source: IndexedNamed
) : LambdaBase<ArrayList<IndexedKey>>(0), Invoker13<ArrayList<IndexedKey>> {

    override fun dispatch(i: Int, vararg p: Any?): Any? = finish(i, *p)

    private fun finish(i: Int, vararg p: Any?): Any? {
        // Action codes are reduced by a runtime key before they are matched.
        val key = i % (0x4f9f5f50 xor DispatchKey.current())
        // The remainder selects the branch, not the raw code. Any remainder that matches no branch
        // goes to the superclass with the reduced value, not the original one.
        return when (key) {
            1 -> (arrayListOf<IndexedKey>()).also { args ->
                var index = 0
                // Every KeyItem takes its position from one shared index, so positions run on
                // without gaps across the optional items and the list entries. For example, a
                // primary item plus three entries get positions 0, 1, 2, 3.
                val holder = source.dispatch(280114) as Holder3
                // The primary and secondary items are only considered when this flag is false, and
                // each is added only if its lookup is non-null.
                if (!(source.dispatch(364530) as Boolean)) {
                    ClassNameHelper.find(holder)?.let {
                        args += KeyItem(source, index++, ModifierKind.PRIMARY, ComparableHolder(it))
                    }
                    (holder.dispatch(134639) as ClosedRangeHolder?)?.let {
                        args += KeyItem(source, index++, ModifierKind.SECONDARY, RangeEntry(it))
                    }
                }
                (holder.dispatch(380121) as List<*>).let { list ->
                    args.addAll(list.indices.map { i ->
                        KeyItem(source, index++, ModifierKind.ENTRY, ListEntry(holder, i))
                    })
                }
                // Sorting needs all three conditions at once; a list with a single item is left as
                // it is.
                if ((source.dispatch(153494) as Boolean) && holder is SortedHolder && args.size > 1) {
                    args.sortWith(NameComparator())
                }
                // The also block returns the list itself after its spare capacity has been
                // dropped.
                args.trimToSize()
            }
            // Re-enters dispatch with another code and casts the result to ArrayList.
            948 -> dispatch(95926) as ArrayList<*>
            else -> super.dispatch(key, *p)
        }
    }
}
