package app.core

/** Pairs a required [key] with an optional [value]. */
class KeyedValue(@JvmField val key: AbstractValue, @JvmField val value: TransitionState2?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedValue) return false
        return key == other.key && value == other.value
    }

    override fun hashCode(): Int = Addition.add(key.hashCode() * 31, value?.hashCode() ?: 0)

    override fun toString(): String {
        val builder = StringBuilder()
        val prefixSeed = DispatchSeed.get()
        val withKey = builder.append(
            DualKeyDecoder.decode(
                "",
                (prefixSeed xor 0x7c67).toShort(),
                KeyScrambler.mix(DispatchSeed.get(), 21366).toShort()
            )
        ).append(key)

        // The separator and the closing text are decoded at runtime.
        val separatorKey = KeyBlender.mix(SecondarySeed.get(), 2590).toShort()
        val separatorCodes = IntArray("".length)
        val separatorCursor = CharCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
            val c = separatorCursor.next()
            val category = CodePointCategory.of(c)
            val code = category.codeOf(c)
            separatorCodes[separatorLength] = category.charOf(
                Plus.add(Addition.add(Sum.add(separatorKey + separatorKey, separatorKey.toInt()), separatorLength), code)
            )
            separatorLength = Plus.add(separatorLength, 1)
        }
        val withValue = withKey.append(String(separatorCodes, 0, separatorLength)).append(value)

        val suffixSeed = PrimarySeed.get()
        val suffixKey = (suffixSeed xor 0x26bd).toShort()
        val suffixCodes = IntArray("".length)
        val suffixCursor = CharCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val c = suffixCursor.next()
            val category = CodePointCategory.of(c)
            val code = category.codeOf(c)
            suffixCodes[suffixLength] = category.charOf(
                Sum.add(Addition.add(Addition.add(suffixKey.toInt(), suffixKey.toInt()), suffixLength), code)
            )
            suffixLength += 1
        }
        return withValue.append(String(suffixCodes, 0, suffixLength)).toString()
    }
}

/** Returns a new array holding the elements of [first] followed by those of [second]. */
fun concat(first: SparseObjectArray<Any?>, second: SparseObjectArray<Any?>): SparseObjectArray<Any?> {
    val merged = SparseObjectArray<Any?>(Sum.add(first.size(), second.size()))
    merged.addAll(first)
    merged.addAll(second)
    return merged
}
