/*
 * Holds static sequence helpers selected by dispatch code. Remainder 3 lengthens a CharSequence to
 * a target length by appending a pad character after it. Remainder 4 folds a LongArray, whose
 * elements are handled as boxed unsigned longs, into one value with a binary operation. Each
 * branch throws an exception with a message assembled at run time when its precondition fails: a
 * negative length for the first, and for the second the case ULongArrayChecks flags.
 */
package app.core

@KeepMapping
public class SequenceOps private constructor() {

    public companion object {

        @JvmStatic
        public fun padStart(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor DispatchKey.get())) {
                3 -> {
                    val sequence = args[0] as CharSequence
                    val length = args[1] as Int
                    val padChar = args[2] as Char

                    // A negative length is rejected; zero or any length up to the current length
                    // returns the whole sequence unchanged.
                    if (length >= 0) {
                        if (length <= sequence.length) sequence.subSequence(0, sequence.length)
                        else {
                            // The builder starts with the original text, and the pad characters go
                            // after it: "ab" with length 4 and '-' gives "ab--".
                            val builder = StringBuilder(length)
                            builder.append(sequence)
                            val padCount = length - sequence.length
                            var index = 1
                            if (1 <= padCount) {
                                while (true) {
                                    builder.append(padChar)
                                    if (index == padCount) break
                                    index++
                                }
                            }
                            builder
                        }
                    } else {
                        val builder = StringBuilder()
                        // The shift mixes MaskKey with a fixed value and is cut to 16 bits with
                        // sign extension.
                        val shift = IntMix.of(MaskKey.get(), 2922).toShort().toInt()
                        // Decodes the message text before the length.
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = GlyphMapper.of(codePoint)
                            val value = mapper.toValue(codePoint)
                            var sum = IntAdd.of(shift + shift, shift)
                            var carry = count
                            // The xor-and-carry loop adds count to sum without using +; with sum 5
                            // and count 3 the passes give 6 carry 2, 4 carry 4, 0 carry 8, then 8,
                            // which is 5 + 3.
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            // Each decoded code point is the mapped value minus the index-adjusted
                            // offset.
                            codePoints[count] = mapper.fromValue(value - sum)
                            count++
                        }
                        val prefixed = builder.append(String(codePoints, 0, count)).append(length)
                        // Two separate shifts come from CipherKey, one combined with the index and
                        // value and one subtracted afterwards.
                        val shift1 = IntFold.of(CipherKey.get(), -15781).toShort().toInt()
                        val shift2 = IntMix.of(CipherKey.get(), -6055).toShort().toInt()
                        // Decodes the message text after the length.
                        val codePoints1 = IntArray("".length)
                        val reader1 = CodePointReader("")
                        var count1 = 0
                        while (reader1.hasNext()) {
                            val codePoint = reader1.next()
                            val mapper = GlyphMapper.of(codePoint)
                            val value = mapper.toValue(codePoint)
                            codePoints1[count1] = mapper.fromValue(IntMerge.of(IntMerge.of(shift1, count1), value) - shift2)
                            count1++
                        }
                        val message = prefixed.append(String(codePoints1, 0, count1)).toString()
                        throw IllegalArgumentException(message)
                    }
                }
                4 -> {
                    val values = args[0] as LongArray
                    val operation = args[1] as BinaryOp<Any?, Any?, Any?>

                    // The fold runs only when ULongArrayChecks does not flag the array; a flagged
                    // array leads to the UnsupportedOperationException below.
                    if (!(ULongArrayChecks.staticDispatch(287778, values) as Boolean)) {
                        // The first element seeds the accumulator, so a one-element array returns
                        // that element without calling the operation.
                        var accumulator = ULongArrayOps.staticDispatch(111275, values, 0) as Long
                        val lastIndex = ArrayBounds.staticDispatch(203393, values) as Int
                        var index = 1
                        if (1 <= lastIndex) {
                            while (true) {
                                // Each step boxes both operands as unsigned longs and unboxes the
                                // operation's result, so the operation sees unsigned values even
                                // though the array stores raw Long bits.
                                accumulator = (operation.invoke(
                                    BoxedULong.of(accumulator),
                                    BoxedULong.of(ULongArrayOps.staticDispatch(111275, values, index) as Long)
                                ) as BoxedULong).value
                                if (index == lastIndex) break
                                index = IntAdd.of(index, 1)
                            }
                        }

                        accumulator
                    } else {
                        val seed = MaskKey.get()
                        // (s or k) and (not s or not k) is s xor k, and 6219 is 0x184b, so shift
                        // is seed xor 0x184b cut to 16 bits.
                        val shift = ((seed or 0x184b) and (seed.inv() or 6219.inv())).toShort().toInt()
                        // Decodes the message text.
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = GlyphMapper.of(codePoint)
                            val value = mapper.toValue(codePoint)
                            // Starting both sum and carry at shift makes the loop double it, so
                            // sum ends as 2 * shift with 32-bit wraparound.
                            var sum = shift
                            var carry = shift
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            val offset = IntAdd.of(sum, shift)
                            // (offset and count) + (offset or count) equals offset + count, so the
                            // index is added to the offset before the value is.
                            codePoints[count] = mapper.fromValue(IntAdd.of((offset and count) + (offset or count), value))
                            count = IntSum.of(count, 1)
                        }
                        val message = String(codePoints, 0, count)
                        throw UnsupportedOperationException(message)
                    }
                }
                else -> null
            }
        }
    }
}
