/*
 * Pairs a billing result with an optional list of SkuDetails. equals, hashCode, toString and the
 * public dispatch all go through one private selector switch. Each override passes a fixed
 * selector, which dispatchCall reduces modulo a runtime key to pick its branch; small selector
 * values return one field or the other.
 */
package app.core

import com.android.billingclient.api.SkuDetails

@KeepMarker4
data class SkuResult(@KeepMarker4 val result: NamedCount,
                     @KeepMarker4 val skuDetails: List<SkuDetails>?) {

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchCall(i, *os)
    }

    /**
     * Two instances are equal when both fields are equal, and the same instance matches at once;
     * objects of other types are never equal.
     */
    override fun equals(@KeepMarker4 other: Any?): Boolean {
        return dispatchCall(231969, other) as Boolean
    }

    /**
     * The result's hash is multiplied by 31 and combined with the list's hash, using 0 for a null
     * list, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        return dispatchCall(59730) as Int
    }

    /**
     * Built from three decoded text parts placed around result and skuDetails; a null list is
     * appended as "null".
     */
    @KeepMarker4
    override fun toString(): String {
        return dispatchCall(14971) as String
    }

    /**
     * Branches 1 and 3 both return result, and 2 and 4 both return skuDetails; any unmatched
     * selector yields null.
     */
    private fun dispatchCall(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> this.result
            2 -> this.skuDetails
            3 -> this.result
            4 -> this.skuDetails
            1749 -> {
                this === os[0] || os[0] is SkuResult && this.result == (os[0] as SkuResult).result && this.skuDetails == (os[0] as SkuResult).skuDetails
            }
            2175 -> CacheLoadTask.add(this.result.hashCode() * 31, this.skuDetails?.hashCode() ?: 0)
            3460 -> {
                // the text parts are decoded at runtime
                val key = PrefixFilteredLines.xor(DecodeSalt.get(), -14464).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = GlyphCodec.forCodePoint(c)
                    codes[n] = codec.fromValue(codec.toValue(c) - (key + n))
                    n++
                }
                val builder = StringBuilder(String(codes, 0, n)).append(this.result)

                val key2 = PrefixFilteredLines.xor(KeyState.key(), 28199).toShort()
                val codes2 = IntArray("".length)
                val reader2 = CodePointReader("")
                var n2 = 0
                while (reader2.hasNext()) {
                    val c = reader2.next()
                    val codec = GlyphCodec.forCodePoint(c)
                    codes2[n2] = codec.fromValue(IntCombine.combine(key2 + n2, codec.toValue(c)))
                    n2++
                }
                val builder1 = builder.append(String(codes2, 0, n2)).append(this.skuDetails)

                val key3 = ViewStyle.mix(DecodeSalt.get(), -22353).toShort()
                val key4 = PrefixFilteredLines.xor(DecodeSalt.get(), -30022).toShort()
                val codes3 = IntArray("".length)
                val reader3 = CodePointReader("")
                var n3 = 0
                while (reader3.hasNext()) {
                    val c = reader3.next()
                    val codec = GlyphCodec.forCodePoint(c)
                    codes3[n3] = codec.fromValue(codec.toValue(c) - (key3 + n3) - key4)
                    n3++
                }
                builder1.append(String(codes3, 0, n3)).toString()
            }
            else -> null
        }
    }

    companion object {

        /**
         * Rethrows the given throwable unchanged, so a call never returns normally.
         */
        fun sneakyThrow(e: Throwable) {
            throw e
        }
    }
}
