/*
 * Immutable value holding an id, a position, a text and an optional subtitle, readable both as
 * fields and through a code-based dispatch. equals, hashCode and toString all delegate to
 * add_circle, so the value behaviour lives in one handler. That handler covers field reads,
 * field-by-field equality against any ContentChangeObserver, a mixed hash, and a labelled string.
 * The companion adds two helpers: one takes the last n elements of a LongArray, the other walks a
 * CharSequence with a running index.
 */
package app.core

import androidx.annotation.Nullable

@Keep
internal class TimeRange private constructor(
    @JvmField val id: Long,
    @JvmField val position: Long,
    @JvmField val text: String,
    @JvmField @Keep @Nullable val subtitle: String?
) : ContentChangeObserver() {

    /**
     * Public entry point; forwards the four values to the private constructor.
     */
    constructor(
        id: Long,
        position: Long,
        text: String,
        subtitle: String?,
        marker: AccessMarker?
    ) : this(id, position, text, subtitle)

    private fun add_circle(
        i: Int,
        vararg p: Any?
    ): Any? {
        // Action codes are reduced by a runtime key before they are matched.
        when (i % (0x4f9f5f50 xor DispatchKey.current())) {
            1 -> return id
            2 -> return text
            3 -> return position
            4 -> return subtitle
            0x6d5 -> {
                val other = p[0]
                // Identity returns true at once. Otherwise the other object must be a
                // ContentChangeObserver, and its fields are read through its own dispatch. They
                // are compared in the order id, position, text, subtitle, stopping at the first
                // mismatch.
                return (other === this) || ((other is ContentChangeObserver) &&
                        (id == other.dispatch(314635) as Long) &&
                        (position == other.dispatch(260919) as Long) &&
                        (text == other.dispatch(95927) as String?) &&
                        (subtitle == other.dispatch(218713) as String?))
            }
            0x87d -> {
                // Folds the Long id into an Int by xoring its two halves. For example, id
                // 0x1_0000_0002 gives 0x1_0000_0002 xor 1 = 0x1_0000_0003, which toInt turns into
                // 3.
                val idHash = (id xor (id ushr 32)).toInt()
                // With idHash 3 this is (3 xor 1000003) * 1000003 = 1000000 * 1000003, which wraps
                // around in Int arithmetic.
                val first = (idHash xor 1000003) * 1000003
                val positionHash = LongMix.combine(position ushr 32, position).toInt()
                val third = IntMix.combine((first xor positionHash) * 1000003, text.hashCode()) * 1000003
                // A null subtitle contributes 0 instead of calling hashCode.
                return IntMix.combine(third, subtitle?.hashCode() ?: 0)
            }
            // Builds the string as label, id, label, position, label, text, label, subtitle,
            // closing label. Each label is computed at run time from seeded values.
            0xd8c -> {
                val builder = StringBuilder()
                // Each label below is decoded from an obfuscated segment.
                val s = (ShiftSeed.current() xor 0x426e).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasMore()) {
                    val code = reader.nextCode()
                    val codec = CharCodec.forCode(code)
                    val shift = s + s
                    codes[n] = codec.fromValue(codec.toValue(code) - (shift + n))
                    n++
                }
                val builder1 = builder.append(String(codes, 0, n)).append(id)
                    .append(LabelDecoder.decode("", SeedMix.apply(ShiftSeed.current(), 11512).toShort()))
                    .append(position)
                val seed = ShiftSeed.current()
                val builder2 = builder1.append(StringDecoder.decode("", (seed xor 0x569b).toShort())).append(text)
                val s1 = (CipherSeed.current() xor 0x6b19).toShort()
                val s2 = (CipherSeed.current() xor 0x4d57).toShort()
                val codes1 = IntArray("".length)
                val reader1 = CodePointReader("")
                var n1 = 0
                while (reader1.hasMore()) {
                    val code = reader1.nextCode()
                    val codec = CharCodec.forCode(code)
                    codes1[n1] = codec.fromValue(codec.toValue(code) - IntAdd.apply(s1.toInt(), n1) - s2)
                    n1++
                }
                // StringBuilder appends a null subtitle as the text null.
                val builder3 = builder2.append(String(codes1, 0, n1)).append(subtitle)
                val s3 = (ShiftSeed.current() xor 0x22c5).toShort()
                val s4 = SeedMix.apply(ShiftSeed.current(), 10228).toShort()
                val codes2 = IntArray("".length)
                val reader2 = CodePointReader("")
                var n2 = 0
                while (reader2.hasMore()) {
                    val code = reader2.nextCode()
                    val codec = CharCodec.forCode(code)
                    codes2[n2] = codec.fromValue(IntPlus.apply(s3.toInt(), n2) + codec.toValue(code) + s4)
                    n2++
                }
                return builder3.append(String(codes2, 0, n2)).toString()
            }
            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg p: Any?): Any? = add_circle(i, *p)

    /**
     * equals, hashCode and toString each go through add_circle with their own code, so changing a
     * branch there changes these methods too.
     */
    override fun equals(other: Any?): Boolean = add_circle(82326, other) as Boolean

    override fun hashCode(): Int = add_circle(86589) as Int

    override fun toString(): String = add_circle(61015) as String

    @Keep
    companion object {
        @JvmStatic
        fun lastElements(
            i: Int,
            vararg p: Any?
        ): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                8 -> {
                    val p0 = p[0] as LongArray
                    val n = p[1] as Int
                    if (n >= 0) {
                        // n = 0 returns an empty list. n at least the array size copies the whole
                        // array through ListFactory. n = 1 takes only the last element.
                        if (n == 0) return emptyList<Long>()
                        val size = p0.size
                        if (n >= size) return ListFactory.call(329989, LongArrayAdapter.adapt(p0)) as List<*>
                        if (n == 1) return listOf(LongArrayOps.invokeStatic(111275, p0, size - 1) as Long)
                        val list = ArrayList<Long>(n)
                        // Copies the tail in order: with size 5 and n 3 it reads indexes 2, 3 and
                        // 4.
                        for (index in size - n until size) {
                            list.add(LongArrayOps.invokeStatic(111275, p0, index) as Long)
                        }
                        return list
                    }
                    // The message for a negative count is decoded from two obfuscated segments.
                    val builder = StringBuilder()
                    val s2 = SeedShift.apply(MaskSeed.current(), -28358).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n1 = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCode()
                        val codec = CharCodec.forCode(code)
                        val shift = IntAdd.apply(s2.toInt(), s2.toInt()) + s2
                        codes[n1] = codec.fromValue(codec.toValue(code) - (shift + n1))
                        n1 = IntAdd.apply(n1, 1)
                    }
                    // The error message embeds the negative n between two computed segments, and
                    // the method throws instead of returning.
                    val builder1 = builder.append(String(codes, 0, n1)).append(n)
                    val s3 = IntMix.combine(MaskSeed.current(), -19696).toShort()
                    val s4 = (MaskSeed.current() xor -10246).toShort()
                    val codes1 = IntArray("".length)
                    val reader1 = CodePointReader("")
                    var n2 = 0
                    while (reader1.hasMore()) {
                        val code = reader1.nextCode()
                        val codec = CharCodec.forCode(code)
                        codes1[n2] = codec.fromValue(s3 + n2 + codec.toValue(code) - s4)
                        n2++
                    }
                    val message = builder1.append(String(codes1, 0, n2)).toString()
                    throw IllegalArgumentException(message)
                }
                9 -> {
                    val cs = p[0] as CharSequence
                    val action = p[1] as BinaryOp<Any?, Any?, Any?>
                    var position = 0
                    var index = 0
                    // The callback receives a running index and each character in order; here the
                    // index always equals the position. Returns null after the last character.
                    while (position < cs.length) {
                        val c = cs[position]
                        action.invoke(index++, c)
                        position++
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}
