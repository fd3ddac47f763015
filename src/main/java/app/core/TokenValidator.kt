/*
 * Encodes an eight-character code into a 51-module boolean pattern, using the last digit to choose
 * which of six digits take the alternate pattern set. It also gates a general encode call so that
 * only the expected format reaches the base class. A static helper pairs two arrays element by
 * element.
 */
package app.core

import java.util.ArrayList

class TokenValidator : ArrayBase() {

    override fun dispatch(id: Int, vararg args: Any?): Any? = parseCode(id, *args)

    private fun parseCode(id: Int, vararg args: Any?): Any? {
        val caseId = id % (0x4f9f5f50 xor DispatchKey.value())
        val result: Any?
        when (caseId) {
            1 -> {
                val code = args[0] as String
                // Any length other than 8 fails with an IllegalArgumentException whose message
                // ends with the actual length.
                require(code.length == 8) {
                    StringDecoder.decode("", Mixer.mix(DispatchKey.value(), 8205).toShort()) + code.length
                }
                // The last character selects an entry of ParityTable.patterns, whose bits later
                // choose between the two digit pattern sets, one bit per digit.
                val hi = ParityTable.patterns[Integer.parseInt(code.substring(7, 8))]
                val modules = BooleanArray(TABLE_SIZE)
                // sum is the write offset into modules: the start pattern goes at 0, and each
                // call's returned width advances the offset.
                var sum = PatternWriter.call(23034, modules, 0, Patterns.start, true) as Int
                for (i in 1..6) {
                    var v = Integer.parseInt(code.substring(i, i + 1))
                    // Digit i tests bit (6 - i) of hi, so digit 1 reads bit 5 and digit 6 reads
                    // bit 0. A set bit moves the index by 10 into the second set, so digit 3
                    // becomes entry 13.
                    if (IntMask.mask(hi shr (6 - i), 1) == 1) v += 10
                    sum += PatternWriter.call(23034, modules, sum, Patterns.digits[v], false) as Int
                }
                // The end pattern's width is not added to sum because nothing is written after it.
                PatternWriter.call(23034, modules, sum, Patterns.end, false) as Int
                result = modules
            }
            1189 -> {
                val contents = args[0] as String
                val format = args[1] as CodeFormat
                val width = args[2] as Int
                val height = args[3] as Int
                val hints = args[4] as Map<*, *>
                // The comparison is by identity, so only that exact CodeFormat instance is passed
                // on to the base encoder.
                if (format === CodeFormat.EXPECTED) {
                    result = super.dispatch(273616, contents, format, width, height, hints) as CodeMatrix
                } else {
                    // Any other format is rejected with a decoded message.
                    val seed = (NonceSource.value() xor 0x49ea).toShort()
                    val offset = (NonceSource.value() xor 0x7c11).toShort()
                    val decoded = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val codec = CharCodec.forChar(point)
                        decoded[length] = codec.fromValue(IntSum.add(codec.toValue(point) - (seed + length), offset.toInt()))
                        length++
                    }
                    throw IllegalArgumentException(StringBuilder(String(decoded, 0, length)).append(format).toString())
                }
            }
            else -> return super.dispatch(caseId, *args)
        }
        return result
    }

    companion object {
        private const val TABLE_SIZE = 51

        // Pairs up the elements of two arrays up to the shorter length.
        @JvmStatic
        fun zipArrays(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                6 -> {
                    val first = args[0] as Array<*>
                    val second = args[1] as Array<*>
                    val size = Math.min(first.size, second.size)
                    val list = ArrayList<ValuePair>(size)
                    for (index in 0 until size) {
                        list.add(ValueHolder7.createPair(333821, first[index], second[index]) as ValuePair)
                    }
                    return list
                }
                else -> return null
            }
        }
    }
}
