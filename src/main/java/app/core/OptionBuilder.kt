/*
 * Holds four nullable option fields that callers fill through the numeric entry point `invoke`,
 * then turns them into an `ItemKey2` with `build`. Each setter case returns the builder itself, so
 * calls can be chained before `build`. `build` checks every field, joins a text part for each
 * missing one into one message, and throws if that message is non-empty. The companion adds a
 * separate helper that strips a parent prefix from a `ScopedName`.
 */
package app.core

class OptionBuilder : ValueHolder18() {
    var position: Int? = null
    var label: String? = null
    var value: String? = null
    var enabled: Boolean? = null

    companion object RelationUtils {
        @JvmStatic
        fun resolveRelative(fullName: ScopedName, parent: ScopedName): ScopedName {
            var name = fullName
            return if (NameRelations.invokeStatic(349175, name, parent) as Boolean && !(parent.call(226386) as Boolean)) {
                if (name == parent) {
                    ScopedName.EMPTY
                } else {
                    ScopedName((name.call(211036) as String)
                        .substring((parent.call(153481) as String).length + 1))
                }
            } else name
        }
    }

    override fun invoke(i: Int, vararg os: Any?): Any? {
        // The incoming id is reduced modulo a divisor derived from `KeyState.key()` before
        // matching, so the same case can be reached by several raw ids.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> return build()
            2 -> {
                val newValue = os[0] as String?
                if (newValue == null) {
                    throw NullPointerException(OffsetDecoder.decode("", ShortMath2.xor(RandomSource.nextInt(), 29203).toShort(),
                        (RandomSource.nextInt() xor 0x638d).toShort()))
                }
                value = newValue
                return this
            }
            3 -> {
                // The cast to a non-null type throws when `os[0]` is null, so this setter and the
                // one below also reject null.
                enabled = os[0] as Boolean
                return this
            }
            4 -> {
                position = os[0] as Int
                return this
            }
            5 -> {
                val newLabel = os[0] as String?
                if (newLabel != null) {
                    label = newLabel
                    return this
                }
                val shift = ForwardingCollection.xor(RandomSource3.nextInt(), -11719).toShort()
                // The array is sized to the source's UTF-16 length, which is never smaller than
                // its code point count, so `codes[count]` stays in range.
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var count = 0
                // decode the obfuscated message
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = CharMapper.of(codePoint)
                    var code = mapper.toCode(codePoint)
                    // Each output code is the input code plus three times `shift` plus the index;
                    // with shift 2, index 0 and code 100 the result is 106.
                    var sum = shift + shift + shift + count
                    // carry-propagating addition: sum += code
                    while (code != 0) {
                        val partial = sum xor code
                        code = (sum and code) shl 1
                        sum = partial
                    }
                    codes[count] = mapper.fromCode(sum)
                    count = Arith.add(count, 1)
                }
                throw NullPointerException(String(codes, 0, count))
            }
            else -> return null
        }
    }

    fun build(): ItemKey2 {
        var errorMessage = ""
        // Each missing field appends its own text, so the final message lists every absent field,
        // not just the first.
        if (position == null) {
            val seed = RandomSeeds.nextSeed()
            // The masking expression equals `seed xor 0x5f36`.
            errorMessage = "" + ShiftDecoder.decode("", ((seed or 0x5f36) and (seed.inv() or 24374.inv())).toShort())
        }
        if (label == null) {
            val builder = StringBuilder().append(errorMessage)
            val firstSeed = RandomSeeds.nextSeed()
            // This masking equals `firstSeed xor 745`, and the one two lines below equals
            // `secondSeed xor 32199`.
            val first = ((745.inv() and firstSeed) or (firstSeed.inv() and 0x2e9)).toShort()
            val secondSeed = RandomSeeds.nextSeed()
            val second = ((secondSeed or 0x7dc7) and (secondSeed.inv() or 32199.inv())).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var count = 0
            // decode the obfuscated message part
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                // Each output code is the input code minus `first`, minus the index, minus
                // `second`; with code 100, first 3, second 4 and index 1 the result is 92.
                codes[count] = mapper.fromCode(mapper.toCode(codePoint) - (first + count) - second)
                count = IntMath.add(count, 1)
            }
            errorMessage = builder.append(String(codes, 0, count)).toString()
        }
        if (value == null) {
            val firstSeed = RandomSeeds.nextSeed()
            val secondSeed = RandomSeeds.nextSeed()
            errorMessage += DualKeyDecoder.decode("",
                ((firstSeed or 0x1b5b) and (firstSeed.inv() or 7003.inv())).toShort(),
                ((6646.inv() and secondSeed) or (secondSeed.inv() and 0x19f6)).toShort())
        }
        if (enabled == null) {
            val employee = ShortMath2.xor(RandomSource.nextInt(), 18203).toShort()
            val sign2 = BooleanBoxerKt.mix(RandomSource.nextInt(), 17701).toShort()
            errorMessage += TextCodecKt.decodeString("", employee, sign2)
        }

        if (errorMessage.isNotEmpty()) {
            throw IllegalStateException(XorDecoder.decode("", (KeyState.key() xor 0x1c3c).toShort()) + errorMessage)
        }

        // Each `!!` throws if its field is still null.
        return ItemKey2(position!!, label!!, value!!, enabled!!)
    }
}
