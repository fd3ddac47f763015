/*
 * Holds one value and builds its string form in the coded buildString branch 3460: a prefix
 * produced character by character from seeded shift and offset values, then the value, then a
 * closing bracket. Other codes go to ChainNode2.
 */
package app.core

/** Holds a single value and renders it in [toString]. */
@KeepMarker4
class ValueHolder4(@KeepMarker4 @JvmField var value: Any) : ChainNode2() {
    override fun toString(): String {
        return buildString(168451) as String
    }

    private fun buildString(i: Int, vararg objArr: Any?): Any? {
        val code = i % (KeyState.key() xor 0x4f9f5f50)
        return when (code) {
            3460 -> {
                val sb = StringBuilder()
                val shift = ViewStyle.mix(RandomSeeds.nextSeed(), 30976).toShort()
                val offset = ForwardingCollection.xor(RandomSeeds.nextSeed(), 20258).toShort()
                val codes = IntArray("".length)
                var index = 0
                val cursor = CharCursor("")
                while (cursor.hasNext()) {
                    val charAt = cursor.nextChar()
                    val category = CodePointCategory.of(charAt)
                    // Each output code point depends on the character, its index and the two
                    // seeded shorts, and is stored at that same index.
                    codes[index] = category.toCodePoint(category.byteLength(charAt) - ((shift.toInt() and index) + (shift.toInt() or index)) - offset)
                    index += 1
                }
                // Only the filled part of codes, up to index, becomes the prefix.
                return sb.append(String(codes, 0, index)).append(value).append(']').toString()
            }

            else -> super.dispatch(code, *objArr)
        }
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? = buildString(i, *objArr)
}
