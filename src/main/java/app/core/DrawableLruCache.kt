/*
 * Declares a cache of Drawable values keyed by any object, with a capacity of 10 fixed through
 * BoundedLruCache. Its companion returns a random entry of a boolean array. For an empty array it
 * throws NoSuchElementException instead.
 */
package app.core

import android.graphics.drawable.Drawable
import java.util.NoSuchElementException

@KeepMarker4
class DrawableLruCache : BoundedLruCache<Any, Drawable>(10) {

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeyProvider.key())) {
                22 -> {
                    // Picks a random element; an empty array is an error.
                    val values = args[0] as BooleanArray
                    val random = RandomSource.DEFAULT
                    if (values.isNotEmpty()) {
                        // The index comes from RandomSource.DEFAULT, dispatched with the array
                        // size; the Boolean at that index is returned directly from
                        // dispatchStatic.
                        return values[random.dispatch(130470, values.size) as Int]
                    }
                    val base = KeyMixer.mix(KeyProvider.key(), 16039).toShort().toInt()
                    val offset = (KeyProvider.key() xor 0xd21).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val mapper = CharMapper.of(codePoint)
                        codes[count] = mapper.fromCode(mapper.toCode(codePoint) - (base + count) + offset)
                        count++
                    }
                    // This point is reached only when the array is empty, so the method never
                    // returns null for this branch.
                    throw NoSuchElementException(String(codes, 0, count))
                }
                else -> null
            }
        }
    }
}
