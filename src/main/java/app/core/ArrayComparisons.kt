/*
 * Compares two ShortArray arguments with == when the selector remainder is 1; returns null for
 * every other remainder.
 */
package app.core

open class ArrayComparisons {
    companion object {
        @JvmStatic
        fun arraysEqual(i: Int, vararg p: Any?): Any? {
            when (i % (0x4f9f5f50 xor SwitchKey.current())) {
                1 -> {
                    val a = p[0] as ShortArray?; val b = p[1] as ShortArray?; return a == b
                }
                else -> return null
            }
        }
    }
}
