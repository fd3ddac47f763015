/*
 * Wraps a nullable Uri so it can act as a value key: equality compares the wrapped uris and the
 * hash comes from the uri alone. equals and hashCode both delegate to dispatch, which picks a
 * branch by remainder. A static helper maps each float of an array to a key and a value through
 * two blocks and collects them into an insertion-ordered map.
 */
package app.core

import java.util.Arrays
import java.util.LinkedHashMap

class UriKey(@JvmField val uri: android.net.Uri?) {

    private fun dispatch(
        qualifier: Int,
        vararg args: Any?
    ): Any? = when (qualifier % (0x4f9f5f50 xor KeyState.key())) {
        1749 -> {
            val other = args[0]
            // Non-UriKey values, null included, are never equal, and the same instance returns
            // true before the uris are compared.
            if (other !is UriKey) {
                false
            } else if (this === other) {
                true
            } else {
                Equality.dispatchStatic(111275, other.uri, uri) as Boolean
            }
        }
        // Hashing a one-element array ties the hash to the uri alone, matching equality; a null
        // uri hashes to 31 without error.
        2175 -> Arrays.hashCode(arrayOf<Any?>(uri))
        else -> null
    }

    fun call(
        qualifier: Int,
        vararg args: Any?
    ): Any? = dispatch(qualifier, *args)

    override fun equals(other: Any?): Boolean =
        dispatch(40119, other) as Boolean

    override fun hashCode(): Int =
        dispatch(178677) as Int

    companion object {
        @JvmStatic
        fun dispatchStatic(
            qualifier: Int,
            vararg args: Any?
        ): Any? {
            when (qualifier % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val floats = args[0] as FloatArray
                    val keySelector = args[1] as Invocable
                    val valueSelector = args[2] as Invocable
                    val capacity = MapCapacity.of(floats.size)
                    // The capacity is raised to at least 16; a float whose key repeats replaces
                    // the earlier value but keeps the first insertion position.
                    val map: MutableMap<Any?, Any?> = LinkedHashMap(if (capacity < 16) 16 else capacity)
                    for (value in floats) {
                        map.put(keySelector.call(235355, value), valueSelector.call(20483, value))
                    }
                    return map
                }
            }
            return null
        }
    }
}
