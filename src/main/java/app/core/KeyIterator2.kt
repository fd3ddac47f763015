/*
 * Walks the keys of a SparseBooleanArray by index through one code-based dispatch: separate cases
 * read or set the position, test it against the array size, and return the current key while
 * advancing. A companion helper turns an IntArray into a list.
 */
package app.core

import android.util.SparseBooleanArray

@KeepMarker4
class KeyIterator2(val keys: SparseBooleanArray) : BaseIterator4() {
    /**
     * Index into the array; it moves up by one on each fetched key and can be reset through the
     * setter case.
     */
    var position = 0

    private fun iterate(i: Int, vararg os: Any?): Any? {
        var o: Any? = null
        val op = i % (0x4f9f5f50 xor KeyState.key())
        when (op) {
            1 -> o = position
            2 -> position = os[0] as Int
            3 -> {
                val array = keys
                val current = position
                // (a and 1) + (a or 1) equals a + 1, so position 4 becomes 5 and 3 becomes 4; the
                // key returned is the one at the old position.
                position = (current and 1) + (1 or current)
                o = array.keyAt(current)
            }
            // True while the position is below the array size, so iteration ends after the last
            // index.
            2168 -> o = position < keys.size()
            else -> return super.call(op, *os)
        }
        return o
    }

    companion object {
        @JvmStatic
        fun listOf(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    val values = os[0] as IntArray
                    val list: List<*>
                    // An empty array yields the shared EmptyListHolder instance and skips
                    // ListSupport.prepare.
                    if (values.isEmpty()) {
                        list = EmptyListHolder.instance
                    } else {
                        list = IntArrays.convert(272429, values) as List<*>
                        ListSupport.prepare(list)
                    }
                    list
                }
                else -> null
            }
        }
    }

    override fun call(i: Int, vararg os: Any?) = iterate(i, *os)

    /**
     * hasNext goes through the same dispatch and casts the result to Boolean.
     */
    override fun hasNext(): Boolean = iterate(82745) as Boolean
}
