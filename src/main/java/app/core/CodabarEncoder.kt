/*
 * Turns a text into a row of boolean modules, true for a bar and false for a space. Each character
 * becomes seven runs, and a one-module false gap sits between characters. The dispatch entry
 * reduces the call id by a runtime key and handles remainder 1 here. First the guard characters at
 * both ends are checked against codes and prefixes, or default guards are added. Then the middle
 * characters are validated while their modules are counted, and finally each character is looked
 * up in PatternTable and expanded into runs.
 */
package app.core

import android.util.SparseBooleanArray

class CodabarEncoder : BitmapBuilder() {

    override fun dispatch(id: Int, vararg args: Any?): Any? = encode(id, *args)

    private fun encode(id: Int, vararg args: Any?): Any? {
        // The remainder of id by a key built from DispatchKey picks the operation. Other
        // remainders pass to BitmapBuilder with the reduced value, not the original id.
        val reduced = id % (0x4f9f5f50 xor DispatchKey.value())
        when (reduced) {
            1 -> {
                var contents = args[0] as String

                // Verify input and calculate decoded length.
                if (contents.length < 2) {
                    // Can't have a start/end guard, so tentatively add default guards
                    contents = StringBuilder().append(separator).append(contents).append(separator).toString()
                } else {
                    // Guards are compared in upper case, so lower-case guard letters pass the same
                    // checks.
                    val startChar = Character.toUpperCase(contents[0])
                    val endChar = Character.toUpperCase(contents[contents.length - 1])
                    // Four Boolean answers from PatternTable, for the first and last characters
                    // against codes and prefixes, select one of three cases below: both ends from
                    // codes, both ends from prefixes, or neither, which gets default guards.
                    val startsWithCode = PatternTable.callStatic(214876, codes, startChar) as Boolean
                    val endsWithCode = PatternTable.callStatic(214876, codes, endChar) as Boolean
                    val startsWithPrefix = PatternTable.callStatic(214876, prefixes, startChar) as Boolean
                    val endsWithPrefix = PatternTable.callStatic(214876, prefixes, endChar) as Boolean

                    // Decode the stored text used in the exceptions below.
                    val key = FoldOps.fold(OffsetKey.value(), 18152).toShort()
                    val decoded = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // Each code point is lowered by key plus its index, so the shift grows by
                        // one per character.
                        decoded[count] = codec.encode(codec.decode(codePoint) - (key + count))
                        count = SumOps.add(count, 1)
                    }
                    val message = String(decoded, 0, count)

                    // A start from one set with the end from another set, or a guard at only one
                    // end, is rejected with the whole contents appended to the message.
                    if (startsWithCode) {
                        if (!endsWithCode) {
                            throw IllegalArgumentException(StringBuilder(message).append(contents).toString())
                        }
                    } else if (startsWithPrefix) {
                        if (!endsWithPrefix) {
                            throw IllegalArgumentException(StringBuilder(message).append(contents).toString())
                        }
                    } else {
                        if (endsWithCode || endsWithPrefix) {
                            throw IllegalArgumentException(StringBuilder(message).append(contents).toString())
                        }
                        // else add default guards
                        contents = StringBuilder().append(separator).append(contents).append(separator).toString()
                    }
                }

                // Counts modules: 20 for the two guards, then 9 for each middle digit, '-' or '$',
                // and 10 for any other allowed character. For example "A5A" gives 20 + 9 = 29.
                var resultLength = 20
                var index = 1
                while (index < contents.length - 1) {
                    if (!Character.isDigit(contents[index]) && contents[index] != '-' && contents[index] != '$') {
                        // Any other middle character must pass the allowedChars check, or the
                        // exception names that character in quotes.
                        if (!(PatternTable.callStatic(214876, allowedChars, contents[index]) as Boolean)) {
                            throw IllegalArgumentException(
                                StringBuilder(LabelDecoder.decode("", (MaskKey.value() xor 0xffffc438.toInt()).toShort()))
                                    .append(contents[index]).append('\'').toString()
                            )
                        }
                        resultLength = SumOps.add(resultLength, 10)
                    } else {
                        resultLength = AddOps.add(resultLength, 9)
                    }
                    index = AddOps.add(index, 1)
                }

                // One false gap follows every character but the last, which adds length minus one;
                // "A5A" needs 29 + 2 = 31 entries.
                val result = BooleanArray(resultLength + (contents.length - 1))

                // Compute runs.
                var position = 0
                var contentPos = 0
                while (contentPos < contents.length) {
                    var c = Character.toUpperCase(contents[contentPos])
                    if (contentPos == 0 || contentPos == contents.length - 1) {
                        // Map the alternative guard characters onto A-D.
                        when (c) {
                            '*' -> c = 'C'
                            'E' -> c = 'D'
                            'N' -> c = 'B'
                            'T' -> c = 'A'
                        }
                    }

                    // A character not found in symbols keeps code 0 and so becomes seven narrow
                    // runs.
                    var code = 0
                    var symbolIndex = 0
                    while (symbolIndex < PatternTable.symbols.size) {
                        if (c == PatternTable.symbols[symbolIndex]) {
                            code = PatternTable.encodings[symbolIndex]
                            break
                        }
                        symbolIndex++
                    }

                    // Each of the seven bits gives a narrow run, or a wide one when set.
                    var bit = 0
                    var runLength = 0
                    // Each character starts with a bar.
                    var color = true
                    // Bits are read from the most significant of the seven. A set bit writes a
                    // second module of the same colour before the flip, so a character spends 7
                    // modules plus one per set bit; the 9 or 10 counted above fit two or three set
                    // bits.
                    while (bit < 7) {
                        result[position] = color
                        position++
                        if (AndOps.mask(code shr (6 - bit), 1) != 0 && runLength != 1) {
                            runLength++
                            continue
                        }
                        color = XorOps.flip(color, true)
                        bit = AddOps.add(bit, 1)
                        runLength = 0
                    }

                    // The gap is skipped after the last character so that position ends exactly at
                    // the array size.
                    if (contentPos < contents.length - 1) {
                        result[position] = false
                        position++
                    }
                    contentPos = SumOps.add(contentPos, 1)
                }
                return result
            }
            else -> return super.dispatch(reduced, *args)
        }
    }

    companion object {

        @JvmField
        val codes = charArrayOf('A', 'B', 'C', 'D')
        @JvmField
        val prefixes = charArrayOf()
        @JvmField
        val allowedChars = charArrayOf()

        /**
         * Default guard placed at both ends when the input has no guards of its own.
         */
        @JvmField
        val separator: Char = codes[0]

        @JvmStatic
        fun callStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                // Returns the entry count of the SparseBooleanArray; other remainders return null.
                6 -> {
                    val array = args[0] as SparseBooleanArray
                    return array.size()
                }
                else -> return null
            }
        }

    }


}
