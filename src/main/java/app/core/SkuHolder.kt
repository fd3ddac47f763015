/*
 * Stores SkuDetails and wraps them in a SkuDetailsHolder2 on request, and a companion reads
 * integers from a TypedArray. The setter case must run before the wrap case, because wrapping with
 * no stored details throws IllegalArgumentException.
 */
package app.core

import android.content.res.TypedArray
import com.android.billingclient.api.SkuDetails

@KeepMarker4
open class SkuHolder {
    private var skuDetails: SkuDetails? = null
    
    private fun handleSku(i: Int, vararg os: Any?): Any? {
        return when(i% (0x4f9f5f50 xor KeyState.key())){
            1-> {
                // Only this early return avoids the throw below, and each call yields a new holder
                // sharing the same SkuDetails reference.
                if(skuDetails!=null)return SkuDetailsHolder2().also{ it.skuDetails = skuDetails }
                val shift = ShortMath2.xor(SeedProvider.next(), (-27591)).toShort()
                // Decodes the exception message
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.of(codePoint)
                    codes[index] = mapper.fromInt(mapper.toInt(codePoint) - IntMath.add(shift.toInt(), index))
                    index++
                }
                val s=String(codes, 0, index)
                throw IllegalArgumentException(s)
            }
            2-> {
                // Accepts null, which clears the stored details, and returns this so the wrap case
                // can be chained.
                skuDetails = os[0] as SkuDetails?
                return this
            }
            else->null
        }
    }
    open fun dispatch(i: Int, vararg os: Any?): Any? = handleSku(i, *os)
    companion object {
        @JvmStatic
        fun readInteger(i: Int, vararg os: Any?): Any? {
            return when (i% (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    // Runs the NotificationDimens2 check on the same array and index before
                    // reading, and getInteger falls back to 0 when the attribute is undefined.
                    NotificationDimens2.checkHasValue(11513, os[0] as TypedArray,
                        os[1] as
                    Int)
                    (os[0] as TypedArray).getInteger(os[1] as Int, 0)
                }
                else -> null
            }
        }
    }
}
