/*
 * Finds the single GroupEntry among the results of a keyed query made on a source object.
 */
package app.core

@KeepMarker4
object FirstItemFinder : LambdaBase<GroupEntry>(1), Dispatchable16<ExtendedDispatchable2, GroupEntry> {
    private fun findFirst(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor PrimarySeed.value())
        val entry: GroupEntry?
        when (index) {
            1 -> {
                val source = os[0] as ExtendedDispatchable2
                val key = Registry.lookup(184182) as QueryKey
                // Items of other types are dropped before ListUtils.onlyElement picks the result,
                // so the outcome depends only on how many GroupEntry items the query returns.
                val items = (source.dispatch(9211, key) as QueryResult).dispatch(273264) as List<*>
                val matches = ArrayList<Any?>()
                for (item in items) {
                    if (item is GroupEntry) {
                        matches.add(item)
                    }
                }
                entry = ListUtils.onlyElement(matches) as GroupEntry?
            }

            // Re-dispatches with another selector on the same source instead of querying directly;
            // unmatched selectors fall through to LambdaBase.
            1298 -> entry = dispatch(130459, os[0] as ExtendedDispatchable2?) as GroupEntry?
            else -> return super<LambdaBase>.dispatch(index, *os)
        }
        return entry
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return findFirst(i, *os)
    }
}
