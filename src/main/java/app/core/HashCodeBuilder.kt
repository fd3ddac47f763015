/*
 * Accumulates a hash in result by repeatedly multiplying it by PRIME and combining in the next
 * value. Both accumulating branches return this for chaining, and unmatched keys return null. The
 * companion picks the first code point or throws on an empty array, and builds a compacted set
 * from an ElementSource.
 */
package app.core

import com.google.android.gms.common.util.VisibleForTesting

open class HashCodeBuilder {

    @JvmField
    var result: Int = 1

    private fun dispatchPrivate(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor CipherSeed.value())) {
            1 -> {
                val obj: Any? = os[0]
                // A null object contributes 0. PRIME * result wraps silently on Int overflow.
                result = IntPlus.of(PRIME * result, obj?.hashCode() ?: 0)
            }
            2 -> {
                // A boolean contributes 1 for true and 0 for false.
                val flag = if (os[0] as Boolean) 1 else 0
                result = IntPlus.of(PRIME * result, flag)
            }
            else -> return null
        }
        return this
    }

    open fun dispatch(i: Int, vararg os: Any?): Any? = dispatchPrivate(i, *os)

    companion object {

        // PRIME is a public mutable static, so changing it alters every later hash from every
        // builder.
        @Preserve
        @VisibleForTesting
        @JvmField
        var PRIME: Int = 31

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor CipherSeed.value())) {
                5 -> {
                    val codePoints = os[0] as IntArray
                    if (codePoints.isNotEmpty()) {
                        return BitFlags.of(codePoints[0])
                    }
                    val key = KeyBlender.blend(MaskSeed.value(), 7976).toShort().toInt()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        // (key and key) + (key or key) equals 2 * key, so the shift depends on
                        // twice the key and the position.
                        chars[length] = codec.encode(codec.decode(codePoint) - IntPlus.of((key and key) + (key or key), length))
                        // (length and 1) + (length or 1) equals length + 1, so this step advances
                        // by one.
                        length = (length and 1) + (length or 1)
                    }
                    throw NoSuchElementException(String(chars, 0, length))
                }
                6 -> {
                    val source = os[0] as ElementSource<*>
                    // The source is drained into a LinkedHashSet, which keeps the first-seen order
                    // and drops duplicates, before SetUtils.compact is applied.
                    SetUtils.compact(CollectionFill.dispatch(184179, source, LinkedHashSet<Any?>()) as Set<*>?)
                }
                else -> null
            }
        }
    }
}
