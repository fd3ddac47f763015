/*
 * Holds two static helpers. One totals the Int that each BitFlags4 element returns from
 * dispatch(299287). The other returns the first character of a CharSequence that a CharCondition
 * accepts, and throws when no character is accepted.
 */
package app.core

import java.util.NoSuchElementException

open class ArrayOps2 {
    companion object {
        @JvmField
        var storedValue = 0.0

        @JvmStatic
        fun sumValues(elementsPerChunk: Array<BitFlags4>): Int {
            var sum = 0
            for (element in elementsPerChunk) {
                val value = element.dispatch(299287) as Int
                // (a and b) + (a or b) equals a + b, so this line adds value to sum. For example,
                // sum 5 (101) and value 3 (011) give 1 + 7 = 8. Overflow wraps as in plain Int
                // addition.
                sum = (sum and value) + (sum or value)
            }
            return sum
        }

        @JvmStatic
        fun findFirstMatch(sequence: CharSequence, condition: CharCondition): Char {
            var index = 0
            while (index < sequence.length) {
                val ch = sequence[index]
                if (condition.dispatch(16646, ch) as Boolean) {
                    return ch
                }
                index = IntAdder.add(index, 1)
            }
            // This is reached only when no character matched, which includes an empty sequence.
            // The exception message is built from code points, each shifted by a key-derived
            // amount plus its position.
            val shift = IntMixer.mix(KeyState.value(), 5738).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                codes[count] = codec.fromValue(value - (shift + shift + count))
                count = SumHelper.total(count, 1)
            }
            throw NoSuchElementException(String(codes, 0, count))
        }
    }

}
