/*
 * Holds three strings with value equality, hashing and a text form, and each of those overrides
 * forwards to dispatch with a code whose remainder selects the branch. Remainders 1 to 3 return
 * the three fields. The static helper either copies a triple with chosen fields replaced or copies
 * one AnimState's state into another. equals, hashCode and toString rely on their codes landing in
 * the matching branches.
 */
package app.core

@KeepMarker4
class TextTriple(
    @KeepMarker4 @JvmField val first: String,
    @KeepMarker4 @JvmField val second: String,
    @KeepMarker4 @JvmField val third: String
) {
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> first
            2 -> second
            3 -> third
            1749 -> {
                val other = os[0]
                val same: Boolean
                // Identity is checked first, so comparing a triple with itself never compares the
                // strings.
                if (this !== other) {
                    if (other is TextTriple) {
                        same = first == other.first && second == other.second && third == other.third
                    } else {
                        same = false
                    }
                } else {
                    same = true
                }
                same
            }
            2175 -> {
                val firstHash = first.hashCode() * 31
                val secondHash = second.hashCode()
                // (a and b) + (a or b) equals a + b, so this is (31*h1 + h2) * 31; for example
                // h1=1 and h2=2 give (31 + 2) * 31 = 1023.
                val combined = ((firstHash and secondHash) + (firstHash or secondHash)) * 31
                IntMerge.of(combined, third.hashCode())
            }
            3460 -> {
                val key = KeyState.key()
                // The three field values are interleaved with decoded separators, and a decoded
                // suffix is appended after the last one.
                val builder = StringBuilder()
                    .append(LabelDecoder.decode("", ((12687.inv() and key) or (key.inv() and 0x318f)).toShort()))
                    .append(first)
                    .append(TokenDecoder.decode("", (KeyBase.current() xor 0x5b5d).toShort()))
                    .append(second)
                    .append(SuffixDecoder.decode("", KeyMasker.mask(KeySeed.current(), 12865).toShort()))
                    .append(third)
                val base = KeyMasker.mask(KeySeed.current(), 24802).toShort().toInt()
                val offset = (KeySeed.current() xor 0x385b).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasMore()) {
                    val code = cursor.next()
                    val glyph = Glyph.of(code)
                    codes[n] = glyph.charOf(glyph.codeOf(code) - (base + n) - offset)
                    n = IntAdder.add(n, 1)
                }
                builder.append(String(codes, 0, n)).toString()
            }
            else -> null
        }
    }

    override fun equals(@KeepMarker4 other: Any?): Boolean {
        // The Boolean cast assumes the code reaches the equality branch, because any branch that
        // returns null would make the cast throw.
        return dispatch(205110, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch(136470) as Int
    }

    @KeepMarker4
    override fun toString(): String {
        return dispatch(291235) as String
    }

    companion object {
        @JvmStatic
        fun copyOrMerge(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    val a0 = os[0] as AnimState
                    val a1 = os[1] as AnimState?
                    var res = false
                    // Copies only when a1 exists, passes its own check and has the same phase as
                    // a0; otherwise a0 is left untouched and false is returned.
                    if (a1 != null && a1.dispatch(141971) as Boolean) {
                        var flag = true
                        if (a1.phase != a0.phase) flag = false
                        if (flag) {
                            a0.state = a1.state
                            res = true
                        }
                    }
                    res
                }
                6 -> {
                    val p0 = os[0] as TextTriple
                    val a1 = os[1] as String?
                    val a2 = os[2] as String?
                    val a3 = os[3] as String?
                    val i4 = os[4] as Int
                    val a5 = os[5]
                    // bits of the mask select the current values in place of the passed ones
                    var s1 = a1
                    // For example, mask 0x3 keeps this triple's first and second values and takes
                    // the third from a3.
                    if ((i4 and 0x1) != 0) s1 = p0.first
                    var s2 = a2
                    if ((i4 and 0x2) != 0) s2 = p0.second
                    var s3 = a3
                    if (FlagBits.test(i4, 4) != 0) s3 = p0.third
                    // Any field still null after masking throws here, so every bit left clear
                    // needs a non-null argument.
                    TextTriple(s1!!, s2!!, s3!!)
                }
                else -> null
            }
        }
    }
}
