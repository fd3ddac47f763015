/*
 * Validates indexes and ranges against a size and compares two collections element by element. A
 * failed check throws IndexOutOfBoundsException or IllegalArgumentException, with a message built
 * from decoded text pieces and the numbers involved. Callers reach every helper through dispatch,
 * which reduces the flag by a DispatchKey-derived modulus and picks a helper by the remainder.
 * Checks return nothing when they pass.
 */
package app.core

@KeepMarker4
object Lock2 {
    /**
     * Accepts 0 until size, with the upper bound excluded: with size 3, index 2 passes, while
     * index 3 or -1 throws.
     */
    private fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            val prefix = PrefixDecoder.decode("", (OffsetKey.value() xor 0xffffa4b7.toInt()).toShort())
            val sizeKey = MaskKey.value()
            throw IndexOutOfBoundsException(
                prefix + index + NameDecoder.decode("", (sizeKey xor 0x19ba).toShort()) + size
            )
        }
    }

    /**
     * The prefix is decoded on every call, even when both checks pass. Range is tested before
     * order, so offset 2, count 1, size 5 passes the first test and fails the second with
     * IllegalArgumentException.
     */
    private fun checkCountRange(offset: Int, count: Int, size: Int) {
        val prefixKey = DispatchKey.value()
        val prefix = StringDecoder.decode(
            "",
            (prefixKey xor 0x732d).toShort(),
            (DispatchKey.value() xor 0x7c12).toShort()
        )
        if (offset < 0 || count > size) {
            val middle = LabelDecoder.decode("", KeyCombiner.combine(TextKey.value(), 27734).toShort())
            val sizeKey = DispatchKey.value()
            throw IndexOutOfBoundsException(
                prefix + offset + middle + count +
                        SuffixDecoder.decode("", (sizeKey xor 0x5cd0).toShort()) + size
            )
        }
        // Reached only when offset and count are already in range, so an inverted pair is reported
        // as an argument error rather than an index error.
        if (offset > count) {
            // Decodes the separator between both indexes
            val key = KeyCombiner.combine(MaskKey.value(), 31179).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var position = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forType(codePoint)
                val value = codec.byteLength(codePoint)
                val shift = SumHelper.sum(AddHelper.add(PlusHelper.plus(key, key), key), position)
                codes[position] = codec.fromCode(shift + value)
                position++
            }
            throw IllegalArgumentException(prefix + offset + String(codes, 0, position) + count)
        }
    }

    /**
     * Unlike checkIndex, the upper bound is included: with size 3, index 3 is a valid position,
     * and only 4 or a negative index throws.
     */
    private fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            val firstKey = KeyCombiner.combine(DispatchKey.value(), 20232).toShort()
            val secondKey = DispatchKey.value()
            val prefix = PhraseDecoder.decode("", firstKey, (secondKey xor 0x2171).toShort())
            // Decodes the text placed before the size
            val key = (DispatchKey.value() xor 0x30ce).toShort().toInt()
            val offsetKey = KeyBlender.blend(DispatchKey.value(), 8367).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var position = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forType(codePoint)
                val value = codec.byteLength(codePoint)
                val shift = SumHelper.sum(key, position)
                codes[position] = codec.fromCode(PlusHelper.plus(shift + value, offsetKey))
                position = AddHelper.add(position, 1)
            }
            throw IndexOutOfBoundsException(prefix + index + String(codes, 0, position) + size)
        }
    }

    /**
     * A valid range needs 0 <= start <= end <= size. The prefix is decoded up front because both
     * failure messages begin with it.
     */
    private fun checkBoundsRange(start: Int, end: Int, size: Int) {
        val prefix = PairKeyDecoder.decode(
            "",
            KeyMixer.mix(TextKey.value(), 9949).toShort(),
            (TextKey.value() xor 0x40e7).toShort()
        )
        // Bounds are tested before order. So start 4, end 2, size 3 is reported as out of bounds,
        // while start 2, end 1, size 3 reaches the IllegalArgumentException below.
        if (start >= 0 && end <= size) {
            if (start <= end) {
                return
            }
            // Decodes the separator between start and end
            val key = KeyMixer.mix(TextKey.value(), 13767).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var position = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forType(codePoint)
                val value = codec.byteLength(codePoint)
                codes[position] = codec.fromCode(value - (key + key + key + position))
                position = SumHelper.sum(position, 1)
            }
            throw IllegalArgumentException(prefix + start + String(codes, 0, position) + end)
        }
        // Decodes the separator between start and end
        val key = KeyCombiner.combine(OffsetKey.value(), -17647).toShort().toInt()
        val offsetKey = KeyCombiner.combine(OffsetKey.value(), -27388).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var position = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forType(codePoint)
            val value = codec.byteLength(codePoint)
            codes[position] = codec.fromCode(key + position + value - offsetKey)
            position++
        }
        // The out-of-bounds message carries start, end and size, since either bound may be the one
        // that failed.
        throw IndexOutOfBoundsException(
            prefix + start + String(codes, 0, position) + end +
                    TailDecoder.decode("", KeyMixer.mix(OffsetKey.value(), -1229).toShort()) + size
        )
    }

    /**
     * Sizes are compared first, so the second iterator cannot run out while all walks the first
     * collection in step. The walk stops at the first pair that fails, and == is null-safe, so two
     * nulls match.
     */
    private fun elementsEqualInOrder(first: Collection<*>, second: Collection<*>): Boolean {
        if (first.size != second.size) return false
        var secondIterator = second.iterator()
        if (!first.all { !BooleanOps.xor(it == secondIterator.next(), true) })
            return false
        return true
    }

    // Routes an encoded call index to the matching check
    fun dispatch(flag: Int, vararg args: Any?): Any? {
        // Remainders 1 to 4 run a check and then return null, so callers learn of a failure only
        // from the thrown exception. Remainder 5 returns the Boolean, and any other remainder
        // returns null. Arguments are cast without checks, so a wrong type throws
        // ClassCastException.
        when (flag % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> checkCountRange(args[0] as Int, args[1] as Int, args[2] as Int)
            2 -> checkIndex(args[0] as Int, args[1] as Int)
            3 -> checkPositionIndex(args[0] as Int, args[1] as Int)
            4 -> checkBoundsRange(args[0] as Int, args[1] as Int, args[2] as Int)
            5 -> return elementsEqualInOrder(args[0] as Collection<*>, args[1] as Collection<*>)
            else -> return null
        }
        return null
    }
}
