/*
 * Holds three text parts plus either an array resource id or a list of byte-array groups, and
 * builds strings from them. Both public constructors funnel into the private one: the resource
 * form leaves groups null, and the groups form stores 0 as the id. The text property is computed
 * once, right after construction, and joins the three parts with a separator computed at runtime;
 * which computation is used depends on whether groups is null. toString goes through handle, which
 * writes the parts, then every group's byte arrays as Base64 wrapped in computed pieces, then the
 * resource id.
 */
package app.core

import android.util.Base64
import androidx.annotation.ArrayRes

/**
 * Each string passes through ArgChecks.notNull. An instance is either resource-backed, with a
 * non-zero resId and null groups, or group-backed, with resId 0 and non-null groups.
 */
class EncodedBlock private constructor(
    val prefix: String,
    val middle: String,
    val suffix: String,
    val resId: Int,
    @field:KeepMarker4 val groups: List<List<ByteArray>>?
) {
    /**
     * A resId of 0 throws IllegalArgumentException with no message, so resource-backed instances
     * never carry the 0 that marks a group-backed one.
     */
    constructor(prefix: String, middle: String, suffix: String, @ArrayRes resId: Int) : this(
        ArgChecks.notNull(prefix),
        ArgChecks.notNull(middle),
        ArgChecks.notNull(suffix),
        if (resId != 0) resId else throw IllegalArgumentException(),
        null
    )

    /**
     * Group-backed form: resId is fixed at 0, and groups must be non-null because handle's group
     * loop dereferences it with !!.
     */
    @KeepMarker4
    constructor(prefix: String, middle: String, suffix: String, groups: List<List<ByteArray>>) : this(
        ArgChecks.notNull(prefix),
        ArgChecks.notNull(middle),
        ArgChecks.notNull(suffix),
        0,
        ArgChecks.notNull(groups)
    )

    /**
     * The same separator S sits both between prefix and middle and between middle and suffix, so
     * the parts "a", "b", "c" give "aSbSc".
     */
    val text: String = if (groups == null) {
        // Decodes the separator placed between the parts.
        val key = ViewStyle.mix(RandomSeeds.nextSeed(), 15504).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            // Each code point's decoded value is lowered by twice the key plus its position; with
            // key 3, index 2 is lowered by 8.
            codes[index] = codec.encode(decoded - (key + key + index))
            index++
        }
        val placeholder = String(codes, 0, index)
        "$prefix$placeholder$middle$placeholder$suffix"
    } else {
        // The group-backed branch gets its separator from TextDecoder2 with a short key instead of
        // the per-code-point loop.
        val placeholder = TextDecoder2.decode("", ViewStyle.mix(RandomSource.nextInt(), 6286).toShort())
        "$prefix$placeholder$middle$placeholder$suffix"
    }

    // The case is picked by the remainder of the code.
    private fun handle(code: Int, vararg os: Any?): Any? {
        // Only remainder 3460 does any work; every other remainder returns null, and toString
        // depends on that case.
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            3460 -> {
                val builder = StringBuilder()
                val headerSeed = RandomSeeds.nextSeed()
                val header = ProviderHolder9.decode(
                    "",
                    ((30954.inv() and headerSeed) or (headerSeed.inv() and 0x78ea)).toShort(),
                    ViewStyle.mix(RandomSeeds.nextSeed(), 692).toShort()
                )
                val middleKey = ForwardingCollection.xor(KeyState.key(), 19347).toShort()
                val middleSeed = KeyState.key()
                // Fixed order: header, prefix, separator, middle, separator, suffix, trailing
                // piece; the group pieces follow.
                builder.append(
                    header + prefix +
                        ClearFieldTask.decodeString(
                            "",
                            middleKey,
                            ((middleSeed or 0x4c33) and (middleSeed.inv() or 19507.inv())).toShort()
                        ) + middle +
                        TextCodecKt.decodeString(
                            "",
                            ForwardingCollection.xor(RandomSource.nextInt(), 3210).toShort(),
                            ForwardingCollection.xor(RandomSource.nextInt(), 23986).toShort()
                        ) + suffix +
                        RetryOnError.decodeString("", ViewStyle.mix(KeyState.key(), 27039).toShort())
                )
                var groupIndex = 0
                // The !! throws NullPointerException on a resource-backed instance, so this case
                // only completes for group-backed ones.
                while (groupIndex < groups!!.size) {
                    val openKey = PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 13093).toShort()
                    val openSeed = RandomSeeds.nextSeed()
                    builder.append(
                        ContentChangeObserver.decode(
                            "",
                            openKey,
                            ((19999.inv() and openSeed) or (openSeed.inv() and 0x4e1f)).toShort()
                        )
                    )
                    val list = groups[groupIndex]
                    var itemIndex = 0
                    while (itemIndex < list.size) {
                        builder.append(
                            StringDecoder7.decodeString("", ViewStyle.mix(RandomSource3.nextInt(), -27592).toShort())
                        )
                        // Flag 0 is Base64.DEFAULT, which wraps long output and ends each encoding
                        // with a newline.
                        builder.append(Base64.encodeToString(list[itemIndex], 0))
                        val itemKey = ForwardingCollection.xor(RandomSource.nextInt(), 8571).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = GlyphCodec.of(codePoint)
                            val decoded = codec.decode(codePoint)
                            // Unlike the other loops, the shift here comes from IntStep and IntMix
                            // rather than a plain subtraction.
                            codes[index] = codec.encode(IntMix.mix(IntStep.step(itemKey + itemKey, index), decoded))
                            index++
                        }
                        builder.append(String(codes, 0, index))
                        itemIndex = IntAdd.add(itemIndex, 1)
                    }
                    val closeKey = ViewStyle.mix(RandomSource.nextInt(), 11272).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = GlyphCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        // Shift is twice closeKey plus the position; with closeKey 5, position 1
                        // is lowered by 11.
                        val shift = IntAdd.add(closeKey, closeKey) + index
                        codes[index] = codec.encode(decoded - shift)
                        index++
                    }
                    builder.append(String(codes, 0, index))
                    groupIndex = IntAdd.add(groupIndex, 1)
                }
                val tailSeed = RandomSource.nextInt()
                // Equivalent to tailSeed xor 26574, because 0x67ce is 26574.
                val tailKey = ((tailSeed or 0x67ce) and (tailSeed.inv() or 26574.inv())).toShort().toInt()
                val tailCodes = IntArray("".length)
                val tailCursor = CodePointCursor("")
                var tailIndex = 0
                while (tailCursor.hasNext()) {
                    val codePoint = tailCursor.next()
                    val codec = GlyphCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    tailCodes[tailIndex] = codec.encode(decoded - IntMix.mix(tailKey, tailIndex))
                    tailIndex++
                }
                val result = builder.append(String(tailCodes, 0, tailIndex))
                val resBuilder = StringBuilder()
                val resKey = (RandomSeeds.nextSeed() xor 0x3848).toShort().toInt()
                val resCodes = IntArray("".length)
                val resCursor = CodePointCursor("")
                var resIndex = 0
                while (resCursor.hasNext()) {
                    val codePoint = resCursor.next()
                    val codec = GlyphCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    resCodes[resIndex] = codec.encode(IntAdd.add(resKey, resIndex) + decoded)
                    resIndex++
                }
                // The resource piece and resId, written in decimal, are appended after the tail; a
                // group-backed instance writes 0 here.
                return result.append(resBuilder.append(String(resCodes, 0, resIndex)).append(resId).toString()).toString()
            }
            else -> return null
        }
    }

    fun dispatch(code: Int, vararg os: Any?): Any? = handle(code, *os)

    override fun toString(): String {
        // If handle returns null because the remainder is not 3460, the cast to String throws.
        return handle(279724) as String
    }

    companion object {
        @JvmStatic
        fun staticDispatch(code: Int, vararg os: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val chars = os[0] as CharArray
                    // Returns true only for a non-empty char array.
                    return chars.isNotEmpty()
                }
                else -> return null
            }
        }
    }
}
