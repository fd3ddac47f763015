/*
 * Holds five nullable values (three strings, a DispatchBase6 owner and a ListScroller extra).
 * Reads, equality, hashing and text rendering all go through one integer-selector dispatch. Each
 * selector is reduced modulo 0x4f9f5f50 xor KeyState.key(), and the remainder picks the branch.
 * equals, hashCode and toString therefore rely on their fixed selectors reaching the matching
 * branch, and they cast the result. Equality reads the other record's fields through that record's
 * own dispatch, and a static branch copies ByteBoxer2 values into a byte array.
 */
package app.core

import kotlin.jvm.internal.Intrinsics

@KeepMarker4
class RecordKey private constructor(
    @KeepMarker4 @JvmField val title: String?,
    @KeepMarker4 @JvmField val subtitle: String?,
    @KeepMarker4 @JvmField val summary: String?,
    @KeepMarker4 @JvmField val owner: DispatchBase6?,
    @KeepMarker4 @JvmField val extra: ListScroller?
) : RecordBase() {

    /**
     * Public entry point that forwards the five values to the private constructor.
     */
    constructor(
        title: String?,
        subtitle: String?,
        summary: String?,
        owner: DispatchBase6?,
        extra: ListScroller?,
        marker: AccessMarker?
    ) : this(title, subtitle, summary, owner, extra)

    companion object {
        // Packs the byte of each element into a new array.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? =
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                10 -> {
                    val source = os[0] as Collection<*>?
                    val seed = RandomSeeds.nextSeed()
                    Intrinsics.checkParameterIsNotNull(
                        source,
                        ParamNameDecoder.decode(
                            "",
                            ((seed or 0x5f94) and (seed.inv() or 24468.inv())).toShort(),
                            PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 10956).toShort()
                        )
                    )
                    // The array is requested with source.size before the loop, so each element
                    // fills one slot in iteration order. Three elements holding 1, 2 and 3 give
                    // [1, 2, 3]. An element that is not a ByteBoxer2 fails the cast inside the
                    // loop.
                    val output = ArrayFactory.dispatchStatic(211037, source!!.size) as ByteArray
                    var index = 0
                    for (item in source as Collection<ByteBoxer2>) {
                        val value = item.data
                        val next = ArithmeticKt.add(index, 1)
                        output[index] = value
                        index = next
                    }
                    output
                }
                else -> null
            }
    }

    /**
     * Remainders 1 to 5 expose the fields, 6 wraps this record in a ViewStyle, and unmatched
     * remainders give null.
     */
    private fun handle(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> this.owner
            2 -> this.subtitle
            3 -> this.summary
            4 -> this.extra
            5 -> this.title
            6 -> ViewStyle(this, null)
            1749 -> {
                val other = os[0]
                // The same reference is equal at once, and anything that is not a RecordBase is
                // unequal. Otherwise each field is compared null-aware against the value the other
                // record returns from its own dispatch. Any RecordBase answering those selectors
                // can therefore match, and the first mismatch ends the chain.
                if (other === this) true
                else if (other !is RecordBase) false
                else (if (this.title == null) other.dispatch(333824) as String? == null else this.title == other.dispatch(349172) as String?) &&
                        (if (this.subtitle == null) other.dispatch(38372) as String? == null else this.subtitle == other.dispatch(260918) as String?) &&
                        (if (this.summary == null) other.dispatch(280104) as String? == null else this.summary == other.dispatch(164994) as String?) &&
                        (if (this.owner == null) other.dispatch(69067) as DispatchBase6? == null else this.owner == other.dispatch(184177) as DispatchBase6?) &&
                        (other.dispatch(272431) as ListScroller?).let { otherExtra ->
                            if (this.extra == null) otherExtra == null else this.extra == otherExtra
                        }
            }
            2175 -> {
                // Starts a multiply-by-1000003 chain. Each later step mixes in the next field's
                // hash (0 for null) and multiplies by 1000003, with Int overflow wrapping
                // silently, so field order changes the result.
                val titleHash = PrefixFilteredLines.xor(this.title?.hashCode() ?: 0, 1000003) * 1000003
                val subtitleHash = this.subtitle?.hashCode() ?: 0
                // Bitwise xor of the two values
                val mixed = ((subtitleHash.inv() and titleHash) or (titleHash.inv() and subtitleHash)) * 1000003
                val withSummary = PrefixFilteredLines.xor(mixed, this.summary?.hashCode() ?: 0) * 1000003
                val withOwner = PrefixFilteredLines.xor(withSummary, this.owner?.hashCode() ?: 0) * 1000003
                PrefixFilteredLines.xor(withOwner, this.extra?.hashCode() ?: 0)
            }
            3460 -> {
                val builder = StringBuilder()
                val key = SeedTable.current()
                // Same xor identity as above: key xor -11568, narrowed to a Short.
                val s: Short = ((key or 0xffffd2d0.toInt()) and (key.inv() or (-11568).inv())).toShort()
                val chars = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                // Decodes the masked text one character at a time
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val u = CodePointCategory.of(ch)
                    val lib = u.byteLength(ch)
                    chars[index] = u.toCodePoint(
                        ArithmeticKt.add(ArithmeticKt.add(IntMath2.sum(s.toInt(), s.toInt()), s.toInt()) + index, lib)
                    )
                    index = IntMath2.sum(index, 1)
                }
                // Fields are appended between decoded label texts in the order title, subtitle,
                // summary, owner, extra. A null field appends the text null rather than failing.
                val builder1 = builder.append(String(chars, 0, index)).append(this.title)
                    .append(StringUnmasker.unmask("", PrefixFilteredLines.xor(SeedTable.current(), -17569).toShort()))
                    .append(this.subtitle)
                val key2 = RandomSeeds.nextSeed()
                val s2: Short = ((key2 or 0x3ed1) and (key2.inv() or 16081.inv())).toShort()
                val chars2 = IntArray("".length)
                val cursor2 = CharCursor("")
                var index2 = 0
                while (cursor2.hasNext()) {
                    val ch = cursor2.next()
                    val u = CodePointCategory.of(ch)
                    val lib = u.byteLength(ch)
                    val r = CacheLoadTask.add(s2.toInt(), s2.toInt())
                    // (r and index2) + (r or index2) equals r + index2, so each code point is
                    // shifted by r plus its position.
                    chars2[index2] = u.toCodePoint(lib - ((r and index2) + (r or index2)))
                    index2 = IntMath2.sum(index2, 1)
                }
                val builder2 = builder1.append(String(chars2, 0, index2)).append(this.summary)
                    .append(TextDecoder2.decode("", (RandomSeeds.nextSeed() xor 0x41d6).toShort())).append(this.owner)
                    .append(TextUnscrambler.unscramble("", (KeyState.key() xor 0x4543).toShort())).append(this.extra)
                val key3 = KeyState.key()
                val key4 = KeyState.key()
                builder2.append(
                    PairKeyDecoder.decode(
                        "",
                        ((key3 or 0x59ec) and (key3.inv() or 23020.inv())).toShort(),
                        ((key4 or 0x582f) and (key4.inv() or 22575.inv())).toShort()
                    )
                ).toString()
            }
            else -> null
        }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    /**
     * Passes other as the single argument; the cast throws unless the remainder reaches the
     * equality branch.
     */
    override fun equals(other: Any?): Boolean = handle(308709, other) as Boolean

    /**
     * Relies on the selector reaching the hash branch, whose result is cast to Int.
     */
    override fun hashCode(): Int = handle(159492) as Int

    /**
     * Relies on the selector reaching the text-building branch; any other branch breaks the String
     * cast.
     */
    override fun toString(): String = handle(160777) as String
}
