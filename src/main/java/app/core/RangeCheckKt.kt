/*
 * One branch asks a Flags4 whether a byte, widened to double, is accepted. The other builds a
 * NamedThreadPool from a size and a name, and rejects sizes below 1 with IllegalArgumentException.
 * The exception message is assembled from a prefix, the rejected size and a suffix, each made by
 * running code points through CharCodec with a key derived from a seed.
 */
package app.core

@Keep2
fun rangeRes(int: Int, vararg params: Any?) = when (int % (0x4f9f5f50 xor DispatchSeed.value())) {
    3 -> {
        val kl = params[0] as Flags4
        val argument = params[1] as Byte
        // Byte widens exactly to double, so -5 becomes -5.0.
        kl.dispatch(140310, argument.toDouble()) as Boolean
    }
    4 -> {
        val start = params[0] as Int
        val element = params[1] as String
        // The smallest accepted size is 1, and 0 or any negative size throws.
        if (start >= 1) NamedThreadPool(start, element)
        else {
            // the message text around the value is decoded at runtime
            val prefixKey = (PrimarySeed.value() xor 0xfffffcd6.toInt()).toShort().toInt()
            // The buffer holds one slot per char of the source, and code points never outnumber
            // chars, so prefixLength always stays in range.
            val prefixCodes = IntArray("".length)
            val prefixReader = CodePointReader("")
            var prefixLength = 0
            while (prefixReader.hasNext()) {
                val codePoint = prefixReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                // (k and k) + (k or k) is 2k, which IntAdd.add then combines with the key once
                // more.
                var shift = IntAdd.add((prefixKey and prefixKey) + (prefixKey or prefixKey), prefixKey)
                var carry = prefixLength
                // Adds prefixLength to shift without using +: xor gives the sum without carries,
                // and the shifted and gives the carry. For 5 + 3 the steps are sum 6 carry 2, sum
                // 4 carry 4, sum 0 carry 8, then sum 8 carry 0, giving 8.
                while (carry != 0) {
                    val sum = shift xor carry
                    carry = (shift and carry) shl 1
                    shift = sum
                }
                prefixCodes[prefixLength] = codec.encode(IntSum.sum(shift, decoded))
                prefixLength = IntPlus.plus(prefixLength, 1)
            }
            val seed = SecondarySeed.value()
            // 0x4d1a equals 19738, so this expression is seed xor 19738, then truncated to 16
            // bits.
            val suffixKey = ((19738.inv() and seed) or (seed.inv() and 0x4d1a)).toShort().toInt()
            val suffixCodes = IntArray("".length)
            val suffixReader = CodePointReader("")
            var suffixLength = 0
            while (suffixReader.hasNext()) {
                val codePoint = suffixReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                // Each suffix code point is offset by twice the key plus its position in the
                // suffix.
                suffixCodes[suffixLength] = codec.encode(IntPlus.plus(IntSum.sum(suffixKey + suffixKey, suffixLength), decoded))
                suffixLength = IntAdd.add(suffixLength, 1)
            }
            // The rejected size is placed between the two decoded pieces.
            throw IllegalArgumentException(
                    StringBuilder().append(String(prefixCodes, 0, prefixLength)).append(start)
                            .append(String(suffixCodes, 0, suffixLength))
                            .toString()
            )
        }
    }
    else -> null
}
