/*
 * Encodes an eight-digit string as a row of boolean modules and filters byte arrays with a
 * predicate. PatternWriter writes the row left to right, and each returned width advances pos. The
 * row holds a guard, four left digits, a middle pattern, four right digits and an end guard, with
 * each digit's pattern taken from PatternTables.digitPatterns. A format-checked branch accepts
 * only Format.EIGHT_DIGIT and passes the rest to ArrayBase.
 */
package app.core

class ByteListFilter : ArrayBase() {
    companion object {
        /**
         * Module count of an encoded row; the same 67 sizes the encoder's array.
         */
        private const val CODE_WIDTH = 67

        @JvmStatic
        fun filterBytes(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                6 -> {
                    val bytes = os[0] as ByteArray
                    val predicate = os[1] as Dispatchable16<*, *>
                    val list = ArrayList<Byte>()
                    for (b in bytes) {
                        if (!(predicate.dispatch(1298, b) as Boolean)) {
                            break
                        }
                        list.add(b)
                    }
                    list
                }
                else -> null
            }
        }
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        // Unmatched selectors go to ArrayBase with this reduced selector rather than the original
        // i.
        val selector = i % (0x4f9f5f50 xor DispatchKey.value())
        val result: Any?
        when (selector) {
            1 -> {
                val contents = os[0] as String
                // Only exactly eight characters are encoded; any other length throws
                // IllegalArgumentException with a message that ends in the actual length.
                if (contents.length == 8) {
                    val modules = BooleanArray(67)
                    result = modules
                    val guard = PatternTables.guardPattern
                    // Writes the leading guard at index 0, and the returned width becomes the next
                    // write position.
                    var pos = PatternWriter.dispatchStatic(23034, modules, 0, guard, true) as Int
                    var carry = 0
                    while (carry != 0) {
                        val partial = pos xor carry
                        carry = (pos and carry) shl 1
                        pos = partial
                    }
                    var next: Int
                    var index = 0
                    // Indexes 0 to 3 form the left half, written with false as the starting flag;
                    // "12345670" sends 1, 2, 3, 4 here and 5, 6, 7, 0 to the right half.
                    while (index <= 3) {
                        next = Adder.add(index, 1)
                        // parseInt throws NumberFormatException on a non-digit, and the digit
                        // selects its row of digitPatterns.
                        val digit = Integer.parseInt(contents.substring(index, next))
                        val pattern = PatternTables.digitPatterns[digit]
                        pos = Adder.add(pos, PatternWriter.dispatchStatic(23034, modules, pos, pattern, false) as Int)
                        index = next
                    }
                    val middle = PatternTables.middlePattern
                    var added = PatternWriter.dispatchStatic(23034, modules, pos, middle, false) as Int
                    // Adds the middle pattern's width to pos with a carry loop: xor adds without
                    // carries, and the and-shift feeds carries back in until none remain.
                    while (added != 0) {
                        val partial = pos xor added
                        added = (pos and added) shl 1
                        pos = partial
                    }
                    var following: Int
                    var index2 = 4
                    while (index2 <= 7) {
                        following = Adder.add(index2, 1)
                        val digit = Integer.parseInt(contents.substring(index2, following))
                        val pattern = PatternTables.digitPatterns[digit]
                        // Right-half digits start with true, the opposite of the left half.
                        val width = PatternWriter.dispatchStatic(23034, modules, pos, pattern, true) as Int
                        // (a and b) + (a or b) equals a + b, so pos advances by the digit's width.
                        pos = (pos and width) + (pos or width)
                        index2 = following
                    }
                    val end = PatternTables.guardPattern
                    PatternWriter.dispatchStatic(23034, modules, pos, end, true) as Int
                } else {
                    val key = MaskKey.value()
                    val s1 = ((key or 0x6ff3) and (key.inv() or 28659.inv())).toShort()
                    val s2 = BitBlend.blend(MaskKey.value(), 8666).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointReader("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = GlyphCodec.of(ch)
                        val code = codec.toCode(ch)
                        var sum = s1.toInt()
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(sum + code - s2)
                        index = Accumulator.sum(index, 1)
                    }
                    val prefix = String(codes, 0, index)
                    val message = StringBuilder(prefix).append(contents.length).toString()
                    throw IllegalArgumentException(message)
                }
            }
            1189 -> {
                val contents = os[0] as String
                val format = os[1] as Format?
                val width = os[2] as Int
                val height = os[3] as Int
                val hints = os[4] as Map<*, *>?
                if (format !== Format.EIGHT_DIGIT) {
                    val prefix = StringDecoder.decode("", BitMix.mix(ShortKey.value(), -7170).toShort())
                    val message = StringBuilder(prefix).append(format).toString()
                    throw IllegalArgumentException(message)
                }
                // Reached only for Format.EIGHT_DIGIT, because the !== check compares identity and
                // any other value, null included, throws first.
                result = super.dispatch(239083, contents, format, width, height, hints) as BitMatrix?
            }
            else -> return super.dispatch(selector, *os)
        }
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
