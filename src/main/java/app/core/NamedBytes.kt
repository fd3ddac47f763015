/*
 * Pairs a name string with a byte array and gives the pair value equality, hashing and a text
 * form, all routed through one integer-selected dispatch method. The equals, hashCode and toString
 * overrides each pass a fixed selector to dispatch. Dispatch reduces the selector modulo a
 * constant mixed with DispatchSeed, and the remainder picks the branch. Equality accepts any
 * DispatchBase19 and reads its name and bytes through its own dispatch. The companion's static
 * dispatch searches an iterable with a Dispatchable16 predicate.
 */
package app.core

import java.util.Arrays

@KeepMarker4
class NamedBytes private constructor(@JvmField val name: String, @JvmField val bytes: ByteArray) : DispatchBase19() {
    /**
     * The tag is accepted but not stored; only name and bytes reach the private constructor, and
     * the array is kept as given rather than copied.
     */
    constructor(name: String, bytes: ByteArray, tag: AccessMarker?) : this(name, bytes)

    companion object {
        // The branch depends on both i and the current DispatchSeed value; any remainder without a
        // branch returns null.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchSeed.get())) {
            /* findFirst */ 6 -> {
                val iterable = os[0] as Iterable<*>
                val predicate = os[1] as Dispatchable16<*, *>
                // Returns the first element whose predicate call yields true, or null when nothing
                // matches or the iterable is empty.
                iterable.find { predicate.dispatch(381161, it) as Boolean }
            }
            else -> null
        }
    }

    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchSeed.get())) {
        /* bytes */ 1 -> bytes
        /* name */ 2 -> name
        /* equals */ 1749 -> {
            // The same instance counts as equal, while null or any object that is not a
            // DispatchBase19 gives false.
            val o = os[0]
            var same = true
            if (o !== this) {
                if (o is DispatchBase19) {
                    val c = o
                    // A NamedBytes peer has its array read directly, and other types are asked
                    // through dispatch. Both the name and the array contents must match, and
                    // Arrays.equals treats two null arrays as equal.
                    if (name != c.dispatch(241733 /*name*/) as String?
                            || !Arrays.equals(bytes, if (c is NamedBytes) c.bytes else c.dispatch(318472 /*bytes*/) as ByteArray?)) {
                        same = false
                    }
                } else {
                    same = false
                }
            }
            same
        }
        /* hashCode */ 2175 -> {
            // The name hash is mixed with the content hash, and the multiply wraps on Int
            // overflow; for example j=0 and k=0 give 1000003*1000003 = 1000006000009, which wraps
            // to -721379959.
            val j = name.hashCode()
            val k = Arrays.hashCode(bytes)
            ((j xor 1000003) * 1000003) xor k
        }
        /* toString */ 3460 -> {
            // The text is assembled as decoded leading text, the name, a decoded separator,
            // Arrays.toString of the bytes, then decoded trailing text.
            val builder = StringBuilder()
            // decode the leading text
            val key = ShortKeyMix.mix(StringSeed.get(), -5096).toShort()
            val prefixCodes = IntArray("".length)
            val prefixCursor = CodePointCursor("")
            var prefixLength = 0
            while (prefixCursor.hasMore()) {
                val code = prefixCursor.nextCode()
                val codec = CharCodec.forCode(code)
                val offset = codec.toOffset(code)
                // Each code point is shifted within its codec's range by twice the key plus its
                // index.
                prefixCodes[prefixLength] = codec.fromOffset(key + key + prefixLength + offset)
                prefixLength = prefixLength + 1
            }
            builder.append(String(prefixCodes, 0, prefixLength)).append(name)
            val separatorSeed = TextSeed.get()
            builder.append(StringDecoder.decode("", (separatorSeed xor 0x2dfa).toShort())).append(Arrays.toString(bytes))
            // decode the trailing text
            val suffixKey = (DispatchSeed.get() xor 0x3f7c).toShort()
            val suffixCodes = IntArray("".length)
            val suffixCursor = CodePointCursor("")
            var suffixLength = 0
            while (suffixCursor.hasMore()) {
                val code = suffixCursor.nextCode()
                val codec = CharCodec.forCode(code)
                val offset = codec.toOffset(code)
                // Unlike the leading text, this subtracts the key plus the index from each offset.
                suffixCodes[suffixLength] = codec.fromOffset(offset - (suffixKey + suffixLength))
                suffixLength = SumOps.sum(suffixLength, 1)
            }
            builder.append(String(suffixCodes, 0, suffixLength)).toString()
        }
        else -> null
    }

    /**
     * Each override casts the dispatch result, so the branch it reaches must return that type.
     */
    override fun equals(other: Any?): Boolean = dispatch(339405, other) as Boolean

    override fun hashCode(): Int = dispatch(29034) as Int

    override fun toString(): String = dispatch(22645) as String
}
