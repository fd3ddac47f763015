/*
 * Holds an integer code and a boolean flag, and routes equals, hashCode and toString through a
 * private selector that picks a branch by the remainder of its number. The public overrides pass
 * fixed numbers, so their results depend on those numbers reducing to the matching branches. A
 * static selector builds a copy that keeps or replaces each field under a bit mask.
 */
package app.core

@Keep2
data class IntBoolPair(val code: Int, val enabled: Boolean) {
    private fun dispatchMember(a: Int, vararg b: Any?): Any? {
        return when (a % (0x4f9f5f50 xor Constants3.key())) {
            1 -> code
            2 -> enabled
            1749 -> {
                val other = b[0]
                // An identical reference is equal at once, and null or any other type compares
                // unequal.
                if (this !== other) {
                    if (other is IntBoolPair) code == other.code && enabled == other.enabled else false
                } else {
                    true
                }
            }
            // The code's hash is multiplied by 31 and combined through IntPlus.add with 1 when
            // enabled and 0 otherwise.
            2175 -> IntPlus.add(code.hashCode() * 31, if (enabled) 1 else 0)
            3460 -> {
                // The text form is a decoded label, then the code, then a second decoded label,
                // then the flag, then a decoded suffix, in that order.
                val builder = StringBuilder()
                val seed = KeyMix.mix(DecodeKey.value(), 9291).toShort()
                val mask = (DecodeKey.value() xor 0x58c6).toShort()
                // decodes the leading label of the text form
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val shifter = CharShifter.of(point)
                    codes[index] = shifter.charOf(
                        IntCombine.combine(IntSum.add(seed + index, shifter.codeOf(point)), mask.toInt())
                    )
                    index++
                }
                builder.append(String(codes, 0, index)).append(code)
                    .append(
                        LabelDecoder.decode(
                            "",
                            KeyFold.fold(DecodeKey.value(), 6173).toShort(),
                            KeyBlend.blend(DecodeKey.value(), 23579).toShort()
                        )
                    ).append(enabled)
                    .append(SuffixDecoder.decode("", (MaskKey.value() xor 0x53e5).toShort())).toString()
            }
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(a: Int, vararg b: Any?): Any? {
            return when (a % (0x4f9f5f50 xor Constants3.key())) {
                4 -> {
                    val pair = b[0] as IntBoolPair
                    val code = b[1] as Int
                    val enabled = b[2] as Boolean
                    val mask = b[3] as Int
                    b[4]
                    // bit 1 keeps the current code, bit 2 keeps the current flag
                    val newCode = if (FlagBits.mask(mask, 1) != 0) pair.code else code
                    val newEnabled = if ((mask and 2) != 0) pair.enabled else enabled
                    // With mask 0 both passed values are used, while with mask 2 the flag is kept
                    // from pair.
                    IntBoolPair(newCode, newEnabled)
                }
                else -> null
            }
        }
    }

    /**
     * This is the only way for outside callers to reach the private selector, and it passes the
     * number and arguments through unchanged.
     */
    fun dispatch(a: Int, vararg b: Any?): Any? {
        return dispatchMember(a, *b)
    }

    override fun equals(other: Any?): Boolean {
        return dispatchMember(335568, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatchMember(121122) as Int
    }

    override fun toString(): String {
        return dispatchMember(325768) as String
    }


}
