/*
 * Holds four mutable float edges and funnels their reads, writes, equality, hashing and text form
 * through one private dispatcher keyed by a selector's remainder. equals, hashCode and toString
 * each pass a fixed selector to it and cast the result, so they depend on those selectors reaching
 * the matching cases. The companion sums a float array. It also builds a copy that takes each edge
 * from either the original or a new value, according to a bit mask.
 */
package app.core

@KeepMarker4
class Margins(
    var left: Float, var top: Float, var right: Float, var bottom: Float
){ private fun dispatchInstance(selector: Int, vararg args: Any?): Any? {

        // Remainders 1 to 8 read edges, and each edge is reachable by two codes. Remainders 9 to
        // 12 write args[0], which must be a Float or the cast throws, and then fall through to
        // return null.
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            1 -> return this.left
            2 -> return this.top
            3 -> return this.right
            4 -> return this.bottom
            5 -> return this.bottom
            6 -> return this.left
            7 -> return this.top
            8 -> return this.right
            9 -> this.bottom = args[0] as Float
            10 -> this.left = args[0] as Float
            11 -> this.top = args[0] as Float
            12 -> this.right = args[0] as Float
            1749 -> {
                val other = args[0]

                return when {
                    this === other -> true
                    other is Margins -> {

                        val that = other

                        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f,
                        // which matches the bit-based hash below, so equal margins hash alike.
                        java.lang.Float.compare(
                            this.left,
                            that.left
                        ) == 0 &&
                                java.lang.Float.compare(
                                    this.top,
                                    that.top
                                ) == 0 &&
                                java.lang.Float.compare(this.right, that.right) == 0 &&
                                java.lang.Float.compare(
                                    this.bottom,
                                    that.bottom
                                ) == 0
                    }
                    else -> false
                }
            }
            2175 -> {
                // The hash folds the raw bits of left, top, right and bottom in that order with
                // multiplier 31, with the last two additions going through CacheLoadTask.add.
                return CacheLoadTask.add(CacheLoadTask.add(
                    (this.left.toBits() * 31 + this.top.toBits()) * 31,
                    this.right.toBits()
                ) * 31, this.bottom.toBits())
            }
            3460 -> {
                return buildString {
                    this.append(StringDecoder.decode("", ShortMixer.mix(RandomSource.nextInt(), 4950).toShort()))
                    this.append(this@Margins.left)
                    // Both short arguments come from random draws; the second is topSeed xor 7095,
                    // by the same and/or identity used for XOR elsewhere.
                    val topKey = KeyBlend.blend(RandomSource.nextInt(), 16473).toShort()
                    val topSeed = RandomSource.nextInt()
                    this.append(ProviderHolder9.decode(
                        "",
                        topKey,
                        (7095.inv() and topSeed or (topSeed.inv() and 0x1bb7)).toShort()
                    ))
                    this.append(this@Margins.top)
                    val rightOffset = KeyFold.fold(RandomSource3.nextInt(), -12455).toShort()
                    val rightShift = ShortMixer.mix(RandomSource3.nextInt(), -21911).toShort()
                    val rightCodes = IntArray("".length)
                    val rightReader = CodePointReader("")
                    var rightCount = 0
                    // Each code point is mapped by its codec to a value, moved by rightOffset plus
                    // its position and then by rightShift, and mapped back.
                    while (rightReader.hasNext()) {
                        val codePoint = rightReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        var value = codec.toValue(codePoint)
                        var sum = Adder.add(rightOffset.toInt(), rightCount)
                        // bitwise addition of value to sum, carrying until none is left
                        while (value != 0) {
                            val partial = sum xor value
                            value = (sum and value) shl 1
                            sum = partial
                        }
                        // (sum and shift) + (sum or shift) equals sum + shift; with sum 5 and
                        // shift 3 this is 1 + 7 = 8.
                        rightCodes[rightCount] = codec.fromValue((sum and rightShift.toInt()) + (sum or rightShift.toInt()))
                        rightCount = Addition.add(rightCount, 1)
                    }
                    this.append(String(rightCodes, 0, rightCount))
                    this.append(this@Margins.right)
                    val bottomOffset = KeyBlend.blend(SeedSource.next(), 25841).toShort()
                    val bottomShift = ShortMixer.mix(SeedSource.next(), 18679).toShort()
                    val bottomCodes = IntArray("".length)
                    val bottomReader = CodePointReader("")
                    var bottomCount = 0
                    while (bottomReader.hasNext()) {
                        val codePoint = bottomReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // Here the value loses bottomOffset plus its position and gains
                        // bottomShift, giving one output code per input code point.
                        bottomCodes[bottomCount] = codec.fromValue(Adder.add(
                            codec.toValue(codePoint) - Addition.add(bottomOffset.toInt(), bottomCount),
                            bottomShift.toInt()
                        ))
                        bottomCount = CacheLoadTask.add(bottomCount, 1)
                    }
                    this.append(String(bottomCodes, 0, bottomCount))
                    this.append(this@Margins.bottom)
                    this.append(RetryOnError.decodeString("", ShortMixer.mix(SeedSource.next(), 21327).toShort()))
                }
            }
        }
        return null

    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchInstance(selector, *args)
    }


    override fun equals(o: Any?): Boolean {
        return dispatchInstance(86163, o) as Boolean
    }

    override fun hashCode(): Int {

        return dispatchInstance(209373) as Int
    }

    @KeepMarker4
    override fun toString(): String {
        return dispatchInstance(199147) as String
    }

    companion object {

        @JvmStatic
        fun combineValues(
            selector: Int,
            vararg args: Any?
        ): Any? {
            when (selector % (0x4f9f5f50 xor KeyState.key()) ) {
                15 -> {
                    var total = 0.0f
                    // An empty array yields 0.0f.
                    for (value in args[0] as FloatArray) {
                        total = FloatSum.add(total, value)
                    }
                    return total
                }
                14 -> {
                    val original = args[0] as Margins
                    val left = args[1] as Float
                    val top = args[2] as Float
                    val right = args[3] as Float
                    val bottom = args[4] as Float
                    val mask = args[5] as Int
                    // A set bit keeps the original edge and a clear bit takes the new one. mask +
                    // 1 - (1 or mask) is 1 when bit 0 is set and 0 otherwise. With mask 5, left is
                    // kept because 5 + 1 - 5 is 1, and bottom is replaced because 5 + 8 - 13 is 0.
                    // Top and right follow IndexCheck.and against 2 and 4.
                    return Margins(
                        if (mask + 1 - (1 or mask) != 0) original.left else left,
                        if (IndexCheck.and(mask, 2) != 0) original.top else top,
                        if (IndexCheck.and(mask, 4) != 0) original.right else right,
                        if (mask + 8 - (mask or 8) != 0) original.bottom else bottom
                    )
                }
            }
            return null

        }
    }
}
