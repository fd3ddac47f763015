/*
 * Holds a fragment's tag, class and optional arguments, plus a holder set later. A static route
 * either collects a character sequence into a hash set sized for its length, or counts what is
 * left over from rows times columns.
 */
package app.core

import android.os.Bundle

class FragmentInfo (
    @JvmField val tag: String,
    @JvmField val clazz: Class<*>,
    @JvmField val args: Bundle?
) {
    @JvmField
    var holder : Fragment2? = null

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchKey.get())) {
                2 -> toHashSet(args[0] as CharSequence)
                3 -> excessCount(args[0] as Int, args[1] as Int, args[2] as Int, args[3] as Int)
                else -> null
            }
        }

        private fun toHashSet(sequence: CharSequence): HashSet<*> {
            return CharSequenceCollector.dispatchStatic(
                326148,
                sequence,
                HashSet<Char>(MapCapacity.forSize(sequence.length))
            ) as HashSet<*>
        }

        // Count left over past offset + 1 once `used` is taken from rows * columns; never negative.
        private fun excessCount(offset: Int, used: Int, rows: Int, columns: Int): Int {
            val remaining = rows * columns - used
            // For example, 3 rows by 4 columns with 5 used leaves 7; an offset of 2 gives 7 - 3 =
            // 4, while an offset of 6 gives 0.
            return if (remaining > offset + 1) remaining - offset - 1 else 0
        }
    }
}
