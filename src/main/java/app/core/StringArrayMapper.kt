/*
 * Looks up a key in a parallel pair of String arrays and returns the value at the first index
 * where the key matches, or null if none does.
 */
package app.core

@KeepMarker4
object StringArrayMapper {
    @JvmStatic
    fun mapByKey(flags: Int, vararg args: Any?): Any? {
        if (flags % (0x4f9f5f50 xor KeyState.key()) != 3) {
            return null
        }
        val key = args[0] as String?
        val keys = args[1] as Array<String?>
        val values = args[2] as Array<String?>
        AttrIds12.requireNonNull(38372, keys)
        AttrIds12.requireNonNull(38372, values)
        // Only the overlapping prefix is searched: with keys of size 4 and values of size 2, only
        // indices 0 and 1 are checked. A null key matches the first null entry in keys.
        val length = Math.min(keys.size, values.size)
        for (index in 0 until length) {
            if (key == keys[index]) {
                return values[index]
            }
        }
        return null
    }
}
