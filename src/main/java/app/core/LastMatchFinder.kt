/*
 * Holds a ScopeSource as an ApiScope. Its static helper returns the last element of a BooleanArray
 * that satisfies a predicate, or throws when none does. Other selector remainders return null.
 */
package app.core

import java.util.NoSuchElementException

@KeepMarker4
open class LastMatchFinder(
    @JvmField val source: ScopeSource
) : ApiScope() {
    companion object {
        @JvmStatic fun findLastMatch(i: Int, vararg p: Any?): Any? {
            when (i % (0x4f9f5f50 xor SwitchKey.current())) {
                2 -> {
                    val arr = p[0] as BooleanArray; val pred = p[1] as Dispatchable16<*, *>
                    // Scans from the highest index down, so the first hit is the last match; for
                    // [true,false,true] with "is false", index 1 is returned.
                    for (idx in arr.indices.reversed()) { val e = arr[idx]; if (pred.dispatch(55016, e) as Boolean) return e }
                    // Decodes the exception message.
                    val s3 = (SaltSource.current() xor 0x4a1e).toShort().toInt()
                    val s4 = KeyBlender.blend(SaltSource.current(), 4461).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        val code = codec.toCode(cp) - SumOps.sum(s3, n)
                        codes[n] = codec.fromCode(code + s4)
                        n++
                    }
                    // Reached when nothing matches, including an empty array.
                    throw NoSuchElementException(String(codes, 0, n))
                }
            }
            return null
        }
    }
}
