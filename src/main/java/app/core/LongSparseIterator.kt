/*
 * Walks the values of an Android LongSparseArray by index, using position as the cursor that every
 * case shares. The hasNext, next and remove overrides pass fixed selectors into iterate. Its cases
 * read or set the cursor, test it against size, return the current value and advance, or throw
 * UnsupportedOperationException.
 */
package app.core

import android.util.LongSparseArray

class LongSparseIterator(@JvmField val array: LongSparseArray<*>) : MutableIterator<Any?>, Tag2 {
    @JvmField
    var position = 0
    private fun iterate(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> return position
            2 -> position = os[0] as Int
            2168 -> return position < array.size()
            // Reads valueAt before advancing, so a three-entry array yields indices 0, 1 and 2 in
            // ascending key order.
            2608 -> {
                val longSparseArray = array
                val i5 = position
                position = Add.of(i5, 1)
                return longSparseArray.valueAt(i5)
            }
            3115 -> {
                val s = (SaltState.key() xor -11549).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodeReader("")
                var i2 = 0
                while (reader.hasMore()) {
                    val code = reader.nextCode()
                    val mapper = CodeMapper.of(code)
                    codes[i2] = mapper.fromPlain(mapper.toPlain(code) - (s + i2))
                    i2 = Add.of(i2, 1)
                }
                throw UnsupportedOperationException(String(codes, 0, i2))
            }
            else -> return null
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = iterate(i, *os)

    override fun hasNext(): Boolean = iterate(316802) as Boolean

    override fun next(): Any? = iterate(182947)

    override fun remove() {
        iterate(294727)
    }
}
