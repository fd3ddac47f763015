/*
 * Holds three nullable parts, keyPart, valuePart and extraPart, as a ConfigValue, and routes field
 * reads, equality, hashing and text form through one selector-driven accessField. equals, hashCode
 * and toString each pass a fixed selector that, after reduction by DispatchSeed, must land on the
 * matching branch. dispatch lets other code read the parts through remainders 1 to 3. The
 * companion adds a zip over two int arrays and a left fold over characters that throws when the
 * text is empty.
 */
package app.core

import java.util.ArrayList

@KeepMarker4
class TripleValue private constructor(
    val keyPart: DispatchHolder5?,
    val valuePart: ValueHolder27?,
    val extraPart: DispatchableValue?
) : ConfigValue() {

    // The byte argument is ignored
    constructor(
        keyPart: DispatchHolder5?,
        valuePart: ValueHolder27?,
        extraPart: DispatchableValue?,
        b: Byte
    ) : this(keyPart, valuePart, extraPart)

    companion object {
        fun zipMapOrFail(
            int: Int,
            vararg p1: Any?
        ): Any? {
            return when (int % (0x4f9f5f50 xor DispatchSeed.get())) {
                7 -> {

                    val values = p1[0] as IntArray

                    val values2 = p1[1] as IntArray

                    val f = p1[2] as BinaryOperation

                    // Only the shorter array's length is walked, so sizes 3 and 5 yield three
                    // results. Each pair is boxed before f sees it, and results keep index order.
                    val min = minOf(values.size, values2.size)
                    val result = ArrayList<Any?>(min)
                    var i = 0
                    while (i < min) {
                        result.add(f.invoke(IntBoxes.box(IntArrays.get(values, i)), IntBoxes.box(IntArrays.get(values2, i))))
                        i++
                    }
                    result
                }

                8 -> {

                    val text = p1[0] as CharSequence

                    val f = p1[1] as BinaryOperation

                    val length = text.length
                    if (length != 0) {
                        // The first character seeds the fold, and the do-while then feeds
                        // positions 1 through lastIndex inclusive. For "abc" with lastIndex 2 the
                        // result is f(f('a','b'),'c'); a lastIndex below 1 returns the first
                        // character unchanged.
                        var chars = text[0]
                        val lastIndex = CharSequenceOps.dispatch(176580, text) as Int
                        var i = 1
                        if (i <= lastIndex) {
                            do {
                                chars = f.invoke(chars, text[i]) as Char
                            } while (i++ != lastIndex)
                        }
                        chars
                    } else {
                        // Empty text reaches this branch, which builds an exception message by
                        // shifting each code point and then throws UnsupportedOperationException
                        // instead of returning.
                        val s = (SaltSource.get() xor 0x47fa).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val mapper = CharMapper.of(code)
                            val value = mapper.valueOf(code)
                            // The carry loop adds count to twice s using only XOR and AND-shift.
                            // For shift 3 and carry 1 it steps to (2, 2), then (0, 4), then (4,
                            // 0), giving 4.
                            var shift = IntAdd.add(s.toInt(), s.toInt())
                            var carry = count
                            while (carry != 0) {
                                val sum = shift xor carry
                                carry = (shift and carry) shl 1
                                shift = sum
                            }
                            codes[count] = mapper.charOf(shift + value)
                            count = (count and 1) + (count or 1)
                        }
                        throw UnsupportedOperationException(String(codes, 0, count))
                    }
                }

                else -> null
            }
        }
    }

    private fun accessField(
        int: Int,
        vararg p1: Any?
    ): Any? {
        return when (int % (0x4f9f5f50 xor DispatchSeed.get())) {
            // Remainders 1, 2 and 3 read keyPart, extraPart and valuePart directly, which is how
            // dispatch exposes them to other ConfigValue code.
            1 -> keyPart
            2 -> extraPart
            3 -> valuePart
            1749 -> {

                val that = p1[0]
                // Identity short-circuits to true, and a non-ConfigValue gives false. Otherwise
                // keyPart, then valuePart, then extraPart are compared with values the other
                // object returns from its own dispatch, stopping at the first mismatch.
                if (that === this) {
                    true
                } else if (that is ConfigValue) {
                    val other = that
                    if (if (keyPart == null) (other.dispatch(99763) as DispatchHolder5?) == null else keyPart == (other.dispatch(53719) as DispatchHolder5?)) {
                        if (if (valuePart == null) (other.dispatch(276267) as ValueHolder27?) == null else valuePart == (other.dispatch(364518) as ValueHolder27?)) {
                            extraPart == (other.dispatch(122786) as DispatchableValue?)
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }
            }

            2175 -> {
                // Null parts contribute 0. Each step multiplies by 1000003, so the order of the
                // parts affects the hash, and Int overflow wraps silently.
                var result = ((keyPart?.hashCode() ?: 0) xor 0xf4243) * 1000003
                result = (result xor (valuePart?.hashCode() ?: 0)) * 1000003
                result xor (extraPart?.hashCode() ?: 0)
            }

            3460 -> {
                val s = BitMixer.mix(SeedSource.get(), 10970).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = CharMapper.of(code)
                    val value = mapper.valueOf(code)
                    // Doubles s through the same XOR/carry addition, so s = 5 leaves doubled at
                    // 10.
                    var doubled = s.toInt()
                    var carry = s.toInt()
                    while (carry != 0) {
                        val sum = doubled xor carry
                        carry = (doubled and carry) shl 1
                        doubled = sum
                    }
                    codes[count] = mapper.charOf(value - IntSum.sum(doubled, count))
                    var step = 1
                    // Increments count by one with the XOR/carry loop: count 2 and step 1 become 3
                    // and 0.
                    while (step != 0) {
                        val sum = count xor step
                        step = (count and step) shl 1
                        count = sum
                    }
                }
                // Each decoded segment is followed by one part, giving segment, keyPart, segment,
                // valuePart, segment, extraPart. A final StringDecoder segment built from two
                // salt-derived shorts ends the returned text.
                val builder = StringBuilder(String(codes, 0, count)).append(this.keyPart)

                val s2 = (KeySource.get() xor 0xffff9e35.toInt()).toShort()
                val codes1 = IntArray("".length)
                val reader1 = CodePointReader("")
                var count1 = 0
                while (reader1.hasNext()) {
                    val code = reader1.next()
                    val mapper = CharMapper.of(code)
                    codes1[count1] = mapper.charOf(mapper.valueOf(code) - IntAdd.add(s2.toInt(), count1))
                    count1++
                }
                val builder1 = builder.append(String(codes1, 0, count1)).append(this.valuePart)

                val salt = SaltSource.get()
                val s3 = ((salt or 0x77c8) and (salt.inv() or 30664.inv())).toShort()
                val codes2 = IntArray("".length)
                val reader2 = CodePointReader("")
                var count2 = 0
                while (reader2.hasNext()) {
                    val code = reader2.next()
                    val mapper = CharMapper.of(code)
                    val value = mapper.valueOf(code)
                    // Adds s3 and count2 as (a and b) + (a or b), which equals a + b. That shift
                    // is then added to the code point the same way.
                    val shift = (s3.toInt() and count2) + (s3.toInt() or count2)
                    codes2[count2] = mapper.charOf((shift and value) + (shift or value))
                    count2 = IntAdd.add(count2, 1)
                }
                val builder2 = builder1.append(String(codes2, 0, count2)).append(this.extraPart)

                val salt1 = SaltSource.get()
                val salt2 = SaltSource.get()
                builder2.append(
                    StringDecoder.decode(
                        "",
                        ((13395.inv() and salt1) or (salt1.inv() and 0x3453)).toShort(),
                        ((salt2 or 0x4ef2) and (salt2.inv() or 20210.inv())).toShort()
                    )
                ).toString()
            }

            else -> null
        }
    }

    override fun dispatch(
        int: Int,
        vararg p1: Any?
    ): Any? = accessField(
        int,
        *p1
    )

    /**
     * equals, hashCode and toString cast accessField's result directly, so each depends on its
     * fixed selector reducing to the matching branch.
     */
    override fun equals(other: Any?): Boolean = accessField(
        182088,
        other
    ) as Boolean

    override fun hashCode(): Int = accessField(124959) as Int

    override fun toString(): String = accessField(130081) as String
}
