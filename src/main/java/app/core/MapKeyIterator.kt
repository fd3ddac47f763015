/*
 * Adapts an iterator over map entries into an iterator over their keys, routing hasNext, next and
 * remove through one numbered dispatcher. A static dispatcher also removes matching list items and
 * starts a suspend block on a new ScopeJob.
 */
package app.core

@KeepMarker4
class MapKeyIterator(
    @JvmField val delegate: Iterator<*>,
) : MutableIterator<Any?>, Tag2 {
    private fun dispatchIterator(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            2168 -> delegate.hasNext()
            // Each element must be a Map.Entry, or the cast throws ClassCastException.
            2608 -> delegate.next().let { (it as Map.Entry<*, *>).key }
            // Removal is not supported, so this branch throws.
            3115 -> throw UnsupportedOperationException(
                MessageCodec.decode("", BlendOps.blend(DispatchSeed.value(), 28950).toShort())
            )
            else -> null
        }
    }

    fun handle(i: Int, vararg os: Any?): Any? = dispatchIterator(i, *os)

    override fun hasNext(): Boolean = dispatchIterator(52049) as Boolean

    @KeepMarker4
    override fun next(): Any? = dispatchIterator(14119)

    override fun remove() { dispatchIterator(87529) }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> ListRemovals.removeMatching(72905, os[0] as MutableList<*>, os[1] as Dispatchable16<*, *>, false) as Boolean
                3 -> {
                    val block = os[0] as SuspendBlock
                    val completion = os[1] as Dispatchable124<*>
                    val job = ScopeJob<Any?>(completion.dispatch(20277) as Dispatchable134, completion)
                    val outcome = UndispatchedStarts.start(230222, job, job, block)
                    // Only a suspended outcome runs the probe on the completion; a finished result
                    // is returned directly.
                    if (outcome === SuspendMarker.SUSPENDED) {
                        SuspendProbes.probe(337665, completion)
                    }
                    outcome
                }
                else -> null
            }
        }
    }
}
