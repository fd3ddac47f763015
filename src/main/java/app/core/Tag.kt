/*
 * Wraps one String value and routes equality, hashing and string form through keyed dispatch.
 * equals, hashCode and toString each send a fixed key to dispatch2, and the remainder selects the
 * branch. An unmatched remainder returns null, which the callers' casts reject.
 */
package app.core

@Keep2
class Tag private constructor(@field:Keep2 @JvmField val value: String) {
    companion object { }

    @Keep2 override fun toString(): String {
        return dispatch2(key = 233680) as String
    }

    private fun dispatch2(key: Int, vararg args: Any?): Any? {
        when (key % (KeyState.key() xor 0x4f9f5f50)) {
            1749 -> {
                val other = args[0]
                // Identical references match at once, and null or non-Tag arguments do not match.
                // Otherwise tags match when their value strings are equal, which agrees with
                // hashCode below.
                if (this === other) return true
                if (other !is Tag) return false
                return this.value == other.value
            }
            2175 -> return this.value.hashCode()
            // The string form is value placed between two decoded strings, with parameters derived
            // from KeyState.key() and CipherMask.current().
            3460 -> return MessageDecoder.decode(
                "",
                IntMix.mix(KeyState.key(), 32146).toShort(),
                (KeyState.key() xor 0x71a1).toShort()
            ) + this.value + StringDecoder.decode("", IntFold.fold(CipherMask.current(), 8285).toShort())
            else -> return null
        }
    }

    override fun hashCode(): Int {
        return dispatch2(key = 151818) as Int
    }

    override fun equals(@Keep2 other: Any?): Boolean {
        return dispatch2(key = 82326, other) as Boolean
    }

    fun dispatch(key: Int, vararg args: Any?): Any? = dispatch2(key, *args)
}
