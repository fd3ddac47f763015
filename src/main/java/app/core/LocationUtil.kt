/*
 * Serves two unrelated dispatch duties. For remainder 2, the companion returns a Location's
 * longitude as a Double. For remainder 901, evaluate compares two MemberNode values, and for 1552
 * it returns ConditionKind.STANDARD. Unknown remainders return null rather than delegating.
 */
package app.core

import android.location.Location

class LocationUtil : Invoker44 {

    companion object {
        /**
         * Returns the longitude value from the given [Location] object.
         */
        @JvmStatic
        fun longitudeOf(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val location = os[0] as Location
                    location.longitude
                }
                else -> null
            }
        }
    }

    /**
     * The result is MISMATCH when either node is not a KeyedMember, when their keys differ, or
     * when both fail MemberChecks code 19187. It is MATCH when both pass that check and MIXED when
     * exactly one passes.
     */
    private fun evaluate(i: Int, vararg os: Any?): Any? {
        val result: Enum<*>
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            901 -> {
                val first = os[0] as MemberNode
                val second = os[1] as MemberNode
                val owner = os[2] as OwnerNode?
                if (second is KeyedMember && first is KeyedMember) {
                    val secondRef: MemberRef = second
                    // The two keys are read with different codes and compared through equals, so
                    // two null keys count as the same key.
                    val key = secondRef.dispatch(376939) as MemberKey?
                    val firstRef: MemberRef = first
                    // Different keys never match; otherwise both flags must agree
                    result = if (key != firstRef.dispatch(135208) as MemberKey?) OverrideResult.MISMATCH
                    else if (MemberChecks.call(19187, secondRef) as Boolean
                        && MemberChecks.call(19187, firstRef) as Boolean) OverrideResult.MATCH
                    else if (!(MemberChecks.call(19187, secondRef) as Boolean)
                        && !(MemberChecks.call(19187, firstRef) as Boolean)) OverrideResult.MISMATCH
                    else OverrideResult.MIXED
                } else {
                    result = OverrideResult.MISMATCH
                }
            }
            1552 -> result = ConditionKind.STANDARD
            else -> return null
        }
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return evaluate(i, *os)
    }
}
