/*
 * Fills a caller-supplied map from a LongArray by turning each key into a pair through a
 * transform.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class MapBuilder private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        /**
         * Puts the pair built for every key into the destination map and returns it.
         */
        @JvmStatic
        fun fillMap(op: Int, vararg args: Any?): Any? {
            return when((op % (0x4F9F5F50 xor KeyState.key()))) {
                3 -> {
                    val keys = args[0] as LongArray
                    val destination = args[1] as MutableMap<Any?, Any?>
                    val transform = args[2] as Dispatchable16<*, *>
                    val length = keys.size
                    var index = 0
                    while (index < length) {
                        // Keys are processed in array order, so a later pair with an equal first
                        // value replaces an earlier one.
                        val pair = transform.dispatch(365813, keys[index]) as Pair<*, *>
                        destination.put(pair.first, pair.second)
                        index++
                    }
                    // The same map object is returned, and an empty key array leaves it unchanged.
                    destination
                }
                else -> null
            }
        }
    }
}
