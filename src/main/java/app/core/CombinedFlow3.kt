/*
 * Holds a collector and a DelegatingFlow, and passes each incoming value to the flow's transform
 * along with the first collector and a continuation. Both handled selectors send those same three
 * arguments and differ only in the selector given to transform. The first of them also builds a
 * CombinedCollectFrame beforehand. Any other selector returns null. The companion adds a helper
 * that computes the difference of two indices, wrapped by a modulus.
 */
package app.core

class CombinedFlow3(@JvmField val first: ValueCollector<*>, @JvmField val second: DelegatingFlow) : ValueCollector<Any?> {

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        val outcome: Any?
        when (i % (0x4f9f5f50 xor SelectorKey.value())) {
            1 -> {
                val value = os[0]
                val collector = os[1] as Dispatchable124<*>
                CombinedCollectFrame(this, collector)
                // transform receives first, not this, so the flow works against the wrapped
                // collector.
                outcome = second.transform.dispatch(207711, first, value, collector)
            }
            3691 -> {
                val value = os[0]
                val collector = os[1] as Dispatchable124<*>
                outcome = second.transform.dispatch(334332, first, value, collector)
            }
            else -> return null
        }
        return outcome
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInternal(i, *os)
    }

    companion object {
        // Difference of two values reduced by a modulus, wrapped back when the order comparison is negative.
        @JvmStatic
        fun wrapIndexDiff(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor SelectorKey.value())) {
                3 -> {
                    val firstIndex = os[0] as Int
                    val secondIndex = os[1] as Int
                    val modulus = os[2] as Int
                    // Both indices are reduced through ModMath before they are compared, so the
                    // difference is taken between remainders.
                    val firstRemainder = ModMath.remainder(353006, firstIndex, modulus) as Int
                    val secondRemainder = ModMath.remainder(353006, secondIndex, modulus) as Int
                    val order = CollectContinuation2.compareInts(207209, firstRemainder, secondRemainder) as Int
                    val difference = BitFlags4.normalize(firstRemainder - secondRemainder)
                    // A negative order adds the modulus back onto the normalized difference. For
                    // example, with modulus 5 a difference of -2 becomes 3, while a non-negative
                    // order keeps the difference as it is.
                    if (order < 0) difference + modulus else difference
                }
                else -> null
            }
        }
    }
}
