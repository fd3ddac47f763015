/*
 * Describes a resource under EmptyTag.RESOURCE by optional name, alias and tag arrays plus an
 * optional prefix and suffix. The one-name constructor fills only names. Dispatch returns these
 * parts, the first name, a computed constant string, or a combined text form. The companion's
 * dispatchStatic takes a ShortArray and an amount. A non-negative amount yields a list from
 * ArraySlicer; a negative one throws IllegalArgumentException.
 */
package app.core

class ResourceSpec(val names: Array<out String>?,
                   val aliases: Array<out String>?,
                   val tags: Array<out String>?,
                   val prefix: String?,
                   val suffix: String?) : BaseDescriptor(EmptyTag.RESOURCE) {
    constructor(name: String) : this(arrayOf(name), null, null, null, null)

    // Resolves an operation id to the matching member.
    private fun dispatchInternal(id: Int, vararg args: Any?): Any? {
        val index = id % (0x4f9f5f50 xor CipherKey.current())
        val result: Any?
        when (index) {
            1 -> result = tags
            2 -> result = suffix
            3 -> result = aliases
            4 -> {
                val array = names
                // A null or empty names array gives null; ["a", "b"] gives "a".
                result = if (array == null || array.isEmpty()) null else array[0]
            }
            5 -> {
                // Decodes an obfuscated constant string.
                val key = KeyMixer.mix(CipherKey.current(), 25699).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    // The shift is twice the key plus the character's position, so each position's
                    // code point is shifted differently.
                    var sum = key + key
                    var carry = count
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codePoints[count] = codec.encode(SumOps.add(sum, decoded))
                    count = PlusOps.add(count, 1)
                }
                result = String(codePoints, 0, count)
            }
            6 -> result = prefix
            7 -> result = names
            17 -> {
                // 30 is only the starting capacity, since the builder grows as needed. The fixed
                // append order of names, aliases, tags, prefix and suffix sets the layout of the
                // text.
                val builder = StringBuilder(30)
                ArrayAppender.appendNames(53735, names, builder)
                ArrayAppender.appendNames(53735, aliases, builder)
                ArrayAppender.appendNames(53735, tags, builder)
                AppException.joinMessages(260919, prefix, builder)
                AppException.joinMessages(260919, suffix, builder)
                result = builder.toString()
            }
            else -> return super.dispatch(index, *args)
        }
        return result
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchInternal(id, *args)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor CipherKey.current())) {
                10 -> {
                    val values = args[0] as ShortArray
                    val amount = args[1] as Int
                    if (amount >= 0) {
                        val remaining = values.size - amount
                        // The count passed on is size minus amount, floored at zero. For 5 values,
                        // amount 2 passes 3, while amount 7 passes 0.
                        return ArraySlicer.dispatchStatic(7676, values, if (remaining < 0) 0 else remaining) as List<*>
                    }
                    // A negative amount builds a message from a head piece, the amount itself and
                    // a tail piece, then throws.
                    val builder = StringBuilder()
                    val headKey = KeyMixer.mix(SaltSource.current(), -12507).toShort().toInt()
                    val headOffset = KeyBlender.blend(SaltSource.current(), -16545).toShort().toInt()
                    val headPoints = IntArray("".length)
                    val headReader = CodePointReader("")
                    var headCount = 0
                    while (headReader.hasNext()) {
                        val codePoint = headReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        var sum = headKey
                        var carry = headCount
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        headPoints[headCount] = codec.encode(PlusOps.add(sum, decoded) - headOffset)
                        headCount = (headCount and 1) + (headCount or 1)
                    }
                    val message = builder.append(String(headPoints, 0, headCount)).append(amount)
                    val tailKey = KeyMixer.mix(NoiseSource.current(), 27288).toShort().toInt()
                    val tailPoints = IntArray("".length)
                    val tailReader = CodePointReader("")
                    var tailCount = 0
                    while (tailReader.hasNext()) {
                        val codePoint = tailReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        // The sum starts at twice tailKey and the loop adds tailKey once more.
                        // Each character's position and decoded value are then added.
                        var sum = tailKey + tailKey
                        var carry = tailKey
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        tailPoints[tailCount] = codec.encode(SumOps.add(sum, tailCount) + decoded)
                        tailCount = PlusOps.add(tailCount, 1)
                    }
                    val text = message.append(String(tailPoints, 0, tailCount)).toString()
                    throw IllegalArgumentException(text.toString())
                }
                else -> return null
            }
        }
    }
}
