/*
 * Decodes base-128 varints from an InputStream and creates arrays sized by a CompositeSource's
 * parts.
 */
package app.core

import java.io.IOException
import java.io.InputStream

class VarintReader(val source: CompositeSource) : LambdaBase<Array<Any?>>(0), Invoker13<Array<Any?>> {
    companion object {
        // Finishes a base-128 varint whose first byte is given; bytes beyond 32 bits are read and dropped.
        @Throws(IOException::class) @JvmStatic fun readVarint(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // pos arrives as the varint's first byte; if its high bit is clear, that byte
                    // is the whole value (0x05 gives 5).
                    var pos = os[0] as Int
                    var cis = os[1] as InputStream
                    if ((pos and 0x80) != 0) {
                        pos = pos and 0x7f
                        var shift = 7
                        var done = false
                        // Continuation bytes add their low 7 bits at shifts 7, 14, 21 and 28; for
                        // example, 0x96 followed by 0x01 gives 0x16 | (1 shl 7) = 150. At shift
                        // 28, bits pushed past 32 are lost.
                        while (shift < 32 && !done) {
                            var i = cis.read()
                            // A stream that ends in the middle of a varint raises a ParseError.
                            if (i == -1) throw Errors.create(26861) as ParseError
                            pos = pos or (BitAnd.apply(i, 0x7f) shl shift)
                            if ((i and 0x80) == 0) {
                                done = true
                            } else {
                                shift += 7
                            }
                        }
                        if (!done) {
                            // These bytes are read only to find where the varint ends, up to shift
                            // 63, so a varint may be 10 bytes long in total (1 + 4 + 5).
                            while (shift < 64 && !done) {
                                var i = cis.read()
                                if (i == -1) throw Errors.create(26861) as ParseError
                                if (MaskAnd.apply(i, 0x80) == 0) {
                                    done = true
                                } else {
                                    shift = AddOps.plus(shift, 7)
                                }
                            }
                            if (!done) {
                                // A tenth byte that still has its continuation bit set makes the
                                // input invalid.
                                throw PendingErrors.newPending(214874) as ParseError
                            }
                        }
                    }
                    pos
                }
                else -> { null }
            }
        }
        private fun newArray(i: Int, vararg os: Any?): Any? {
            val code = i % (0x4f9f5f50 xor KeyState.key())
            return when (code) {
                // The array has one null slot per source part.
                948 -> { val pretty = source.parts
            val size = pretty.size
            arrayOfNulls<Any>(size) }
                else -> { super.dispatch(code, *os) }
            }
        }
    override fun dispatch(i: Int, vararg os: Any?): Any? = newArray(i, *os)
}
