/*
 * Yields the items of one sequence that are absent from another, rebuilding the exclusion set from
 * exclusions on every iterator() call.
 */
package app.core

/**
 * Iterates over [source], leaving out what is held in [exclusions].
 */
class ExcludingIterable(
    val source: ItemSequence<Any?>,
    val exclusions: ItemSequence<Any?>
) : ItemSequence<Any?> {
    override fun iterator(): Iterator<Any> {
        val excluded = CastHelper.collectToSet(exclusions)
        // With nothing to exclude, the source iterator is returned directly and no filter is
        // built.
        return if (excluded.isEmpty())
            source.iterator()
        else
            CastHelper.filterWith(source, ExclusionFilter(excluded)).iterator()
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchKey.seed())) {
            2334 -> iterator()
            else -> null
        }
    }

    companion object {
        /**
         * Objects equal
         */
        @JvmStatic
        fun objectsEqual(a: Any?, b: Any?): Boolean {
            // Identity covers two nulls and the same instance; otherwise equals decides, with the
            // null check keeping a null a from calling it.
            return a === b || (a != null && a == b)
        }
    }


}
