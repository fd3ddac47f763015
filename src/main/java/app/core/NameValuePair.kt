/*
 * Immutable pair of a String name and an EntryValue. Its public equals, hashCode and toString each
 * pass a fixed code to dispatchInternal, which selects a branch by the remainder modulo a divisor
 * derived from ModulusProvider.seed(). Equality and hashing depend on both fields, so pairs that
 * compare equal always share a hash. The companion's copy function rebuilds a pair from an
 * existing one under a bit mask, and also maps a byte array, together with each byte's index, into
 * a collection the caller supplies.
 */
package app.core

@Keep2
class NameValuePair(
    @Keep2 @JvmField val name: String,
    @Keep2 @JvmField val value: EntryValue
) {
    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor ModulusProvider.seed())) {
            1 -> name
            2 -> value
            3 -> value
            4 -> name
            // Only exact remainders 1749, 2175 and 3460 serve equals, hashCode and toString; other
            // remainders return a field or null.
            1749 -> {
                val other = os[0]
                this === other || (other is NameValuePair && name == other.name && value == other.value)
            }
            // Mixes the two hashes; for example, a name hash of 1 and a value hash of 2 give 1 *
            // 31 + 2 = 33.
            2175 -> name.hashCode() * 31 + value.hashCode()
            3460 -> {
                val builder = StringBuilder()
                val builder1 = builder.append(
                    RotatedText.reveal("", (NoiseProvider.noise() xor 0x1acc).toShort())
                ).append(name)
                val key = (MaskProvider.mask() xor -27903).toShort().toInt()
                val offset = (MaskProvider.mask() xor 0xffff8a13.toInt()).toShort().toInt()
                val chars = IntArray("".length)
                val cursor = CodePointCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val codec = GlyphCodec.of(cp)
                    chars[n] = codec.encode(codec.decode(cp) - (key + n) - offset)
                    n++
                }
                // The text is the prefix, then the name, a generated separator, the value, and a
                // generated suffix; the separator and suffix are built by the code-point loops.
                val builder2 = builder1.append(String(chars, 0, n)).append(value)
                val key2 = KeyMixer.mix(SaltProvider.salt(), 5200).toShort().toInt()
                val offset2 = (SaltProvider.salt() xor 0x376d).toShort().toInt()
                val chars2 = IntArray("".length)
                val cursor2 = CodePointCursor("")
                var n2 = 0
                while (cursor2.hasNext()) {
                    val cp = cursor2.next()
                    val codec = GlyphCodec.of(cp)
                    val decoded = codec.decode(cp)
                    val shift = key2 + n2
                    chars2[n2] = codec.encode(IntSummer.sum(shift + decoded, offset2))
                    n2++
                }
                builder2.append(String(chars2, 0, n2)).toString()
            }
            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInternal(i, *os)
    override fun equals(@Keep2 other: Any?): Boolean = dispatchInternal(109185, other) as Boolean
    override fun hashCode(): Int = dispatchInternal(17523) as Int
    @Keep2
    override fun toString(): String = dispatchInternal(272050) as String

    companion object {
        @JvmStatic
        fun copy(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor ModulusProvider.seed())) {
                6 -> {
                    val item = os[0] as NameValuePair
                    var first = os[1] as String?
                    var second = os[2] as EntryValue?
                    val mask = os[3] as Int
                    // Bits of the mask select which fields are taken from the original.
                    if ((mask and 1) != 0) {
                        first = item.name
                    }
                    if ((mask and 2) != 0) {
                        second = item.value
                    }
                    // When a mask bit is clear, the matching argument must be non-null, or the !!
                    // throws NullPointerException; for example, a mask of 3 gives an exact copy of
                    // item and ignores both arguments.
                    NameValuePair(first!!, second!!)
                }
                7 -> {
                    val bytes = os[0] as ByteArray
                    @Suppress("UNCHECKED_CAST")
                    val destination = os[1] as MutableCollection<Any?>
                    val transform = os[2] as UBinaryOp
                    var index = 0
                    for (b in bytes) {
                        // The position is captured before the index advances, so transform
                        // receives each byte's index before that step.
                        val position = index
                        index = IntAdder.add(index, 1)
                        destination.add(transform.invoke(position, b))
                    }
                    // Returns the same collection that was passed in, now holding one result per
                    // byte in array order.
                    destination
                }
                else -> null
            }
        }
    }
}
