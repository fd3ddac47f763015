/*
 * Wraps a raw Long as an unsigned 64-bit value. Its private operators forward data and the operand
 * to the companion's call, which picks a case and works only on raw Longs. Byte, Short and Int
 * operands are widened and reduced to their unsigned value before use, so a negative byte such as
 * -1 counts as 255. Division, remainder, comparison, conversion to Double and decimal formatting
 * are handed to helper objects. dispatch gives instance access to the raw bits, comparison,
 * equality, a 32-bit fold and the text form.
 */
package app.core

@Preserved
@JvmInline
@ExperimentalUnsignedTypes
value class ULong @Preserved @PublishedApi internal constructor(@PublishedApi internal val data: Long) : Comparable<ULong> {

    /**
     * Each operator only passes data, the operand and its own id to call. The id picks a case only
     * after the seeded remainder, and the result is cast to the declared type.
     */
    @Preserved
    private fun div(other: Byte): Long = call(168840, data, other) as Long

    @Preserved
    private fun toUnsignedLong(): Long = call(92137, data) as Long

    @Preserved
    private fun or(other: Long): Long = call(38394, data, other) as Long

    @Preserved
    private fun times(other: Short): Long = call(264792, data, other) as Long

    @Preserved
    private fun minus(other: Int): Long = call(153502, data, other) as Long

    @Preserved
    private fun toInt(): Int = call(341536, data) as Int

    @Preserved
    private fun minus(other: Byte): Long = call(72923, data, other) as Long

    @Preserved
    private fun plus(other: Int): Long = call(276291, data, other) as Long

    /**
     * Unlike the other operators, this returns an UnsignedLongRange built from the two raw Longs.
     */
    @Preserved
    private fun rangeTo(other: Long): UnsignedLongRange = call(360707, data, other) as UnsignedLongRange

    @Preserved
    private fun inv(): Long = call(291631, data) as Long

    @Preserved
    private fun inc(): Long = call(80595, data) as Long

    @Preserved
    private fun times(other: Long): Long = call(126658, data, other) as Long

    @Preserved
    private fun minus(other: Long): Long = call(249426, data, other) as Long

    @Preserved
    private fun toFloat(): Float = call(176544, data) as Float

    @Preserved
    private fun toUnsignedShort(): Short = call(30746, data) as Short

    @Preserved
    private fun div(other: Long): Long = call(118960, data, other) as Long

    @Preserved
    private fun toUnsignedInt(): Int = call(257127, data) as Int

    @Preserved
    private fun div(other: Short): Long = call(107451, data, other) as Long

    /**
     * toLong is the only public member here apart from dispatch, compareTo and toString.
     */
    @Preserved
    fun toLong(): Long = call(222590, data) as Long

    @Preserved
    private fun times(other: Int): Long = call(257117, data, other) as Long

    @Preserved
    private fun rem(other: Long): Long = call(260947, data, other) as Long

    @Preserved
    private fun compareTo(other: Short): Int = call(115118, data, other) as Int

    @Preserved
    private fun compareTo(other: Byte): Int = call(314640, data, other) as Int

    @Preserved
    private fun minus(other: Short): Long = call(207221, data, other) as Long

    @Preserved
    private fun rem(other: Byte): Long = call(15378, data, other) as Long

    @Preserved
    private fun shl(bitCount: Int): Long = call(260950, data, bitCount) as Long

    @Preserved
    private fun plus(other: Short): Long = call(95953, data, other) as Long

    @Preserved
    private fun plus(other: Long): Long = call(61418, data, other) as Long

    @Preserved
    private fun dec(): Long = call(42218, data) as Long

    @Preserved
    private fun toDouble(): Double = call(80618, data) as Double

    @Preserved
    private fun and(other: Long): Long = call(188017, data, other) as Long

    @Preserved
    private fun toUnsignedByte(): Byte = call(234104, data) as Byte

    @Preserved
    private fun toByte(): Byte = call(195727, data) as Byte

    @Preserved
    private fun xor(other: Long): Long = call(234108, data, other) as Long

    @Preserved
    private fun rem(other: Int): Long = call(199556, data, other) as Long

    @Preserved
    private fun plus(other: Byte): Long = call(92113, data, other) as Long

    @Preserved
    private fun times(other: Byte): Long = call(57591, data, other) as Long

    @Preserved
    private fun rem(other: Short): Long = call(30729, data, other) as Long

    @Preserved
    private fun shr(bitCount: Int): Long = call(303158, data, bitCount) as Long

    @Preserved
    private fun compareTo(other: Int): Int = call(23029, data, other) as Int

    @Preserved
    private fun toShort(): Short = call(26904, data) as Short

    @Preserved
    private fun div(other: Int): Long = call(287789, data, other) as Long

    /**
     * Unmatched remainders return null rather than failing, so callers must allow for a null
     * result.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> data
            // args[0] must be a ULong, otherwise ClassCastException. Both raw values go to the
            // same comparison that compareTo uses.
            1564 -> UnsignedComparison.call(92089, data, (args[0] as ULong).data) as Int
            1749 -> call(272443, data, args[0]) as Boolean
            2175 -> {
                // ushr shifts in zeros, so the sign bit of data does not smear into high. For data
                // 0x0000000100000002, high is 1, the xor is 0x0000000100000003, and toInt keeps 3.
                val high = data ushr 32
                // data xor high, folded to an int
                ((high.inv() and data) or ((-1L xor data) and high)).toInt()
            }
            3460 -> toString()
            else -> null
        }
    }

    override operator fun compareTo(other: ULong): Int {
        // Ordering is left entirely to UnsignedComparison with both raw Longs.
        return UnsignedComparison.call(92089, data, other.data) as Int
    }

    override fun toString(): String {
        // Formats data in radix 10 through UnsignedLongFormatter.
        return UnsignedLongFormatter.uselessUniqueName(203363, data, 10) as String
    }

    companion object {
        /**
         * All 64 bits are set, which read as unsigned is 18446744073709551615, the largest value.
         * MIN_VALUE is zero.
         */
        const val MAX_VALUE: Long = -1L
        const val MIN_VALUE: Long = 0L
        const val SIZE_BYTES: Int = Long.SIZE_BYTES
        const val SIZE_BITS: Int = Long.SIZE_BITS

        @JvmStatic
        fun call(id: Int, vararg args: Any?): Any? {
            // Operands arrive boxed, and each case casts them, so a wrong argument type throws
            // ClassCastException. Unmatched remainders return null, which fails in any member that
            // casts the result to a non-null type.
            return when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
                4 -> (args[0] as Long) and (args[1] as Long)
                5 -> ULong(args[0] as Long)
                6 -> {
                    val value = args[0] as Long
                    // the byte masked to its unsigned value
                    val other = -1L - ((-1L - (args[1] as Byte).toLong()) or (-1L - 255L))
                    UnsignedComparison.call(92089, value, other) as Int
                }
                7 -> {
                    val value = args[0] as Long
                    // The Int is widened and passed to MaskOps.mask with the 32-bit all-ones value
                    // before comparing.
                    val other = MaskOps.mask((args[1] as Int).toLong(), 4294967295L)
                    UnsignedComparison.call(92089, value, other) as Int
                }
                8 -> {
                    val value = args[0] as Long
                    val other = MaskOps.mask((args[1] as Short).toLong(), 65535L)
                    UnsignedComparison.call(92089, value, other) as Int
                }
                // Cases 9, 44 and 49 return the raw bits unchanged.
                9 -> args[0] as Long
                10 -> null
                // Decrements by adding -1 through AddHelper. Case 18 increments by adding 1 the
                // same way.
                11 -> AddHelper.add(args[0] as Long, -1L)
                12 -> {
                    val value = args[0] as Long
                    // Masked with a plain and: byte -1 becomes 255, so division never sees a
                    // negative narrow divisor.
                    val other = (args[1] as Byte).toLong() and 0xffL
                    UnsignedDivision.call(303138, value, other) as Long
                }
                13 -> {
                    val value = args[0] as Long
                    val other = args[1] as Long
                    UnsignedDivision.call(303138, value, other) as Long
                }
                14 -> {
                    val value = args[0] as Long
                    val other = MaskOps.mask((args[1] as Int).toLong(), 4294967295L)
                    UnsignedDivision.call(303138, value, other) as Long
                }
                15 -> {
                    val value = args[0] as Long
                    // Short -1 becomes 65535 before dividing.
                    val other = (args[1] as Short).toLong() and 0xffffL
                    UnsignedDivision.call(303138, value, other) as Long
                }
                16 -> {
                    val value = args[0] as Long
                    val other = args[1]
                    // True only for another ULong with identical bits. null or any other type
                    // gives false.
                    other is ULong && value == other.data
                }
                17 -> (args[0] as Long) == (args[1] as Long)
                18 -> AddHelper.add(args[0] as Long, 1L)
                19 -> (args[0] as Long).inv()
                // Subtraction on raw Longs wraps modulo 2^64, which gives the right unsigned
                // difference.
                20 -> (args[0] as Long) - MaskOps.mask((args[1] as Byte).toLong(), 255L)
                21 -> (args[0] as Long) - (args[1] as Long)
                22 -> (args[0] as Long) - MaskOps.mask((args[1] as Int).toLong(), 4294967295L)
                23 -> (args[0] as Long) - ((args[1] as Short).toLong() and 0xffffL)
                24 -> {
                    val value = args[0] as Long
                    val other = args[1] as Long
                    // value or other
                    value + other - (value and other)
                }
                25 -> {
                    var value = args[0] as Long
                    var other = MaskOps.mask((args[1] as Byte).toLong(), 255L)
                    // adds by propagating the carry bits
                    while (other != 0L) {
                        val sum = value xor other
                        other = (value and other) shl 1
                        value = sum
                    }
                    value
                }
                26 -> {
                    val value = args[0] as Long
                    val other = args[1] as Long
                    // value + other
                    (value and other) + (value or other)
                }
                // Int -1 becomes 4294967295 before adding.
                27 -> AddUtil.add(args[0] as Long, (args[1] as Int).toLong() and 0xffffffffL)
                28 -> AddOps.add(args[0] as Long, (args[1] as Short).toLong() and 0xffffL)
                29 -> {
                    val value = args[0] as Long
                    val other = args[1] as Long
                    UnsignedLongRange(value, other)
                }
                30 -> {
                    val value = args[0] as Long
                    val other = MaskOps.mask((args[1] as Byte).toLong(), 255L)
                    UnsignedRemainder.call(272429, value, other) as Long
                }
                31 -> {
                    val value = args[0] as Long
                    val other = args[1] as Long
                    UnsignedRemainder.call(272429, value, other) as Long
                }
                32 -> {
                    val value = args[0] as Long
                    val other = (args[1] as Int).toLong()
                    // other masked to its unsigned 32-bit value
                    UnsignedRemainder.call(272429, value, other + 4294967295L - (other or 0xffffffffL)) as Long
                }
                33 -> {
                    val value = args[0] as Long
                    val other = MaskOps.mask((args[1] as Short).toLong(), 65535L)
                    UnsignedRemainder.call(272429, value, other) as Long
                }
                // Kotlin uses only the low 6 bits of the count. Case 35 uses ushr, so zeros fill
                // from the top, as an unsigned shift needs.
                34 -> (args[0] as Long) shl (args[1] as Int)
                35 -> (args[0] as Long) ushr (args[1] as Int)
                // The low 64 bits of a product are the same for signed and unsigned operands, so
                // plain Long multiplication is enough.
                36 -> (args[0] as Long) * MaskOps.mask((args[1] as Byte).toLong(), 255L)
                37 -> (args[0] as Long) * (args[1] as Long)
                38 -> {
                    val value = args[0] as Long
                    val other = (args[1] as Int).toLong()
                    // other masked to its unsigned 32-bit value
                    value * (other + 4294967295L - (other or 0xffffffffL))
                }
                39 -> (args[0] as Long) * MaskOps.mask((args[1] as Short).toLong(), 65535L)
                // Truncating casts keep only the low 8, 32 or 16 bits (cases 40, 43 and 45).
                40 -> (args[0] as Long).toInt().toByte()
                // Goes through UnsignedConversion for the Double. Case 42 narrows that Double to
                // Float.
                41 -> UnsignedConversion.call(34541, args[0] as Long) as Double
                42 -> (UnsignedConversion.call(34541, args[0] as Long) as Double).toFloat()
                43 -> (args[0] as Long).toInt()
                44 -> args[0] as Long
                45 -> (args[0] as Long).toInt().toShort()
                46 -> UnsignedLongFormatter.uselessUniqueName(203363, args[0] as Long, 10) as String
                // Cases 47, 48 and 50 truncate as above and then box through their helpers.
                47 -> ByteBoxer2.box((args[0] as Long).toInt().toByte())
                48 -> IntBox.box((args[0] as Long).toInt())
                49 -> args[0] as Long
                50 -> ShortBoxer.box((args[0] as Long).toInt().toShort())
                51 -> {
                    val value = args[0] as Long
                    val other = args[1] as Long
                    // value xor other
                    (other.inv() and value) or ((-1L xor value) and other)
                }
                else -> null
            }
        }
    }
}
