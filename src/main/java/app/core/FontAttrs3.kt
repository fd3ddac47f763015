/*
 * Exposes font-related attribute ids from R as JVM fields, and offers zipWith, which combines two
 * LongArrays element by element. zipWith stops at the shorter array's length and returns the
 * combined values as a list.
 */
package app.core

import com.fendaria.clarity.mobile.R
import java.util.ArrayList

@KeepMarker4
object FontAttrs3 {
    @JvmField val fontProviderPackage = R.attr.fontProviderPackage
    @JvmField val fontProviderFetchTimeout = R.attr.fontProviderFetchTimeout
    @JvmField val fontProviderCerts = R.attr.fontProviderCerts
    @JvmField val fontProviderFetchStrategy = R.attr.fontProviderFetchStrategy
    @JvmField val fontProviderQuery = R.attr.fontProviderQuery

    @JvmField val ttcIndex = R.attr.ttcIndex
    @JvmField val fontStyle = R.attr.fontStyle
    @JvmField val fontProviderAuthority = R.attr.fontProviderAuthority
    @JvmField val font = R.attr.font
    @JvmField val alpha = R.attr.alpha
    @JvmField val fontVariationSettings = R.attr.fontVariationSettings
    @JvmField val fontWeight = R.attr.fontWeight

    // Combines two long arrays pairwise up to the shorter length
    @JvmStatic
    fun zipWith(i: Int, vararg os: Any?): Any? {
        // Only remainder 2 is handled; any other remainder returns null without reading os.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val first = os[0] as LongArray
                val second = os[1] as LongArray
                // The transform receives boxed Long values and may return anything, including
                // null.
                val transform = os[2] as BinaryOp<Any?, Any?, Any?>
                // The result length is the shorter of the two: arrays of sizes 3 and 5 give 3
                // entries, and an empty array gives an empty list.
                val size = Math.min(first.size, second.size)
                val list = ArrayList<Any?>(size)
                var index = 0
                while (index < size) {
                    list.add(transform.invoke(first[index], second[index]))
                    // This carry loop adds 1 to index. For index 3: partial 2 and carry 2, then
                    // partial 0 and carry 4, then index 4 with carry 0.
                    var carry = 1
                    while (carry != 0) {
                        val partial = index xor carry
                        carry = (index and carry) shl 1
                        index = partial
                    }
                }
                return list
            }
        }
        return null
    }
}
