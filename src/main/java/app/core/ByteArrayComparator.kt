/*
 * Compares byte arrays for sorting: compare passes both arrays to dispatch, whose branch is picked
 * by the remainder of the code divided by a value derived from KeyState.key().
 */
package app.core

import android.widget.TextView

@KeepMarker4
class ByteArrayComparator : Comparator<ByteArray>
{
    override fun compare(a: ByteArray, b: ByteArray): Int
    {
        return dispatch(254805, a, b) as Int
    }

    // Orders by length first, then by the first differing byte.
    fun dispatch(idx: Int, vararg args: Any?): Any?
    {
        return when (idx % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val a = args[0] as ByteArray
                val b = args[1] as ByteArray
                // Shorter arrays sort first; for example, sizes 2 and 5 give -3.
                if (a.size != b.size) return a.size - b.size
                var i = 0
                while (i < a.size) {
                    // Bytes are signed, so -1 sorts before 1; [1,2] against [1,5] gives 2 - 5 =
                    // -3.
                    if (a[i] != b[i]) return a[i] - b[i]
                    i += 1
                }
                0
            }
            // Re-enters dispatch with another code and both arrays; the result is cast to Int, so
            // the branch it reaches must return one.
            1563 -> dispatch(303124, args[0] as ByteArray, args[1] as ByteArray) as Int
            else -> null
        }
    }

    companion object
    {
        /**
         * Adds a text watcher bound to the given editor and returns it.
         */
        @JvmStatic
        fun attachWatcher(idx: Int, vararg args: Any?): Any?
        {
            return when (idx % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val field = args[0] as TextView
                    val state = args[1] as Editor
                    val watcher = TextChangeListener2(state)
                    field.addTextChangedListener(watcher)
                    watcher
                }
                else -> null
            }
        }
    }
}
