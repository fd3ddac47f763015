/*
 * Wraps a list of Request objects as a Request2. Its equals, hashCode, toString and generic invoke
 * all pass fixed or caller codes into one private dispatcher that picks a case from the code
 * modulo a DispatchSeed-based value. The companion adds a static helper that totals the data of a
 * sequence of ShortBoxer values.
 */
package app.core

class ItemList11 @Keep2 constructor(items: List<Request>?) : Request2() {
    @JvmField
    @Keep2
    val items: List<Request>

    init {
        // A null list is rejected during construction, so every dispatcher case can read items
        // without a null check.
        if (items == null) {
            val seed = BuildSeed.value()
            throw NullPointerException(TwoKeyText.decode("",
                (seed xor 29892).toShort(), IntFlip.of(BuildSeed.value(), 11772).toShort()))
        }
        this.items = items
    }

    private fun dispatch(i: Int, vararg callbackArr: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> items
            1749 -> {
                // Equality compares the lists. The same instance is equal at once. Another
                // Request2 is asked for its list through invoke(3838), and that result is compared
                // with items by List.equals. Any other type is unequal.
                val other = callbackArr[0]
                val isEqual = when {
                    other === this -> true
                    other is Request2 -> items == (other.invoke(3838) as List<*>?)
                    else -> false
                }
                isEqual
            }

            // The hash is the list's hashCode combined with 1000003 through IntXor, so equal lists
            // give equal hashes.
            2175 -> IntXor.of(items.hashCode(), 1000003)
            3460 -> {
                // The text form is a decoded prefix, then the list's own toString, then a suffix
                // decoded one code point at a time.
                val builder = StringBuilder()
                    .append(CodedText.decode("", (DispatchSeed.value() xor 0x5fee).toShort())).append(items)
                val key = (DispatchSeed.value() xor 24217).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodeReader("")
                var n = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = GlyphCodec.forCode(c)
                    // Each code point is lowered by twice the key plus its position n, so the
                    // offset grows by one per character. n also counts the filled slots of codes
                    // and bounds the String built from them.
                    codes[n] = codec.encode(codec.decode(c) - IntSum.of(IntSum.of(key, key), n))
                    n = IntAdd.of(n, 1)
                }
                builder.append(String(codes, 0, n)).toString()
            }
            else -> null
        }
    }

    override fun invoke(i: Int, vararg objArr: Any?): Any? = dispatch(i, *objArr)
    /**
     * Each override casts the dispatcher's result to its own return type, so these overrides rely
     * on their fixed codes reaching the matching cases.
     */
    override fun equals(other: Any?): Boolean = dispatch(155229, other) as Boolean
    override fun hashCode(): Int = dispatch(190188) as Int
    override fun toString(): String = dispatch(176125) as String


    companion object {
        @JvmStatic
        fun invokeStatic(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                4 -> {
                    @Suppress("UNCHECKED_CAST")
                    val values = objArr[0] as Iterable<ShortBoxer>
                    var result = 0
                    for (value in values) {
                        // Each element's data is widened to Int, put through IntMask with 65535
                        // and then UIntValue, and added to the running total. An empty iterable
                        // returns 0.
                        result = IntPlus.of(result, UIntValue.of(IntMask.of(value.data.toInt(), 65535)))
                    }
                    return result
                }
            }
            return null
        }
    }
}
