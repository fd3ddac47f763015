/*
 * Routes Map.Entry operations and a short-array check through selector-keyed dispatch. Each call
 * reduces its selector modulo a value derived from DispatchKey.keyInt(), and the remainder picks
 * the case. Instance dispatch forwards to a private handler for entry equality, hashing and string
 * form, while the companion handles the all-match test. A remainder with no case yields null.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Dispatch helpers for [Map.Entry] equality, hashing and string form, and for
 * testing every element of a short array against a predicate.
 */
@Keep2
class MapEntries private constructor() {

    /**
     * Public constructor that delegates to the private no-argument one and ignores its marker
     * argument.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    private fun stdlibMapEntryDispatch(selector: Int, vararg args: Any?): Any? =
        when (selector % (0x4f9f5f50 xor DispatchKey.keyInt())) {
            1 -> {
                val receiver = args[0] as Map.Entry<*, *>
                val other = args[1]
                // Returns false for any argument that is not an entry; key and value are compared
                // with ==, so two null keys or two null values count as equal.
                other is Map.Entry<*, *> && receiver.key == other.key && receiver.value == other.value
            }
            2 -> {
                val receiver = args[0] as Map.Entry<*, *>
                // A null key or value contributes 0 before the two hashes are combined.
                val keyHash = receiver.key?.hashCode() ?: 0
                val valueHash = receiver.value?.hashCode() ?: 0
                BitMix.mix(keyHash, valueHash)
            }
            3 -> {
                val receiver = args[0] as Map.Entry<*, *>
                "${receiver.key}" + "" + receiver.value
            }
            else -> null
        }

    fun dispatch(selector: Int, vararg args: Any?): Any? = stdlibMapEntryDispatch(selector, *args)

    companion object {

        // True when every element of the array passes the predicate.
        @JvmStatic
        fun allMatch(selector: Int, vararg args: Any?): Any? = when (selector % (0x4f9f5f50 xor DispatchKey.keyInt())) {
            6 -> {
                val values = args[0] as ShortArray
                val predicate = args[1] as Dispatchable16<*, *>
                // An empty array yields true, because all() finds no failing element; each
                // predicate result is cast to Boolean.
                values.all { predicate.dispatch(127919, it) as Boolean }
            }
            else -> null
        }
    }
}
