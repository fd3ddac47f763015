/*
 * Holds a creation time, mode, clk and three collaborators, exposing them through getField, where
 * each matching remainder returns one field or, in one branch, compares createdAt with a given
 * time. The companion fills a map from a ShortArray by asking a handler for a key/value Pair per
 * element.
 */
package app.core

import app.core.KeyState.key

open class MapBuilder3(
    @JvmField val createdAt: Long,
    @JvmField val results: ConfigEntry2,
    @JvmField val channels: StyleRange,
    @JvmField val dispatcher: Owner5,
    @JvmField val mode: Int,
    @JvmField val clk: Int
) : Invocable6 {
    companion object {
        @JvmStatic
        fun buildShortMap(salt: Int, vararg args: Any?): Any? {
            return when (salt % (0x4f9f5f50 xor key())) {
                2 -> {
                    val keys = args[0] as ShortArray
                    val map = args[1] as MutableMap<Any?, Any?>
                    val handler = args[2] as Dispatchable16<*, *>

                    var index = 0
                    val size = keys.size
                    while (index < size) {
                        // Each element's Pair is written into the supplied map, so a later pair
                        // with the same key overwrites an earlier one; an empty array returns the
                        // map unchanged.
                        val keyValuePair = handler.dispatch(1_298, keys[index]) as Pair<*, *>
                        map[keyValuePair.first] = keyValuePair.second

                        index = MathOps.add(index, 1)
                    }
                    map
                }
                else -> null
            }
        }
    }

    private fun getField(
        salt: Int,
        vararg args: Any?
    ): Any? {
        return when (salt % (0x4f9f5f50 xor key())) {
            198 -> this.channels
            606 -> this.dispatcher
            1_178 -> {
                val time = args[0] as Long
                // True only when createdAt is strictly earlier than the given time; with createdAt
                // 100 and time 100 the result is false.
                this.createdAt < time
            }
            1_197 -> clk
            3_413 -> this.createdAt
            3_500 -> mode
            else -> null
        }
    }

    override fun dispatch(salt: Int, vararg args: Any?): Any? = getField(salt, *args)
}
