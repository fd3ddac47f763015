/*
 * Wraps a source sequence and a predicate and hands out FilteringIterator instances built over
 * this object. Both iterator() and dispatch go through newIterator, which builds an iterator for
 * one reduced slot and returns null for every other slot. The companion's checkPredicate answers
 * true only for a Handle whose dispatched result passes a type check.
 */
package app.core

@KeepMarker4
class FilteredSequence<T> @KeepMarker4 constructor(
    @KeepMarker4 source: ItemSequence<out T>,
    @KeepMarker4 predicate: Dispatchable16<in T, Boolean>
) : ItemSequence<T> {
    /**
     * The unchecked casts drop the in/out variance so the iterator can read T from the source and
     * pass T to the predicate.
     */
    @KeepMarker4
    @JvmField
    val source: ItemSequence<T> = source as ItemSequence<T>

    @KeepMarker4
    @JvmField
    val predicate: Dispatchable16<T, Boolean> = predicate as Dispatchable16<T, Boolean>

    /**
     * This slot must reduce to the case that builds an iterator, because a null result cannot be
     * cast to Iterator.
     */
    @KeepMarker4
    override fun iterator(): Iterator<T> =
        newIterator(178836) as Iterator<T>

    override fun dispatch(slot: Int, vararg callSite: Any?): Any? = newIterator(slot, *callSite)

    private fun newIterator(slot: Int, vararg callSite: Any?): Any? = when (slot % (0x4f9f5f50 xor KeySource.key7())) {
        2334 -> FilteringIterator(this)
        else -> null
    }

    companion object {
        @JvmStatic
        fun checkPredicate(slot: Int, vararg callSite: Any?): Any? = when (slot % (0x4f9f5f50 xor KeySource.key7())) {
            2 -> {
                val base = callSite[0] as ExtendedTarget
                // Anything that is not a Handle gives false without being dispatched.
                if (base is Handle) {
                    val ftBase = base.dispatch(15962) as ReflectiveInvoker3
                    TypeChecks.matchesType(
                        372191,
                        ftBase
                    ) as Boolean
                } else false
            }
            else -> null
        }
    }
}
