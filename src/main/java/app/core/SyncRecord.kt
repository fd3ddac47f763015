/*
 * Holds an immutable record of eleven fields and serves its getters, equality, hash and text form
 * through one id-switched method. Ids are reduced by a runtime key: keys 1 to 11 return single
 * fields, 12 builds a SessionConfig3, and larger keys compute equality, a hash or a string.
 * equals, hashCode and toString each send a fixed id into that method, so their behaviour follows
 * the key reduction. Equality reads the other object's fields through that object's own dispatch,
 * so it works against any AutoValueBase that answers those ids. A companion adds static helpers
 * for the first element of a sequence and a content hash of bytes.
 */
package app.core

import java.util.Arrays

@Keep2
class SyncRecord @Keep2 private constructor(
    @JvmField val name: String,
    @JvmField val tag: String,
    @JvmField val timestamp: Long,
    @Keep2 @JvmField val expiresAt: Long?,
    @JvmField val enabled: Boolean,
    @JvmField val source: DispatchValue2,
    @Keep2 @JvmField val config: DispatchBase22?,
    @Keep2 @JvmField val policy: DispatchHolder2?,
    @Keep2 @JvmField val handler: DispatchValue4?,
    @param:Keep2 @field:Keep2 @JvmField val items: ReadOnlyList2<ValueHolder13>?,
    @JvmField val count: Int,
) : AutoValueBase() {

    /**
     * Public constructor feeding the private primary one; the trailing marker argument is not
     * passed on.
     */
    constructor(
        name: String,
        tag: String,
        timestamp: Long,
        expiresAt: Long?,
        enabled: Boolean,
        source: DispatchValue2,
        config: DispatchBase22?,
        policy: DispatchHolder2?,
        handler: DispatchValue4?,
        items: ReadOnlyList2<ValueHolder13>?,
        count: Int,
        marker: AccessMarker?,
    ) : this(name, tag, timestamp, expiresAt, enabled, source, config, policy, handler, items, count)

    // Ids are reduced by a runtime key before they are matched.
    private fun dispatchRecord(i: Int, vararg os: Any?): Any? {
        val result: Any?
        when (i % (0x4f9f5f50 xor SwitchSeed.get())) {
            1 -> result = source
            2 -> result = handler
            3 -> result = expiresAt
            4 -> result = items
            5 -> result = name
            6 -> result = count
            7 -> result = tag
            8 -> result = policy
            9 -> result = timestamp
            10 -> result = config
            11 -> result = enabled
            // A new SessionConfig3 wrapping this record, with a null second argument, is built on
            // every call for this key.
            12 -> result = SessionConfig3(this, null)
            1749 -> {
                // The same instance is equal at once; otherwise the other object must be an
                // AutoValueBase whose dispatch returns a matching value for every field.
                val other = os[0]
                var equal = true
                if (other !== this) {
                    // For a nullable field, when this side is null, the other's value fetched by
                    // one id must also be null; otherwise equality with the value fetched by a
                    // second id decides. timestamp, enabled and count are cast to non-null types,
                    // so a null from the other side throws instead of giving false.
                    equal = other is AutoValueBase
                        && name == other.dispatch(80582) as String?
                        && tag == other.dispatch(299293) as String?
                        && timestamp == other.dispatch(157326) as Long
                        && (if (expiresAt == null) other.dispatch(287778) as Long? == null
                            else expiresAt == other.dispatch(234060) as Long?)
                        && enabled == other.dispatch(34544) as Boolean
                        && source == other.dispatch(130459) as DispatchValue2?
                        && (if (config == null) other.dispatch(349177) as DispatchBase22? == null
                            else config == other.dispatch(34543) as DispatchBase22?)
                        && (if (policy == null) other.dispatch(92096) as DispatchHolder2? == null
                            else policy == other.dispatch(295457) as DispatchHolder2?)
                        && (if (handler == null) other.dispatch(30698) as DispatchValue4? == null
                            else handler == other.dispatch(318473) as DispatchValue4?)
                        && (if (items == null) other.dispatch(30700) as ReadOnlyList2<*>? == null
                            else items == other.dispatch(280105) as ReadOnlyList2<*>?)
                        && count == other.dispatch(218715) as Int
                }
                result = equal
            }
            2175 -> {
                // The hash chains fields in declaration order, starting from 1000003: each field
                // hash is combined with the running value, then multiplied by 1000003.
                val h1 = XorMath.xor(XorMath.xor(name.hashCode(), 1000003) * 1000003, tag.hashCode()) * 1000003
                val time = timestamp
                // The long is folded into an int the way Long.hashCode does it, e.g. 0x100000002
                // becomes 1 xor 0x100000002, truncated to 3.
                val h2 = (h1 xor (time xor (time ushr 32)).toInt()) * 1000003
                val expires = expiresAt
                // A null nullable field contributes 0 to the chain.
                val h3 = ((if (expires == null) 0 else expires.hashCode()) xor h2) * 1000003
                // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
                val h4 = ((if (enabled) 1231 else 1237) xor h3) * 1000003
                val sourceHash = source.hashCode()
                val cfg = config
                val h5 = XorMath.xor((sourceHash xor h4) * 1000003, cfg?.hashCode() ?: 0) * 1000003
                val pol = policy
                val h6 = XorMath.xor(h5, pol?.hashCode() ?: 0) * 1000003
                val hnd = handler
                val h7 = MixMath.xor(h6, hnd?.hashCode() ?: 0) * 1000003
                val list = items
                val h8 = (h7 xor (list?.hashCode() ?: 0)) * 1000003
                // count is combined last, with no further multiply.
                result = h8 xor count
            }
            3460 -> {
                // Field labels are decoded at runtime.
                val builder = StringBuilder()
                // Each label is rebuilt one code point at a time. CodePointCategory turns the code
                // point into an index within its category, the index is shifted by keys taken from
                // seed values plus the position, and the result is mapped back to a code point.
                val seed1 = MaskSeed.get()
                val key1 = (seed1 xor 9323).toShort().toInt()
                val key2 = MixMath.xor(MaskSeed.get(), 6218).toShort().toInt()
                val codes1 = IntArray("".length)
                val cursor1 = CharCursor("")
                var n1 = 0
                // codes1 has one slot per source character, and n1 counts the slots written, so
                // only that many go into the String.
                while (cursor1.hasNext()) {
                    val cp = cursor1.next()
                    val category = CodePointCategory.of(cp)
                    codes1[n1] = category.fromIndex(key1 + n1 + category.toIndex(cp) - key2)
                    n1++
                }
                // Labels and field values alternate in declaration order; StringBuilder writes a
                // null field as "null".
                val builder1 = builder.append(String(codes1, 0, n1)).append(name)

                val key3 = (OffsetSeed.get() xor -31139).toShort().toInt()
                val codes2 = IntArray("".length)
                val cursor2 = CharCursor("")
                var n2 = 0
                while (cursor2.hasNext()) {
                    val cp = cursor2.next()
                    val category = CodePointCategory.of(cp)
                    val index = category.toIndex(cp)
                    // The shift in this loop is three times key3 plus the position, added to the
                    // index.
                    val shift = SumMath.add(SumMath.add(key3, key3), key3) + n2
                    codes2[n2] = category.fromIndex(SumMath.add(shift, index))
                    n2++
                }
                val builder2 = builder1.append(String(codes2, 0, n2)).append(tag)
                    .append(ShortKeyDecoder.decode("", (ShiftSeed.get() xor 0x100c).toShort())).append(timestamp)

                val key4 = (OffsetSeed.get() xor -4243).toShort().toInt()
                val codes3 = IntArray("".length)
                val cursor3 = CharCursor("")
                var n3 = 0
                while (cursor3.hasNext()) {
                    val cp = cursor3.next()
                    val category = CodePointCategory.of(cp)
                    val index = category.toIndex(cp)
                    // This loop subtracts twice key4 plus the position from the index.
                    codes3[n3] = category.fromIndex(index - (key4 + key4 + n3))
                    n3++
                }
                val builder3 = builder2.append(String(codes3, 0, n3)).append(expiresAt)

                val key5 = (ShiftSeed.get() xor 15535).toShort().toInt()
                val codes4 = IntArray("".length)
                val cursor4 = CharCursor("")
                var n4 = 0
                while (cursor4.hasNext()) {
                    val cp = cursor4.next()
                    val category = CodePointCategory.of(cp)
                    codes4[n4] = category.fromIndex(category.toIndex(cp) - (key5 + n4))
                    n4++
                }
                val builder4 = builder3.append(String(codes4, 0, n4)).append(enabled)

                val seed5 = SwitchSeed.get()
                val builder5 = builder4.append(MaskDecoder.decode("", (seed5 xor 28488).toShort()))
                    .append(source)

                val key6 = (MaskSeed.get() xor 16920).toShort().toInt()
                val key7 = XorMath.xor(MaskSeed.get(), 29352).toShort().toInt()
                val codes5 = IntArray("".length)
                val cursor5 = CharCursor("")
                var n5 = 0
                while (cursor5.hasNext()) {
                    val cp = cursor5.next()
                    val category = CodePointCategory.of(cp)
                    // The shift here removes both key6 plus the position and key7.
                    codes5[n5] = category.fromIndex(category.toIndex(cp) - (key6 + n5) - key7)
                    n5 = PlusMath.add(n5, 1)
                }
                val builder6 = builder5.append(String(codes5, 0, n5)).append(config)

                val key8 = (ShiftSeed.get() xor 0x5e2c).toShort()
                val seed8 = ShiftSeed.get()
                val builder7 = builder6.append(PairKeyDecoder.decode("", key8,
                    (seed8 xor 20816).toShort())).append(policy)

                val key9 = BlendMath.blend(OffsetSeed.get(), -26849).toShort().toInt()
                val key10 = MixMath.xor(OffsetSeed.get(), -20826).toShort().toInt()
                val codes6 = IntArray("".length)
                val cursor6 = CharCursor("")
                var n6 = 0
                while (cursor6.hasNext()) {
                    val cp = cursor6.next()
                    val category = CodePointCategory.of(cp)
                    // The index is lowered by key9 plus the position and then raised by key10.
                    codes6[n6] = category.fromIndex(SumMath.add(category.toIndex(cp) - AddMath.add(key9, n6), key10))
                    n6++
                }
                val builder8 = builder7.append(String(codes6, 0, n6)).append(handler)
                    .append(SeedDecoder.decode("", BlendMath.blend(OffsetSeed.get(), -17763).toShort())).append(items)

                val key11 = BlendMath.blend(ShiftSeed.get(), 9353).toShort().toInt()
                val seed11 = ShiftSeed.get()
                val key12 = (seed11 xor 23667).toShort().toInt()
                val codes7 = IntArray("".length)
                val cursor7 = CharCursor("")
                var n7 = 0
                while (cursor7.hasNext()) {
                    val cp = cursor7.next()
                    val category = CodePointCategory.of(cp)
                    val index = category.toIndex(cp)
                    val sum = key11 + n7 + index
                    codes7[n7] = category.fromIndex(sum - key12)
                    n7++
                }
                // count and a final decoded part close the text; toString casts this result to
                // String.
                result = builder8.append(String(codes7, 0, n7)).append(count)
                    .append(TailDecoder.decode("", MixMath.xor(OffsetSeed.get(), -26498).toShort())).toString()
            }
            else -> return null
        }
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchRecord(i, *os)
    }

    override fun equals(other: Any?): Boolean {
        return dispatchRecord(162903, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatchRecord(332157) as Int
    }

    override fun toString(): String {
        return dispatchRecord(130081) as String
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            val result: Any?
            when (i % (0x4f9f5f50 xor SwitchSeed.get())) {
                16 -> {
                    val sequence = os[0] as ItemSequence<*>
                    val iterator = sequence.iterator()
                    // Only the first element is pulled; an empty sequence gives null.
                    result = if (!iterator.hasNext()) null else iterator.next()
                }
                17 -> {
                    val bs = os[0] as ByteArray
                    // The hash comes from the contents, so two arrays holding the same bytes give
                    // the same value, unlike the array's own hashCode.
                    result = Arrays.hashCode(bs)
                }
                else -> return null
            }
            return result
        }
    }
}
