/*
 * Value type holding a list key and an optional label; equality, hashing and text are built inside
 * invoke and exposed through equals, hashCode and toString. invoke picks its branch from the key's
 * remainder against a value mixed with KeyState.key(), and keys with no branch return null.
 * Equality accepts any DispatchValue6, reading the other side's key and label through that
 * object's invoke. pickNewIndex hands back a processed copy of a byte array.
 */
package app.core

@KeepMarker4
class LookupKey private constructor(
    @KeepMarker4
    val key: ReadOnlyList2<DispatchBase19>,
    @KeepMarker4
    val label: String?
) : DispatchValue6() {
    companion object {
        @JvmStatic
        fun pickNewIndex(key: Int, vararg args: Any?): Any? {
            when(key % (0x4f9f5f50 xor KeyState.key())) {
                7 -> {
                    val data = args[0] as ByteArray
                    // An empty array is returned as is; a non-empty one is copied first, so
                    // decodeIconResId works on the copy and never on the caller's array.
                    if (data.isNotEmpty()) {
                        val result = data.copyOf()
                        decodeIconResId(356843, result)
                        return result
                    }
                    else {
                        return data
                    }
                }
            }
            return null
        }
    }
    override operator fun invoke(
        key: Int,
        vararg args: Any?
    ): Any? {
        when (key % (0x4f9f5f50 xor KeyState.key())) {
            1 -> return this@LookupKey.key
            2 -> return this@LookupKey.label
            3 -> return CallState(this@LookupKey, null)
            1749 -> {
                val candidate = args[0]
                var result = true
                when {
                    // Same instance
                    this@LookupKey === candidate -> return result
                    // Check if other is an instance of DispatchValue6
                    candidate is DispatchValue6 -> {
                        val other = candidate // Smart cast to DispatchValue6
                        // Compare keys
                        result = this@LookupKey.key == other(207199)
                        // Compare labels
                        result = result && this@LookupKey.label == other(310799)
                        return result
                    }
                    else -> return false // Not an instance of DispatchValue6
                }
            }
            2175 -> {
                // The key hash xor 1000003 is multiplied by 1000003 with Int wraparound, e.g. key
                // hash 0 gives 1000006000009, which wraps to -721379959; the label hash, or 0 for
                // a null label, is then mixed in. Only key and label are used, matching the
                // equality branch.
                val hash = 1000003 * (this@LookupKey.key.hashCode() xor 1000003)
                return BitMix.xor(hash, if (this@LookupKey.label != null) this@LookupKey.label.hashCode() else 0)
            }
            3460 -> {
                val builder = StringBuilder()

                // each text part is decoded from its code points with its own key pair
                val firstOffset = BitMix.xor(KeyState.key(), 7072).toShort()
                val firstMask = (KeyState.key() xor 0x6436).toShort()
                val firstCodes = IntArray("".length)
                val firstCursor = CodePointCursor("")
                var firstLength = 0
                while (firstCursor.hasNext()) {
                    val point = firstCursor.next()
                    val codec = CharCodec.of(point)
                    val code = codec.toCode(point)
                    // In this part the offset plus index is combined with the code before the mask
                    // is added; the second part subtracts first and then combines with the mask.
                    val shifted = IntMix.combine(IntOps.add(firstOffset.toInt(), firstLength), code)
                    firstCodes[firstLength] = codec.fromCode(shifted + firstMask)
                    firstLength++
                }
                builder.append(String(firstCodes, 0, firstLength)).append(this@LookupKey.key)

                val secondOffset = (RandomSeeds.nextSeed() xor 0x3a5a).toShort()
                val secondMask = KeyBlender.blend(RandomSeeds.nextSeed(), 14748).toShort()
                val secondCodes = IntArray("".length)
                val secondCursor = CodePointCursor("")
                var secondLength = 0
                while (secondCursor.hasNext()) {
                    val point = secondCursor.next()
                    val codec = CharCodec.of(point)
                    secondCodes[secondLength] = codec.fromCode(IntMix.combine(codec.toCode(point) - (secondOffset + secondLength), secondMask.toInt()))
                    secondLength++
                }
                builder.append(String(secondCodes, 0, secondLength)).append(this@LookupKey.label)

                // The third part has no mask: IntOps.add of the doubled offset and the offset is
                // combined with the index and subtracted from each code.
                val thirdOffset = (RandomSource.nextInt() xor 0x15f8).toShort()
                val thirdCodes = IntArray("".length)
                val thirdCursor = CodePointCursor("")
                var thirdLength = 0
                while (thirdCursor.hasNext()) {
                    val point = thirdCursor.next()
                    val codec = CharCodec.of(point)
                    thirdCodes[thirdLength] = codec.fromCode(codec.toCode(point) - IntMix.combine(IntOps.add(thirdOffset + thirdOffset, thirdOffset.toInt()), thirdLength))
                    thirdLength++
                }
                builder.append(String(thirdCodes, 0, thirdLength))

                return builder.toString()
            }
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        // The cast throws unless the key reaches a branch returning a Boolean; hashCode and
        // toString below depend on their keys the same way.
        return invoke(185925, other) as Boolean
    }

    override fun hashCode(): Int {
        return invoke(186351) as Int
    }

    override fun toString(): String {
        return invoke(306583) as String
    }
}
