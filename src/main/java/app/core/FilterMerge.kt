/*
 * Wraps a CompositeFilter made by create and answers queries through the inherited invoke, with a
 * numeric code chosen per method. mergeBoth and mergeRight pass the invoke result through
 * MergeCollections.mergeSorted with different identity functions. partition splits the result by
 * type and merges only one group before joining both.
 */
package app.core

class FilterMerge private constructor(val source: CompositeFilter) : AbstractQueryHandler() {

    fun mergeBoth(flag: NamedFlag, target: Target2): Collection<Any?> {
        return MergeCollections.mergeSorted(287786, super.invoke(338008, flag, target) as Collection<Any?>, IdentityFunction)
    }

    fun mergeRight(flag: NamedFlag, target: Target2): Collection<Any?> {
        return MergeCollections.mergeSorted(287786, super.invoke(187133, flag, target) as Collection<Any?>, IdentityTransform.instance)
    }

    fun partition(schema: Schema, predicate: Dispatchable16<*, *>): List<Any?> {
        val buckets = super.invoke(84023, schema, predicate) as Collection<ConfigOne>
        val buckets2 = ArrayList<ConfigOne>()
        val buckets3 = ArrayList<ConfigOne>()
        for (b in buckets) {
            // Each group keeps the input collection's iteration order.
            if (b is ExtendedTarget) buckets2.add(b) else buckets3.add(b)
        }
        val g = Pair(buckets2, buckets3 as ArrayList<ConfigOne>)
        // Only the ExtendedTarget group goes through mergeSorted; the other group is handed to
        // concat as is.
        return BinderConnectTask.concat(2, MergeCollections.mergeSorted(287786, g.first as ArrayList<Any?>, IdentityMapper), g.second)
    }

    companion object {
        /**
         * A static entry point for Java callers, since the constructor is private.
         */
        @JvmStatic
        fun create(name: String, filters: Collection<AbstractValue>): Dispatcher15 = FilterMerge(CompositeFilter(name, filters))
    }
}
