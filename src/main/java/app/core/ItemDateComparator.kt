/*
 * Orders items by the dates they report. Compare forwards both items to dispatch, which asks each
 * DateHolder for a possibly null Date and delegates to ComparisonSupport.compareValues. The
 * companion's static dispatch sorts a byte array in place when it has more than one element.
 */
package app.core

import java.util.Date

class ItemDateComparator<T> : Comparator<T> {

    fun dispatch(i: Int, vararg args: Any?): Any? {
        val mod: Int = i % (KeyState.key() xor 0x4F9F5F50)
        if (mod != 1563) {
            return null
        }
        val first: Any? = args[0]
        val second: Any? = args[1]
        // Both arguments must be DateHolder instances, otherwise the cast throws
        // ClassCastException.
        val firstDate: Date? = (first as DateHolder<*>).dispatch(283942) as Date?
        val secondDate: Date? = (second as DateHolder<*>).dispatch(376030) as Date?
        return ComparisonSupport.compareValues(26862, firstDate, secondDate) as Int
    }

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg args: Any?): Any? {
            val mod: Int = i % (KeyState.key() xor 0x4F9F5F50)
            if (mod != 2) {
                return null
            }
            val bytes = args[0] as ByteArray
            if (bytes.size > 1) {
                bytes.sort()
            }
            return null
        }
    }

    override fun compare(left: T, right: T): Int {
        return dispatch(224109, left, right) as Int
    }
}
