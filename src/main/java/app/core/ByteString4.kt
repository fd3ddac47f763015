/*
 * Wraps a byte array as a value whose equality and hash follow the array contents, and whose
 * ordering puts shorter arrays first and then compares bytes one by one as signed values. The text
 * form appends one formatted piece per byte. The companion holds two independent helpers, one
 * finding the unsigned-smallest short and one taking a substring that rejects null input.
 */
package app.core

import app.core.Ngk

open class ByteString4(@JvmField val bytes: ByteArray) : Comparable<ByteString4> {
    override fun equals(other: Any?) = other is ByteString4 && bytes.contentEquals(other.bytes)

    override fun hashCode() = bytes.contentHashCode()

    override fun compareTo(other: ByteString4) = compareBytes(other)

    /**
     * Length decides first, so any 2-byte array sorts before any 3-byte one. Equal lengths compare
     * signed bytes, so 0x7F (127) sorts above 0x80 (-128). The result is the first nonzero
     * difference, not a value clamped to -1, 0 or 1.
     */
    open fun compareBytes(other: ByteString4): Int {
        val cmp = bytes.size - other.bytes.size
        if (cmp != 0)
            return cmp
        for (i in bytes.indices) {
            val diff = bytes[i] - other.bytes[i]
            if (diff != 0)
                return diff
        }
        return 0
    }

    override fun toString(): String {
        val buffer = StringBuilder(bytes.size * 2)

        for (byte in bytes) {
            // Each byte rebuilds its format pattern from this key, then String.format applies that
            // pattern to the byte and the result is appended.
            val key = (ShiftSeed.get() xor -0x22af).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = CharCodec.of(cp)
                codes[n] = codec.fromCode(IntArith.add(IntOps.add(IntOps.add(key, key), n), codec.toCode(cp)))
                n = IntMath.add(n, 1)
            }
            buffer.append(String.format(String(codes, 0, n), byte))
        }

        return buffer.toString()
    }

    companion object {
        // Smallest element, compared as unsigned 16-bit values
        @JvmStatic
        fun minOf(ss: ShortArray): ShortBoxer? {
            if (ArrayChecks.dispatch(145808, ss) as Boolean)
                return null
            var smallest = ArrayAccess.dispatch(291614, ss, 0) as Short
            val len = ArrayBounds.dispatch(287809, ss) as Int
            for (v in 1..len) {
                val t = ArrayAccess.dispatch(291614, ss, v) as Short
                // Masking with 0xffff turns -1 into 65535, so negative shorts rank above every
                // non-negative one when picking the smallest.
                if ((smallest.toInt() and 0xffff) > (t.toInt() and 0xffff))
                    smallest = t
            }
            return ShortBoxer.box(smallest)
        }

        @JvmStatic
        fun substringChecked(s: String?, start: Int, end: Int): String {
            // A null input raises Ngk instead of reaching substring; start and end otherwise
            // follow String.substring rules.
            if (s == null)
                throw Ngk(NameDecoder.decode("", KeyMix.mix(RouteSeed.get(), 1450).toShort()))
            return s.substring(start, end)
        }
    }
}
