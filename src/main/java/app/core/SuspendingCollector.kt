package app.core

/**
 * Collector that replaces the value held by [context] with the result of [keep]
 * applied to that value and each collected value.
 */
@KeepMarker4
class SuspendingCollector(
    val context: Box<Any?>,
    val keep: ThreeArgFunction<*, *, *, *>,
) : ValueCollector<Any?> {
    override suspend operator fun invoke(p1: Any?) {
        context.value = keep.dispatch(318984, context.value, p1)
    }

    companion object {
        /**
         * Returns a copy of [map] without the entries for which [matching] returns true.
         * The predicate receives the whole entry.
         */
        @JvmStatic
        fun removeEntriesMatching(
            map: Map<*, *>,
            matching: Dispatchable16<*, *>,
        ): Map<*, *> {
            val result = LinkedHashMap<Any?, Any?>()
            for (entry in map.entries) {
                val keep = matching.dispatch(292910, entry) as Boolean
                if (!keep) result[entry.key] = entry.value
            }
            return result
        }
    }
}
