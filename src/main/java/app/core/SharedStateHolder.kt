/*
 * Owns one MemberCollector and returns it from one apply case. The companion builds an
 * insertion-ordered map from a DoubleArray through a pair-producing transform.
 */
package app.core

import java.util.LinkedHashMap

@KeepMarker4
open class SharedStateHolder {

    /**
     * Created once per instance and never reassigned, so every apply call sees the same collector.
     */
    val collector: MemberCollector =
        MemberCollector()

    // The case is picked by the key reduced modulo the runtime key.
    private fun dispatchInternal(i: Int, vararg args: Any?): Any? {
        var holder: MemberCollector? = null
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            // The Boolean from the target call is discarded and holder stays null, so this case
            // returns null.
            1 -> collector.target.apply(115138, null) as Boolean

            2 -> holder = collector

            else -> return null
        }
        return holder
    }

    open fun apply(i: Int, vararg args: Any?): Any? {
        return dispatchInternal(i, *args)
    }

    companion object {

        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val values = args[0] as DoubleArray
                    val transform = args[1] as Dispatchable16<*, *>
                    val capacity = MapCapacity.of(values.size)
                    // The initial capacity comes from MapCapacity.of for the array size, but is
                    // never below 16.
                    val map: MutableMap<Any?, Any?> = LinkedHashMap(if (capacity < 16) 16 else capacity)
                    for (value in values) {
                        val pair = transform.apply(101060, value) as KeyValuePair
                        // A repeated key overwrites the earlier value but keeps its first
                        // position. For example, pairs (a,1), (b,2), (a,3) give {a=3, b=2}.
                        map[pair.first] = pair.second
                    }
                    map
                }

                else -> null
            }
        }
    }
}
