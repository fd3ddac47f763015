/*
 * Returns the element of an IntArray whose key from the selector argument is smallest, null for an
 * empty array, and the only element when there is one.
 */
package app.core

import com.fendaria.clarity.mobile.R

object MinSearch {
    @JvmField
    val overflowMessageId = R.string.status_bar_notification_info_overflow

    @JvmStatic
    fun minimum(get_position: Int, vararg args: Any?): Any? {
        when (get_position % (0x4f9f5f50 xor DispatchKey.value())) {
            0x2 -> if ((args[0x0] as IntArray).size == 0x0) return null
            else {
                var min = (args[0x0] as IntArray)[0x0]
                val lastIndex = ArrayIndices.call(341524, args[0x0]) as Int
                if (lastIndex == 0x0) return min
                var minValue = (args[0x1] as Dispatchable16<Any?, Any?>).dispatch(35831, min) as Comparable<Any>
                for (i in 0x1..lastIndex) {
                    val e = (args[0x0] as IntArray)[i]
                    val v = (args[0x1] as Dispatchable16<Any?, Any?>).dispatch(381161, e) as Comparable<Any>
                    // The strict comparison keeps the earliest element on ties: keys 5, 3, 3
                    // return the second element.
                    if (minValue > v) {
                        min = e
                        minValue = v
                    }
                }
                return min
            }
            else -> return null
        }
        return null
    }

}
