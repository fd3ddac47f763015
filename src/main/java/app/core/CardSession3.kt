/*
 * A card subclass that exposes a fixed identifier string, built once per instance in the init
 * block by mapping each code point of a source string through a key taken from KeySalt and a
 * position-dependent shift. The cardId getter and dispatch both go through handle. handle reduces
 * the incoming code by a modulus derived from KeyState.key(), answers with cardIdValue on
 * remainder 1903, and forwards every other remainder to the superclass. EMPTY_ID is built the same
 * way once per class in the companion.
 */
package app.core

import android.content.Context

@Keep2
class CardSession3(context: Context) : HeaderBodyChevronCard(context) {
    @Keep2
    @JvmField
    val cardIdValue: String

    init {
        val seed = KeySalt.value()
        // This is seed xor 0x7093. toShort().toInt() keeps only the low 16 bits, sign-extended, so
        // 0x18000 becomes -32768.
        val key = ((28819.inv() and seed) or (seed.inv() and 0x7093)).toShort().toInt()
        val offset = (KeySalt.value() xor 0x2f56).toShort().toInt()
        val decoded = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextChar()
            val category = CodePointCategory.of(codePoint)
            val value = category.byteLength(codePoint)
            var sum = key
            var carry = index
            // Adds index into key without using +. For key 5 and index 3, the pairs (sum, carry)
            // go (6, 2), (4, 4), (0, 8), (8, 0), giving 8.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            decoded[index] = category.toCodePoint(sum + value - offset)
            // This is index + 1, because (a and 1) + (a or 1) equals a + 1. For index 2 it gives 0
            // + 3 = 3.
            index = (index and 1) + (index or 1)
        }
        cardIdValue = String(decoded, 0, index)
    }

    // Routes an operation code to its implementation.
    private fun handle(code: Int, vararg args: Any?): Any? {
        // Only the remainder is matched and forwarded, so super.dispatch sees op rather than the
        // original code.
        val op = code % (0x4f9f5f50 xor KeyState.key())
        return when (op) {
            1903 -> cardIdValue
            else -> super.dispatch(op, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    @Keep2
    override val cardId: String
        get() = handle(343396) as String

    companion object {
        @Keep2
        @JvmField
        val EMPTY_ID: String

        init {
            val key = (KeyState.key() xor 0x1af1).toShort().toInt()
            val offset = KeyCombiner.combine(KeyState.key(), 2600).toShort().toInt()
            val decoded = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextChar()
                val category = CodePointCategory.of(codePoint)
                decoded[index] = category.toCodePoint(
                    ArithmeticKt.add(category.byteLength(codePoint) - IntAdder.add(key, index), offset)
                )
                var carry = 1
                while (carry != 0) {
                    val partial = index xor carry
                    carry = (index and carry) shl 1
                    index = partial
                }
            }
            EMPTY_ID = String(decoded, 0, index)
        }
    }
}
