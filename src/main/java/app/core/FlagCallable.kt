package app.core

import java.util.concurrent.Callable

@KeepMarker4
class FlagCallable(
    val source: MessageSink2
) : Callable<Any?> {
    override fun call(): Any? {
        return source.sink.dispatch(314637) as Boolean
    }
    companion object {
        fun parseInt(s: String, radix: Int): Int? {
            Radix.checkRadix(radix)

            val length = s.length
            if (length == 0) {
                return null
            }

            var negative = false
            var i = 0

            // The value is accumulated negatively, so the limit is -Int.MAX_VALUE,
            // or Int.MIN_VALUE when the number is negative.
            var limit = -Int.MAX_VALUE
            // char to int
            // eg: char-0 -> int-0, char-9 -> int-9
            var digit: Int

            val firstChar = s[i]
            if (firstChar < '0') { // Possible leading sign
                if (length == 1) {
                    // Cannot have lone "+" or "-"
                    return null
                }
                if (firstChar == '-') {
                    negative = true
                    limit = Int.MIN_VALUE
                } else if (firstChar != '+') {
                    return null
                }
                i++
            }

            // Accumulating negatively avoids surprises near MAX_VALUE

            var result = 0
            val limitForMaxRadix = limit / radix
            while (i < length) {
                // Accumulating negatively avoids surprises near MAX_VALUE
                digit = Character.digit(s[i], radix)
                if (digit < 0) {
                    return null
                }
                if (result < limitForMaxRadix) {
                    return null
                }
                val next = result * radix
                if (next < limit + digit) {
                    return null
                }
                result = next - digit
                i++
            }
            return if (negative) {
                result
            } else {
                -result
            }
        }


        fun ShortArray.indexOfFirst(predicate: (Any?) -> Boolean): Int {
            forEachIndexed { index, t ->
                if (predicate(ShortValues.box(ShortValues.of(t)))) return index
            }
            return -1
        }

    }
}
