/*
 * Holds a nullable key and value in read-only fields and gives them entry-style equality, hashing
 * and text. equals, hashCode and toString each pass a fixed id into the private handle, which
 * picks a branch by the remainder of id against a divisor mixed from KeyState.key(); the static
 * dispatch offers a separate checker helper. Equality accepts any KeyValueEntry and reads its
 * parts through that entry's dispatch.
 */
package app.core

@Retained
class KeyValuePair private constructor(
    @Retained @JvmField val key: EntryKey?,
    @Retained @JvmField val value: EntryValue?,
) : KeyValueEntry() {
    @Suppress("UNUSED_PARAMETER")
    constructor(key: EntryKey?, value: EntryValue?, marker: Byte) : this(key, value)

    companion object {
        // Returns the checker's message when the target does not pass it.
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                6 -> {
                    val checker = args[0] as Checker
                    val target = args[1] as CheckTarget
                    return if (!(checker.dispatch(91139, target) as Boolean)) checker.dispatch(165247) as String? else null
                }

                else -> return null
            }
        }
    }

    private fun handle(id: Int, vararg args: Any?): Any? {
        val result: Any?
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            1 -> result = this.value
            2 -> result = this.key
            1749 -> {
                val other = args[0]
                var equal = true
                // The same instance is equal at once; a non-KeyValueEntry is unequal; otherwise
                // keys and then values are compared null-safely, with the other entry's key and
                // value read through its dispatch.
                if (other !== this) {
                    if (other is KeyValueEntry) {
                        val key = this.key
                        if (if (key == null) other.dispatch(299288) as EntryKey? == null else key.equals(other.dispatch(99764) as EntryKey?)) {
                            val value = this.value
                            val otherValue = other.dispatch(19186) as EntryValue?
                            if (if (value == null) otherValue != null else !value.equals(otherValue)) {
                                equal = false
                            }
                        } else {
                            equal = false
                        }
                    } else {
                        equal = false
                    }
                }
                result = equal
            }

            2175 -> {
                val key = this.key
                var valueHash = 0
                val keyHash: Int
                if (key == null) {
                    keyHash = 0
                } else {
                    keyHash = key.hashCode()
                }
                // 0xf4243 is 1000003, and (k or c) and (k.inv() or c.inv()) equals k xor c, so
                // mixed is (keyHash xor 1000003) * 1000003 with Int overflow wrapping.
                val mixed = ((keyHash or 0xf4243) and (keyHash.inv() or 1000003.inv())) * 1000003
                val value = this.value
                if (value != null) {
                    valueHash = value.hashCode()
                }
                // This is valueHash xor mixed. With key and value both null, mixed is 1000003 *
                // 1000003 wrapped to -721379959, which is also the result.
                result = (valueHash.inv() and mixed) or (mixed.inv() and valueHash)
            }

            3460 -> {
                // The text is a decoded prefix, the key, a decoded middle, the value and a decoded
                // tail; StringBuilder.append writes a null key or value as null.
                val builder = StringBuilder(
                    KeyedDecoder.decode("", Joiner.join(SaltState.value(), 24989).toShort()),
                ).append(this.key)
                val seed = MaskState.value()
                val shift = (((-25077).inv() and seed) or (seed.inv() and 0x61f4.inv())).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val mapper = CharMapper.of(c)
                    val code = mapper.toCode(c)
                    // doubles the shift by carry propagation
                    var doubled = shift.toInt()
                    var carry = shift.toInt()
                    while (carry != 0) {
                        val sum = doubled xor carry
                        carry = (doubled and carry) shl 1
                        doubled = sum
                    }
                    // Each code drops by twice the shift plus its position; the loop below then
                    // adds 1 to index by carry propagation.
                    codes[index] = mapper.fromCode(code - IntSum.sum(doubled, index))
                    var increment = 1
                    while (increment != 0) {
                        val sum = index xor increment
                        increment = (index and increment) shl 1
                        index = sum
                    }
                }
                val middle = builder.append(String(codes, 0, index)).append(this.value)
                val tailShift = (ShiftState.value() xor 0x3891).toShort()
                val tailCodes = IntArray("".length)
                val tailCursor = CharCursor("")
                var tailIndex = 0
                while (tailCursor.hasNext()) {
                    val c = tailCursor.next()
                    val mapper = CharMapper.of(c)
                    // Tail codes drop by tailShift plus position; tailIndex counts the filled
                    // slots.
                    tailCodes[tailIndex] = mapper.fromCode(mapper.toCode(c) - (tailShift + tailIndex))
                    tailIndex = IntAdd.add(tailIndex, 1)
                }
                result = middle.append(String(tailCodes, 0, tailIndex)).toString()
            }

            else -> return null
        }
        return result
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    override fun equals(other: Any?): Boolean = handle(228132, other) as Boolean

    override fun hashCode(): Int = handle(32871) as Int

    override fun toString(): String = handle(279724) as String
}
