/*
 * Bundles two static helpers behind one dispatchTask selected by a code reduced modulo a
 * key-derived divisor: a UTF-8 decoder that streams UTF-16 chars into a Dispatchable16 sink, and a
 * routine that installs a Kj transformation method on a TextView. The decoder keeps a single
 * cursor i over buf, advances it by at least one byte on every step so the loop ends, and never
 * reads at or past end.
 */
package app.core

import android.widget.TextView
import app.core.Kj

@Keep2
object Utf8TextHelper {

    // Case 3 decodes buf[start until end] as UTF-8 and passes each UTF-16 char to out;
    // malformed or truncated sequences are replaced by U+FFFD.
    @JvmStatic
    fun dispatchTask(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor Constants3.key())) {
            3 -> {
                val buf = os[0] as ByteArray
                val start = os[1] as Int
                val end = os[2] as Int
                val out = os[3] as Dispatchable16<*, *>

                var i = start
                while (i < end) {
                    val b0 = buf[i].toInt()
                    // A non-negative signed byte is ASCII and maps straight to one char; the inner
                    // loop drains a run of them before any multi-byte check.
                    if (b0 >= 0) {
                        out.dispatch(377324, b0.toChar())
                        i++
                        while (i < end && buf[i] >= 0) {
                            out.dispatch(200822, buf[i].toInt().toChar())
                            i++
                        }
                        continue
                    }
                    when {
                        // Bytes are sign-extended, so the arithmetic shift equals -2 only for lead
                        // bytes 110xxxxx: 0xC3 is -61 and -61 shr 5 is -2. Likewise shr 4 catches
                        // 1110xxxx and shr 3 catches 11110xxx; anything else, such as a stray
                        // continuation byte or 0xF8 to 0xFF, takes the final branch and costs one
                        // U+FFFD.
                        b0 shr 5 == -2 ->
                            if (end > i + 1) {
                                val b1 = buf[i + 1].toInt()
                                if ((b1 and 0xC0) == 0x80) {
                                    // For C3 A9: (0x03 shl 6) or 0x29 is 0xE9, so 'é' is emitted;
                                    // overlong forms such as C0 80 give cp below 0x80 and become
                                    // U+FFFD.
                                    val cp = ((b0 and 0x1F) shl 6) or (b1 and 0x3F)
                                    out.dispatch(51179, if (cp < 0x80) '\uFFFD' else cp.toChar())
                                    i += 2
                                } else {
                                    // Only the lead byte is consumed, so the non-continuation byte
                                    // after it is decoded on the next pass.
                                    out.dispatch(112571, '\uFFFD')
                                    i += 1
                                }
                            } else {
                                out.dispatch(112571, '\uFFFD')
                                i += 1
                            }
                        b0 shr 4 == -2 ->
                            if (end <= i + 2) {
                                // With fewer than three bytes left, one U+FFFD covers the lead and
                                // at most one following continuation byte.
                                out.dispatch(262214, '\uFFFD')
                                i += 1
                                if (end > i && (buf[i].toInt() and 0xC0) == 0x80) {
                                    i += 1
                                }
                            } else {
                                val b1 = buf[i + 1].toInt()
                                if ((b1 and 0xC0) == 0x80) {
                                    val b2 = buf[i + 2].toInt()
                                    if ((b2 and 0xC0) == 0x80) {
                                        // For E2 82 AC: 0x2000 or 0x80 or 0x2C is 0x20AC, the euro
                                        // sign; values below 0x800 are overlong and surrogate
                                        // values are rejected.
                                        val cp = ((b0 and 0x0F) shl 12) or
                                                ((b1 and 0x3F) shl 6) or
                                                (b2 and 0x3F)
                                        when {
                                            cp < 0x800 || cp in 0xD800..0xDFFF ->
                                                out.dispatch(277562, '\uFFFD')
                                            else -> out.dispatch(277562, cp.toChar())
                                        }
                                        i += 3
                                    } else {
                                        out.dispatch(208496, '\uFFFD')
                                        // Consumes the lead and the valid second byte, leaving the
                                        // bad third byte to be decoded afresh.
                                        i += 2
                                    }
                                } else {
                                    out.dispatch(185474, '\uFFFD')
                                    i += 1
                                }
                            }
                        b0 shr 3 == -2 ->
                            if (end <= i + 3) {
                                // Same truncation rule as the three-byte case, but up to two
                                // continuation bytes are absorbed into the single U+FFFD.
                                out.dispatch(74201, '\uFFFD')
                                i += 1
                                if (end > i && (buf[i].toInt() and 0xC0) == 0x80) {
                                    i += 1
                                    if (end > i && (buf[i].toInt() and 0xC0) == 0x80) {
                                        i += 1
                                    }
                                }
                            } else {
                                val b1 = buf[i + 1].toInt()
                                if ((b1 and 0xC0) == 0x80) {
                                    val b2 = buf[i + 2].toInt()
                                    if ((b2 and 0xC0) == 0x80) {
                                        val b3 = buf[i + 3].toInt()
                                        if ((b3 and 0xC0) == 0x80) {
                                            // For F0 9F 98 80 this yields 0x1F600; results above
                                            // 0x10FFFF, in the surrogate range or below 0x10000
                                            // become U+FFFD.
                                            val cp = ((b0 and 0x07) shl 18) or
                                                    ((b1 and 0x3F) shl 12) or
                                                    ((b2 and 0x3F) shl 6) or
                                                    (b3 and 0x3F)
                                            when {
                                                cp > 0x10FFFF ||
                                                        cp in 0xD800..0xDFFF ||
                                                        cp < 0x10000 ->
                                                    out.dispatch(108734, '\uFFFD')
                                                else -> {
                                                    // Split the supplementary code point into a surrogate pair
                                                    val sur = cp - 0x10000
                                                    // Continuing the example, sur is 0xF600, giving a
                                                    // high surrogate 0xD83D and then a low surrogate
                                                    // 0xDE00.
                                                    out.dispatch(304421, (
                                                            0xD800 + (sur ushr 10)
                                                            ).toChar())
                                                    out.dispatch(
                                                        108734,
                                                        (0xDC00 + (sur and 0x3FF)).toChar()
                                                    )
                                                }
                                            }
                                            i += 4
                                        } else {
                                            out.dispatch(208496, '\uFFFD')
                                            i += 3
                                        }
                                    } else {
                                        out.dispatch(189311, '\uFFFD')
                                        i += 2
                                    }
                                } else {
                                    out.dispatch(28157, '\uFFFD')
                                    i += 1
                                }
                            }
                        else -> out.dispatch(239192, '\uFFFD').also { i += 1 }
                    }
                }
                null
            }
            4 -> {
                // Wraps the view's context in a new Kj and sets it as the TextView's
                // transformation method, replacing any previous one; the branch returns null.
                val target = os[0] as TextView
                val method = Kj(target.getContext())
                target.setTransformationMethod(method)
                null
            }
            else -> null
        }

}
