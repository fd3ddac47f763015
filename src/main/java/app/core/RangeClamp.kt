/*
 * Clamps a Long against a Flags4 range: LongSpan ranges are handed to RangeOps, an empty range is
 * rejected, and other ranges are checked against bounds read through the range's own dispatch
 * calls. Only the static helper holds logic, and codes with no case return null.
 */
package app.core

class RangeClamp(val source: RangeSource, val enabled: Boolean) {
    companion object {
        @JvmStatic
        fun clampToRange(p0: Int, vararg p1: Any?): Any? {
            when (p0 % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    var value = p1[0] as Long
                    val range = p1[1] as Flags4
                    if (range is LongSpan) {
                        value = (RangeOps.call(333821, value, range) as Number).toLong()
                    } else {
                        // An empty range gives no value to clamp to, so it throws with the built
                        // message followed by the range and a period.
                        if (range.isEmpty()) {
                            val key = KeyMixer.mix(MaskState.mask(), -16477).toShort()
                            val shift = (MaskState.mask() xor -25157).toShort()
                            // decode the exception message
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val c = cursor.next()
                                val codec = CharCodec.of(c)
                                codes[index] = codec.write(codec.read(c) - (key + index) - shift)
                                index = Adder.add(index, 1)
                            }
                            throw IllegalArgumentException(StringBuilder().append(String(codes, 0, index)).append(range).append('.').toString())
                        }
                        // Only one side can apply: a value below the bound from 251916 takes the
                        // value from 209709, otherwise a value above the bound from 8889 takes the
                        // value from 66444, and a value within both stays unchanged.
                        if (value < (range.dispatch(251916) as Number).toLong()) {
                            value = (range.dispatch(209709) as Number).toLong()
                        } else if (value > (range.dispatch(8889) as Number).toLong()) {
                            value = (range.dispatch(66444) as Number).toLong()
                        }
                    }
                    return value
                }
            }
            return null
        }
    }
}
