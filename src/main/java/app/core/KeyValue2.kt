/*
 * Holds a mutable pair of key and value strings with value-based equality, hashing and a text
 * form. All of these go through one selector dispatcher, which also offers getters and setters.
 * The companion's static dispatcher adds three helpers: a no-match test over characters, a zip of
 * an IntArray with an Iterable, and a copy that keeps chosen fields from an existing pair.
 */
package app.core

class KeyValue2(key: String, value: String) {
    @JvmField
    var key: String

    @JvmField
    var value: String

    init {
        this.key = key
        this.value = value
    }

    // The selector is reduced modulo a runtime key before it picks a branch.
    private fun instanceDispatch(i: Int, vararg arg: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> return this.key
            2 -> return this.value
            // Selectors 1 and 3 both read the key; the setters below fall through and return null.
            3 -> return this.key
            4 -> {
                val key = arg[0] as String
                this.key = key
            }
            5 -> {
                val value = arg[0] as String
                this.value = value
            }
            1749 -> {
                // Identity short-circuits first; otherwise another KeyValue2 is equal only if both
                // strings are equal.
                if (this === arg[0]) return true
                return arg[0] is KeyValue2 && this.key == (arg[0] as KeyValue2).key && this.value == (arg[0] as KeyValue2).value
            }
            // This stays consistent with equals; key "a" and value "b" give 97 * 31 + 98 = 3105.
            2175 -> return this.key.hashCode() * 31 + this.value.hashCode()
            3460 -> {
                val builder = StringBuilder()
                val seed = StringSeed.value()
                val shift = (seed xor 1721).toShort()
                val mask = KeyFold.fold(StringSeed.value(), 28894).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                // Decodes the text placed before the key.
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val category = CodePointCategory.of(codePoint)
                    val decoded = category.decode(codePoint)
                    codes[length] = category.encode(IntSum.of(IntMath.add(shift + length, decoded), mask.toInt()))
                    length++
                }
                // The decoded prefix comes first, then the key, a separator, the value and a
                // suffix.
                val withKey = builder.append(String(codes, 0, length)).append(this.key)
                val separatorMask = KeyBlend.blend(StringSeed.value(), 2483).toShort()
                val separatorSeed = StringSeed.value()
                val withValue = withKey.append(
                    PairKeyDecoder.decode("", separatorMask, (separatorSeed xor 14873).toShort())
                ).append(this.value)
                val suffixSeed = DispatchKey.value()
                return withValue.append(RetryOnError.decodeString("", (suffixSeed xor 3542).toShort())).toString()
            }
        }
        return null
    }


    fun dispatch(i: Int, vararg args: Any?): Any? = instanceDispatch(i,  *args)
    /**
     * Each of these overrides casts the dispatcher's result, so its selector must reduce to the
     * equality, hash or text branch.
     */
    override fun equals(other: Any?): Boolean = instanceDispatch(239643, other) as Boolean
    override fun hashCode(): Int = instanceDispatch(378201) as Int
    override fun toString(): String = instanceDispatch(226006) as String

    companion object {

        private fun staticDispatch(i: Int, vararg arg: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                7 -> {
                    val charSequence = arg[0] as CharSequence
                    val key = arg[1] as Predicate16

                    // True only when no character matches the predicate.
                    for (i in charSequence.indices) {
                        if (
                            key.dispatch(193148, charSequence[i])
                                as Boolean
                        ) {
                            return false
                        }
                    }
                    return true
                }
                8 -> {
                    val left = arg[0] as IntArray
                    val right = arg[1] as Iterable<*>
                    val transform = arg[2] as PairTransform
                    var left_index = 0
                    // Capacity is the smaller of the array length and the Iterable's size, with 10
                    // used when the Iterable has no size.
                    val minCount = Math.min(ListUtils.sizeOrDefault(right, 10), left.size)
                    val ret = ArrayList<Any?>(minCount)
                    for (element in right) {
                        // Stops at the shorter input: three ints and two elements give two
                        // results, each built from the int and the element at the same position.
                        if (left_index >= left.size) break
                        val next = IntMath.add(left_index, 1)
                        ret.add(transform.invoke(IntBoxing.box(IntArrayAccess.get(left, left_index)), element))
                        left_index = next
                    }
                    return ret
                }
                9 -> {
                    val destination = arg[0] as KeyValue2
                    // Bit 0 of the mask keeps the destination's key, and when it is clear the
                    // supplied key is used; the value is chosen the same way through the
                    // BitMask.bits test with 2.
                    val key = if ((arg[3] as Int and 1) != 0) destination.key else arg[1] as String
                    val value = if (BitMask.bits(arg[3] as Int, 2) != 0) destination.value else arg[2] as String
                    // Each call builds a new pair and leaves the destination unchanged.
                    return KeyValue2(key, value)
                }
            }
            return null
        }

        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? = staticDispatch(i,  *args)

    }
}
