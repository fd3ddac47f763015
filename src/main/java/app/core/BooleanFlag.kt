/*
 * Holds a Boolean through ValueHolder9 and answers integer-coded calls. Case 1 fetches a
 * Description through a BooleanBoxer, and other cases go to the parent. A companion helper picks
 * an ArrayBuffer or a HashSet for a requested capacity.
 */
package app.core

import java.util.HashSet

@Keep2
class BooleanFlag(z: Boolean) : ValueHolder9<Boolean>(z) {

    private fun resolveTarget(i: Int, vararg os: Any?): Any? {
        // The code is reduced modulo a value derived from DispatchKey.key(). Unhandled cases pass
        // the remainder, not the raw code, to the parent.
        val i1 = i % (0x4f9f5f50 xor DispatchKey.key())
        return when (i1) {
            1 -> {
                val boxer = os[0] as BooleanBoxer
                (boxer.dispatch(170533) as DescriptionSource).dispatch(314644) as Description
            }
            else -> super.dispatch(i1, *os)
        }
    }

    companion object {

        @JvmStatic
        fun createCollection(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.key())) {
            5 -> {
                val capacity = os[0] as Int
                val compact = os[1] as Boolean
                val loadFactor = if (compact) 0.75f else 1.0f
                // With compact true, capacities up to 128 get an ArrayBuffer and larger ones get a
                // HashSet with load factor 0.75. Otherwise the cutoff is 256 and the factor is
                // 1.0, so a capacity of 200 gives a HashSet when compact and an ArrayBuffer when
                // not.
                if (capacity <= (if (compact) 128 else 256)) ArrayBuffer(capacity) else HashSet<Any>(capacity, loadFactor)
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = resolveTarget(i, *os)
}
