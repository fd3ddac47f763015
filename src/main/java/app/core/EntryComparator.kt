/*
 * Orders Slot objects for sorting and copies SparseIntArray entries. compare hands both arguments
 * to the private dispatcher, which picks a branch from the remainder of the code modulo a value
 * derived from KeyState.key(). The branch with remainder 1 holds the ordering rules, and the
 * branch with remainder 1563 loops back through call into the same dispatcher. copyEntries in the
 * companion goes through the same remainder step before copying.
 */
package app.core

import android.util.SparseIntArray

import java.util.Comparator

class EntryComparator : Comparator<Any?> {
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {

                    1 -> {
                        return when {
                            ((args[0] as Slot).holder == null) != ((args[1] as Slot).holder == null) -> if ((args[0] as Slot).holder == null) 1 else -1
                            (args[0] as Slot).flag == (args[1] as Slot).flag -> {
                                // A higher index sorts first: indexes 3 and 5 give 5 - 3 = 2, so
                                // the first slot goes after the second. Equal indexes fall back to
                                // ascending end.
                                val indexDiff = (args[1] as Slot).index - (args[0] as Slot).index
                                if (indexDiff != 0) indexDiff else (args[0] as Slot).end - (args[1] as Slot).end
                            }
                            (args[0] as Slot).flag -> -1
                            else -> 1
                        }
                    }
                    1563 -> {
                        return call(65230, args[0] as Slot, args[1] as Slot) as Int
                    }
                }
        return null
    }

    fun call(code: Int, vararg args: Any?): Any? {
        return dispatch(code, *args)
    }
    override fun compare(first: Any?, second: Any?): Int {
        return dispatch(120510, first, second) as Int
    }
    companion object {

        @JvmStatic
        fun copyEntries(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                    3 -> {
                        // Copies each key and value pair from args[1] into args[0]. Keys already
                        // in the destination are overwritten, and an empty source leaves it
                        // untouched.
                        for (index in 0..(args[1] as SparseIntArray).size() - 1) {
                            (args[0] as SparseIntArray).put((args[1] as SparseIntArray).keyAt(index), (args[1] as SparseIntArray).valueAt(index))
                        }
                    }
                }
            return null
        }
    }
}
