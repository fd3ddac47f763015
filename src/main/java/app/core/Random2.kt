/*
 * Builds random booleans, byte arrays, doubles, floats, ints and longs, with and without ranges,
 * from integer bit sources reached through invoke. Each operation is a case in dispatch, and
 * invoke routes straight back to dispatch, so a subclass overriding either method supplies the raw
 * bits that the derived cases request. Range cases validate their bounds first and reject invalid
 * or empty ranges with IllegalArgumentException. The companion holds shared instances and a static
 * helper that fills in default byte-array bounds.
 */
package app.core

@Keep2
abstract class Random2 {
    // Routes an operation id to its implementation.
    open fun dispatch(i: Int, vararg os: Any?): Any? {
        val o: Any?
        when (i % (0x4f9f5f50 xor KeyState.value())) {
            // A single requested bit becomes the boolean: nonzero means true.
            3 -> o = (invoke(276266, 1) as Int) != 0
            4 -> o = invoke(69071, ByteArray(os[0] as Int)) as ByteArray
            5 -> {
                val array = os[0] as ByteArray
                o = invoke(199530, array, 0, array.size) as ByteArray
            }
            6 -> {
                val array = os[0] as ByteArray
                o = array
                var from = os[1] as Int
                val until = os[2] as Int
                // Both indices must lie within 0..size; equal indices are allowed and fill
                // nothing.
                val inBounds = from >= 0 && array.size >= from && until >= 0 && array.size >= until
                val prefix = MessageDecoder.decode("", KeyFolder.fold(MixSeed.value(), 24932).toShort(),
                        (MixSeed.value() xor 13).toShort())
                if (inBounds) {
                    if (from > until) {
                        throw IllegalArgumentException(prefix + from
                                + LabelDecoder.decode("", KeyMixer.mix(KeySeed.value(), -25857).toShort()) + until
                                + SuffixDecoder.decode("", KeyFolder.fold(SaltSeed.value(), 16325).toShort(),
                                KeyMixer.mix(SaltSeed.value(), 11086).toShort()))
                    }
                    // Fill whole 32-bit words first, then the remaining tail bytes.
                    val words = (until - from) / 4
                    // Each word is written low byte first: the value 0x11223344 stores 0x44, 0x33,
                    // 0x22 and then 0x11.
                    for (word in 0 until words) {
                        val value = invoke(42218) as Int
                        array[from] = value.toByte()
                        array[Counter.step(from, 1)] = (value ushr 8).toByte()
                        array[Offsets.offset(from, 2)] = (value ushr 16).toByte()
                        array[Offsets.offset(from, 3)] = (value ushr 24).toByte()
                        from += 4
                    }
                    // At most three bytes remain. For example, from 0 until 6 writes one word,
                    // leaves 2 bytes, and requests 16 bits for them.
                    val remaining = until - from
                    val tail = invoke(349169, remaining * 8) as Int
                    var index = 0
                    while (index < remaining) {
                        array[from + index] = (tail ushr (index * 8)).toByte()
                        index = Counter.step(index, 1)
                    }
                } else {
                    val message = StringBuilder().append(prefix).append(from)
                    val key = (KeyState.value() xor 0x7064).toShort()
                    // Decodes the obfuscated separator character by character.
                    val codes = IntArray("".length)
                    val stream = CharCursor("")
                    var count = 0
                    while (stream.hasNext()) {
                        val ch = stream.next()
                        val codec = CharCodec.of(ch)
                        val code = codec.toCode(ch)
                        val base = Adder.add(Offsets.offset(key.toInt(), key.toInt()), key.toInt())
                        codes[count] = codec.fromCode(base + count + code)
                        count++
                    }
                    throw IllegalArgumentException(message.append(String(codes, 0, count)).append(until)
                            .append(DetailDecoder.decode("", KeyMixer.mix(KeyState.value(), 12910).toShort()))
                            .append(array.size).append('.').toString())
                }
            }
            // Joins 26 bits shifted left by 27 with 27 more bits into a 53-bit integer and divides
            // by 2^53, giving a value in [0, 1).
            7 -> o = WideMath.add((invoke(134297, 26) as Int).toLong() shl 27,
                    (invoke(26861, 27) as Int).toLong()).toDouble() / 9007199254740992L
            8 -> o = invoke(149652, 0.0, os[0] as Double) as Double
            9 -> {
                val from = os[0] as Double
                val until = os[1] as Double
                // The negated comparison makes a NaN bound fail the check as well.
                if (!(until > from)) {
                    throw IllegalArgumentException(RangeMessages.call(157319, from, until) as String)
                }
                val size = until - from
                var result: Double
                // When from and until are finite but their difference overflows, as with
                // -Double.MAX_VALUE to Double.MAX_VALUE, half of each bound is scaled instead, so
                // the sum stays representable.
                if (size.isInfinite() && from.isFinite() && until.isFinite()) {
                    val factor = invoke(49888) as Double
                    val two = 2.0
                    val half = factor * (until / two - from / two)
                    result = from + half + half
                } else {
                    result = from + (invoke(15355) as Double) * size
                }
                // Rounding can make the sum reach until, so the result is stepped down to the
                // adjacent double toward DoubleLimits.LOWER, keeping the upper bound exclusive.
                if (result >= until) {
                    result = Math.nextAfter(until, DoubleLimits.LOWER)
                }
                o = result
            }
            // 24 bits divided by 2^24 fill a float's significand, giving a value in [0, 1).
            10 -> o = (invoke(80579, 24) as Int).toFloat() / 16777216
            11 -> o = invoke(341495, 32) as Int
            12 -> o = invoke(84427, 0, os[0] as Int) as Int
            13 -> {
                val from = os[0] as Int
                val until = os[1] as Int
                if (!(until > from)) {
                    throw IllegalArgumentException(RangeMessages.call(157319, from, until) as String)
                }
                val size = until - from
                var result: Int
                // A nonpositive size means until - from overflowed, as with from -2 until
                // Int.MAX_VALUE; raw ints are then drawn until one falls in the range.
                // Int.MIN_VALUE is excluded because it is the exact span 2^31, which the
                // power-of-two branch handles.
                if (size <= 0 && size != Int.MIN_VALUE) {
                    do {
                        result = invoke(188024) as Int
                    } while (from > result || until <= result)
                } else {
                    val offset: Int
                    // A power of two equals its own lowest set bit (8 and -8 is 8), so the offset
                    // comes directly from a bit count derived by BitMath.call.
                    if ((-size and size) == size) {
                        offset = invoke(19187, BitMath.call(157321, size) as Int) as Int
                    } else {
                        var bits: Int
                        var candidate: Int
                        do {
                            bits = (invoke(38381) as Int) ushr 1
                            candidate = bits % size
                        } while (Adder.add(bits - candidate, Adder.add(size, -1)) < 0)
                        offset = candidate
                    }
                    result = from + offset
                }
                o = result
            }
            14 -> {
                val high = (invoke(314645) as Int).toLong() shl 32
                val low = (invoke(314645) as Int).toLong()
                // The low int is sign-extended, so a negative low half subtracts from the high
                // half; for example, high 1 and low -1 give 0xFFFFFFFF.
                o = high + low
            }
            15 -> o = invoke(237910, 0L, os[0] as Long) as Long
            16 -> {
                val from = os[0] as Long
                val until = os[1] as Long
                if (!(until > from)) {
                    throw IllegalArgumentException(RangeMessages.call(157319, from, until) as String)
                }
                val size = until - from
                var result: Long
                // Only overflow of until - from can make size nonpositive, so raw longs are
                // redrawn until one lands in range.
                if (size <= 0L) {
                    do {
                        result = invoke(268604) as Long
                    } while (from > result || until <= result)
                } else {
                    val offset: Long
                    if ((-size and size) == size) {
                        val low = size.toInt()
                        val high = (size ushr 32).toInt()
                        // A nonzero low half means the single set bit is below 2^32, so one int
                        // passed through WideMask.mask supplies the offset.
                        if (low != 0) {
                            val bits = invoke(122786, BitMath.call(157321, low) as Int) as Int
                            offset = WideMask.mask(bits, 4294967295L)
                        } else if (high != 1) {
                            val upper = (invoke(115112, BitMath.call(157321, high) as Int) as Int).toLong() shl 32
                            val lower = (invoke(241742) as Int).toLong()
                            offset = upper + lower
                        } else {
                            val bits = invoke(172676) as Int
                            offset = WideMask.mask(bits, 4294967295L)
                        }
                    } else {
                        var bits: Long
                        var candidate: Long
                        do {
                            bits = (invoke(230234) as Long) ushr 1
                            candidate = bits % size
                        } while ((bits - candidate) + (size - 1L) < 0L)
                        offset = candidate
                    }
                    result = WideMath.add(from, offset)
                }
                o = result
            }
            else -> return null
        }
        return o
    }

    open fun invoke(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    companion object {
        @JvmField
        val defaults = RandomDefaults(null)

        @JvmField
        val Default = ErrorHandler2().dispatch(372191) as Random2

        @Keep2
        @JvmField
        val Zero: DeprecatedSingleton = DeprecatedSingleton.instance

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.value())) {
                21 -> {
                    // Resolves the default bounds of the byte-array overload.
                    val random = os[0] as Random2
                    val array = os[1] as ByteArray
                    val from = os[2] as Int
                    val until = os[3] as Int
                    val mask = os[4] as Int
                    // A non-null sixth argument is refused with UnsupportedOperationException
                    // before any bounds are resolved.
                    if (os[5] != null) {
                        throw UnsupportedOperationException(
                                StringDecoder.decode("", (KeySeed.value() xor -7788).toShort()))
                    }
                    // Mask bit 2 replaces from with 0, and a nonzero BitMask.test(mask, 4)
                    // replaces until with the array size; otherwise the passed values are kept.
                    val start = if ((mask and 2) != 0) 0 else from
                    val end = if (BitMask.test(mask, 4) != 0) array.size else until
                    return random.invoke(49887, array, start, end) as ByteArray
                }
                else -> return null
            }
        }
    }
}
