/*
 * Wraps a Ref to a DispatchTarget and exposes it through the dispatch protocol. One branch reads
 * the referenced target from the Ref, and every other reduced id falls through to
 * AbstractQueryHandler. The companion holds a separate helper that filters a DoubleArray into a
 * collection the caller supplies.
 */
package app.core

class ObservableValue(source: Ref<out DispatchTarget>) : AbstractQueryHandler() {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val source: Ref<DispatchTarget> = source as Ref<DispatchTarget>

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return execute(i, *os)
    }

    private fun execute(i: Int, vararg os: Any?): Any? {
        val opId = i % (0x4f9f5f50 xor Constants3.dispatchSeed())
        return when (opId) {

            1 -> source.dispatch(315582) as DispatchTarget?

            else -> super.dispatch(opId, *os)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun filterDoubles(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor Constants3.dispatchSeed())) {
            4 -> {
                val array = os[0] as DoubleArray
                val destination = os[1] as MutableCollection<Double>
                val predicate = os[2] as Mapper<Double, Any?>
                // Elements are tested in array order and every match is appended, duplicates
                // included; for example, [1.0, -2.0, 3.0] with a positive-only predicate adds 1.0
                // and then 3.0.
                for (element in array) {
                    val matches = predicate.dispatch(258377, element) as Boolean
                    if (matches) destination.add(element)
                }
                // The same destination instance is returned, so its earlier contents stay ahead of
                // the new matches.
                destination
            }
            else -> null
        }
    }
}
