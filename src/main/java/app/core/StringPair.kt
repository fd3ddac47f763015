/*
 * Holds a mutable pair of strings whose getters, setters, equality, hash and text form are all
 * served by one selector-driven dispatcher. toString, hashCode and equals each forward a fixed
 * selector to dispatchValue, and the public dispatch passes any selector through unchanged. The
 * companion's copy builds a new pair from an existing one, letting bits of a mask choose which
 * fields come from the original. The companion also offers a bit-length helper on integers.
 */
package app.core

@ys
data class StringPair(@ys var key: String, @ys var value: String) {

    /**
     * Remainders 1 and 3 both return key, and 2 and 4 both return value. Remainders 5 and 6
     * replace key and value from args[0] and return null.
     */
    private fun dispatchValue(selector: Int, vararg args: Any?): Any? = when (selector % (0x4f9f5f50 xor KeyState.key())) {
        4 -> value
        1749 -> {
            when {
                // Identity is checked first. After the type check, key and then value are compared
                // with Kotlin's !=, which calls equals, so distinct pairs holding equal strings
                // still match.
                this === args[0] -> true
                args[0] !is StringPair -> false
                key != (args[0] as StringPair).key -> false
                value != (args[0] as StringPair).value -> false
                else -> true
            }
        }
        1 -> key
        2 -> value
        2175 -> {
            // Example: key "a" (hash 97) and value "b" (hash 98) give 31 * 97 + 98 = 3105.
            // Swapping them gives 31 * 98 + 97 = 3135, so the order of the fields changes the
            // hash.
            var result = key?.hashCode() ?: 0
            result = 31 * result + (value?.hashCode() ?: 0)
            result
        }
        3 -> key
        6 -> {
            value = args[0] as String
            null
        }
        5 -> {
            key = args[0] as String
            null
        }
        3460 -> {
            // The text is assembled in this order: the prefix from CloseablePaint3.decode, then
            // key, then a separator built from a literal, then value, then a tail built from a
            // one-character literal.
            val builder = StringBuilder()
                .append(CloseablePaint3.decode("", (KeyState.key() xor 0x13f6).toShort(), KeyMix.combine(KeyState.key(), 6273).toShort()))
                .append(key)
            val seed = KeyState.key()
            // (a or b) and (a.inv() or b.inv()) equals a xor b. shift is therefore the key xor
            // 4100, cut to 16 bits and sign-extended.
            val shift = ((seed or 0x1004) and (seed.inv() or 4100.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val glyph = GlyphMapper.forCodePoint(codePoint)
                val index = glyph.toIndex(codePoint)
                // Each glyph index is moved by the IntSum.of result plus the character's position,
                // so every later character is offset one step further than the one before it.
                val offset = IntSum.of(shift + shift, shift) + count
                codes[count] = glyph.fromIndex(offset + index)
                count = IntSum.of(count, 1)
            }
            builder.append(String(codes, 0, count)).append(value)
            val tailSeed = AuxKeyState.key()
            // The same xor identity applies here: tailShift is the auxiliary key xor -19419,
            // truncated to a signed 16-bit value. Each index is then offset by twice tailShift
            // plus its position.
            val tailShift = ((tailSeed or -19419) and (tailSeed.inv() or (-19419).inv())).toShort().toInt()
            val tailCodes = IntArray("\t".length)
            val tailReader = CodePointReader("\t")
            var tailCount = 0
            while (tailReader.hasMore()) {
                val codePoint = tailReader.nextCodePoint()
                val glyph = GlyphMapper.forCodePoint(codePoint)
                val index = glyph.toIndex(codePoint)
                tailCodes[tailCount] = glyph.fromIndex(tailShift + tailShift + tailCount + index)
                tailCount = IntSum.of(tailCount, 1)
            }
            builder.append(String(tailCodes, 0, tailCount)).toString()
        }
        else -> null
    }

    @ys
    override fun toString(): String = dispatchValue(210658) as String

    fun dispatch(selector: Int, vararg args: Any?): Any? = dispatchValue(selector, *args)

    override fun hashCode(): Int = dispatchValue(2175) as Int

    override fun equals(@ys other: Any?): Boolean = dispatchValue(312546, other) as Boolean

    companion object {

        @JvmStatic
        fun copy(selector: Int, vararg args: Any?): Any? = when (selector % (0x4f9f5f50 xor KeyState.key())) {
            // Returns the bit length of the argument. For 5 (binary 101) there are 29 leading
            // zeros, giving 3. For 0 the result is 0, and any negative value gives 32.
            8 -> 32 - Integer.numberOfLeadingZeros(args[0] as Int)
            9 -> {
                val original = args[0] as StringPair
                val key = args[1] as String
                val value = args[2] as String
                val i = args[3] as Int
                val any = args[4]
                // Each field comes from original when its test on i is nonzero: BitAnd.of with 1
                // for the key and FlagMask.of with 2 for the value. Otherwise the field comes from
                // the strings passed in args[1] and args[2].
                StringPair(
                    if (BitAnd.of(i, 1) != 0) original.key else key,
                    if (FlagMask.of(i, 2) != 0) original.value else value
                )
            }
            else -> null
        }
    }
}
