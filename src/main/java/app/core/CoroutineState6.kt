/*
 * Holds the resume state of a suspendable call and, in a companion, checks an index against a
 * size. On resume the continuation stores the result and updates its label. It then restarts
 * Closer2.start with itself as the last argument, and codes it does not handle go to the
 * superclass dispatch. The label and eight untyped slots are public fields, so whoever drives the
 * continuation can write and read them directly.
 */
package app.core

@KeepMarker4
class CoroutineState6(completion: Dispatchable124<*>?) : SuspendContinuation7(completion) {
    @JvmField
    var label: Int = 0

    @JvmField
    var savedResult: Any? = null

    /**
     * None of the eight slots is read or written inside this class.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null
    @JvmField
    var fifth: Any? = null
    @JvmField
    var sixth: Any? = null
    @JvmField
    var seventh: Any? = null
    @JvmField
    var eighth: Any? = null

    private fun suspendDispatch(i: Int, vararg args: Any?): Any? {
        // The fallback forwards the reduced code to super.dispatch, not the raw one.
        val op = i % (0x4f9f5f50 xor KeyState.key())
        when (op) {
            3 -> {
                // The resumed value is stored before the restart, so it is already on this object
                // when Closer2.start is handed this as its only non-null argument.
                savedResult = args[0]
                label = IntBits.merge(this.label,
                    Integer.MIN_VALUE
                )
                return Closer2.start(null,  null,  null,  this)
            }
        }
        return super.dispatch(op, *args)
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return suspendDispatch(i, *args)
    }

    @KeepMarker4
    override fun invokeSuspend(@KeepMarker4 result: Any?): Any? {
       // Resumption always goes through the same switch, with the result as the sole argument.
       return suspendDispatch(264756, result)
    }

    companion object {
        @JvmStatic
        fun checkIndex(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    val index = args[0] as Int
                    val size = args[1] as Int
                    // The range 0 until size is empty when size is zero or negative, so every
                    // index fails there. For index 3 and size 3 the check also fails, since the
                    // range stops at 2.
                    if (index !in 0 until size) {
                        val s = (RandomSource.nextInt() xor  0x569e).toShort().toInt()
                        val s1 =  ShortMath2.xor(RandomSource.nextInt(), 21253).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var position = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = CharCodec.of(c)
                            val code = codec.codeOf(c)
                            codes[position] = codec.charOf(PairMath.combine(s, position) + code - s1)
                            position = SumOps.plus(position, 1)
                        }
                        val decodeString1 = String(codes, 0, position)
                        val decodeString2: String
                        // There are three outcomes. A nonnegative index with a negative size gives
                        // IllegalArgumentException naming the size. A nonnegative index at or past
                        // size gives IndexOutOfBoundsException formatted with the name, index and
                        // size. A negative index gives one formatted with the name and index only.
                        // For index 0 and size -2 the first branch is taken.
                        if (index >= 0) {
                            if (size < 0) {
                                // The value 26 is only the builder's starting capacity, and longer
                                // text still fits.
                                val text = StringBuilder(26)
                                    .append(StringDecoder7.decodeString("",
                                        KeyMixer.combine(SeedProvider.nextInt(), -5844).toShort()))
                                    .append(size).toString()
                                throw IllegalArgumentException(text)
                            }
                            val formatArgs = arrayOf<Any?>(decodeString1,  index,  size)
                            decodeString2 = FormatUtil.format(30700,
                                StringDecoder6.decodeString("",
                                    KeyMixer.combine(SeedProvider.nextInt(), -22365).toShort()
                                ),
                                formatArgs
                            ) as String
                        } else {
                            val formatArgs = arrayOf<Any?>(decodeString1,  index)
                            val key = SeedProvider.nextInt()
                            val s4 = (((-1585).inv() and key) or (key.inv() and 0x630.inv())).toShort().toInt()
                            val formatCodes = IntArray("".length)
                            val formatCursor = CharCursor("")
                            var formatPosition = 0
                            while (formatCursor.hasNext()) {
                                val c = formatCursor.next()
                                val codec = CharCodec.of(c)
                                formatCodes[formatPosition] = codec.charOf(
                                    codec.codeOf(c) - PairMath.combine(IntMath.add(s4, s4), formatPosition)
                                )
                                formatPosition = SumOps.plus(formatPosition, 1)
                            }
                            decodeString2 = FormatUtil.format(30700,
                                String(formatCodes, 0, formatPosition),
                                formatArgs
                            ) as String
                        }
                        throw IndexOutOfBoundsException(decodeString2)
                    }
                    // A valid index is returned unchanged, boxed as Any?.
                    return index
                }
            }
            return null
        }
    }
}
