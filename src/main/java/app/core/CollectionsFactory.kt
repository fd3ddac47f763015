/*
 * Holds two coded helpers in a class that cannot be constructed from outside. One builds a
 * RequestEntry from a definition, a dispatchable, options and a callback. The companion helper
 * merges an array of EntryPair into a map, choosing the result's shape from whether the base map
 * is empty and how many pairs there are.
 */
package app.core

import java.util.LinkedHashMap

@KeepName
class CollectionsFactory private constructor() {
    // Codes are reduced modulo a runtime key before being matched.
    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.get())) {
            1 -> {
                val p = os[0] as Definition
                val ki = os[1] as Dispatchable98
                val wi = os[2] as RequestOptions
                val bk = os[3] as Callback
                // The arguments go to the constructor in a different order from how they arrive:
                // the callback comes before the options, and the last slot is null.
                return RequestEntry(p, ki, bk, wi, null)
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    companion object {
        @JvmStatic
        fun call(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.get())) {
                4 -> {
                    val map = os[0] as Map<*, *>
                    val pms = os[1] as Array<EntryPair>
                    val map1: Map<*, *>
                    // With an empty base map the result follows the pair count. Zero pairs give
                    // the empty map and one pair gives a single-entry map. Two or more fill a
                    // LinkedHashMap presized for the count, so for example three pairs produce a
                    // three-entry map built in array order.
                    if (map.isEmpty()) {
                        val length = pms.size
                        map1 = if (length != 0) {
                            if (length != 1) {
                                MapFiller.call(
                                    164993,
                                    pms,
                                    LinkedHashMap<Any?, Any?>(MapCapacity.initialCapacity(pms.size))
                                ) as Map<*, *>
                            } else {
                                mapOf(pms[0])
                            }
                        } else {
                            emptyMapValue()
                        }
                    } else {
                        // A non-empty base is copied into a new LinkedHashMap before the pairs are
                        // added, so insertions go into the copy rather than the caller's map.
                        val linkedHashMap = LinkedHashMap<Any?, Any?>(map)
                        TransitionGate.copyInto(268593, linkedHashMap, pms)
                        map1 = linkedHashMap
                    }
                    return map1
                }
                else -> return null
            }
        }
    }
}
