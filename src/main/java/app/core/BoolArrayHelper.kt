/*
 * Returns the element at index 3 of a passed BooleanArray for one reduced id, and null for every
 * other id.
 */
package app.core

object BoolArrayHelper {
    @JvmStatic
    fun probeBoolean(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50.toInt() xor KeyState.key())
        return if (key == 2) {
            val flags = args[0] as BooleanArray
            flags[3]
        } else null
    }
}
