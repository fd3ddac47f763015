/*
 * CacheKey2 is a value object of name, kind and version whose equals, hashCode and toString all
 * run through one private dispatcher keyed by a remainder. Each incoming code is reduced modulo a
 * value derived from KeyState.key(), and the remainder picks a field read, the equality test, the
 * hash or the text form. Unmatched remainders yield null. The companion's create uses the same
 * scheme to copy an android.util.Pair or to build a ContextWrapper2.
 */
package app.core

import android.util.Pair

@KeepName
class CacheKey2(
    @JvmField val name: String,
    @JvmField val kind: String,
    @JvmField val version: Long,
) : TaskBase3() {

    /**
     * Remainders 3, 2 and 1 return name, kind and version, which is how other instances read these
     * fields during equality.
     */
    private fun instanceDispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            0x0000000000000003 -> name
            0x0000000000000002 -> kind
            0x0000000000000001 -> version
            0x00000000000006D5 -> {
                // Equal when identical, or when the other TaskBase3 reports the same name, kind
                // and version through its own dispatch; a value of any other type gives false
                // rather than an exception.
                val other: Any? = os[0]
                (other === this) || ((other as? TaskBase3)?.let { other -> ((name == other.dispatch(283941) as String) && (kind == other.dispatch(7676) as String)) && (version == other.dispatch(222547) as Long) } ?: false)
            }
            0x000000000000087F -> {
                val nameHash = name.hashCode()
                // The and/or pair is nameHash xor 0xF4243, which is then multiplied by that same
                // constant.
                val seed = ((nameHash or 0x000F4243) and (nameHash.inv() or 0x000F4243.inv())) * 0x000F4243
                val kindHash = kind.hashCode()
                // The first argument is kindHash xor seed, again times 0xF4243; the version and
                // its upper 32 bits are folded by LongMath.fold and truncated to Int.
                HashMath.combine(((kindHash.inv() and seed) or (seed.inv() and kindHash)) * 0x000F4243, LongMath.fold(version, version ushr 0x00000020).toInt())
            }
            0x0000000000000D84 -> {
                // The text form interleaves name, kind and version with three pieces that are
                // decoded at run time from seeds.
                val builder = StringBuilder()
                    .append(StringDecoder3.decode("", ViewStyle.mix(KeyState.key(), 0x0000000000005A8D).toShort())).append(name)
                val keySeed = KeyState.key()
                // The and/or pair is keySeed xor 0x72ae, cut to a Short.
                val offset = ((29358.inv() and keySeed) or (keySeed.inv() and 0x72ae)).toShort()
                val shift = ViewStyle.mix(KeyState.key(), 20201).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    // Each character code is lowered by offset plus its position and by shift
                    // before it is re-encoded.
                    codes[index] = codec.encode(codec.decode(c) - (offset + index) - shift)
                    index = IndexMath.plus(index, 1)
                }
                val builder1 = builder.append(String(codes, 0, index)).append(kind)
                val base = SeedMath.mix(RandomSeeds.nextSeed(), 11313).toShort()
                val mask = (RandomSeeds.nextSeed() xor 0x682e).toShort()
                val codes1 = IntArray("".length)
                val cursor1 = StringCursor("")
                var index1 = 0
                while (cursor1.hasNext()) {
                    val c = cursor1.next()
                    val codec = CharCodec.of(c)
                    val decoded = codec.decode(c)
                    val shifted = (base.toInt() and index1) + (base.toInt() or index1)
                    codes1[index1] = codec.encode(MaskMath.apply((shifted and decoded) + (shifted or decoded), mask.toInt()))
                    index1 = OffsetMath.plus(index1, 1)
                }
                val builder2 = builder1.append(String(codes1, 0, index1)).append(version)
                val first = RandomSource3.nextInt()
                val second = RandomSource3.nextInt()
                // The first Short is first xor 0xFFFFC538, and the second is the bitwise
                // complement of second xor 0x425.
                builder2.append(
                    PairKeyDecoder.decode(
                        "",
                        ((first or 0xFFFFC538.toInt()) and (first.inv() or (-15048).inv())).toShort(),
                        (((-1062).inv() and second) or (second.inv() and 0x425.inv())).toShort(),
                    ),
                ).toString()
            }
            else -> null
        }

    override fun dispatch(i: Int, vararg os: Any?): Any? = instanceDispatch(i, *os)

    override fun equals(other: Any?): Boolean = instanceDispatch(0x00013299, other) as Boolean

    override fun hashCode(): Int = instanceDispatch(0x00054D71) as Int

    override fun toString(): String = instanceDispatch(0x000408B8) as String

    companion object {
        @JvmStatic
        fun create(
            i: Int,
            vararg os: Any?,
        ): Any? =
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                // Builds a new android.util.Pair that holds the same first and second references
                // as the argument.
                0x0000000000000007 -> (os[0] as Pair<*, *>).let { pair -> Pair(pair.first, pair.second) }
                // Asks a Dispatchable14 from ComponentFactory for a Dispatchable134 bound to the
                // app's composite disposable, then wraps it in a ContextWrapper2.
                0x0000000000000008 -> ContextWrapper2((ComponentFactory.create(0x000000000001EE9E, null, 1, null) as Dispatchable14).dispatch(0x000000000001F092, AppSchedulers.getCompositeDisposable()) as Dispatchable134)
                else -> null
            }
    }
}
