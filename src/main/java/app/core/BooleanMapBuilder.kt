/*
 * Fills a caller-supplied map from a boolean array by passing each element through a transform
 * that must return a Pair. The call code is reduced by a modulus derived from RuntimeSeed, and
 * only remainder 2 does this work; any other remainder returns null.
 */
package app.core

import com.fendaria.clarity.mobile.R

object BooleanMapBuilder {
    @JvmField
    val MAX_NOTIFICATIONS = R.integer.status_bar_notification_info_maxnum

    // Puts the pair produced for every element of the array into the map.
    @JvmStatic
    fun associateCall(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor RuntimeSeed.value())) {
            2 -> {
                val array = os[0] as BooleanArray
                @Suppress("UNCHECKED_CAST")
                val map = os[1] as MutableMap<Any?, Any?>
                val transform = os[2] as Dispatchable16<*, *>
                val length = array.size
                var index = 0
                while (index < length) {
                    val pair = transform.dispatch(338954, array[index]) as Pair<*, *>
                    // A later element with an equal key overwrites the earlier value, and the same
                    // map that was passed in is returned.
                    map.put(pair.first, pair.second)
                    index += 1
                }
                return map
            }
            else -> return null
        }
    }
}
