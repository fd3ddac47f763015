/*
 * Finds the AssetWebView in a WebViewDialogFragment's layout and, in its companion, picks a random
 * byte from an array. The instance dispatch handles one selector by asking the fragment, through
 * hostCall, for a ViewGroup and looking up a view by a fixed resource id. Every other remainder
 * goes to LambdaBase.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import java.util.NoSuchElementException

@KeepMarker4
class ItemViewHolder(val host: WebViewDialogFragment) : LambdaBase<AssetWebView>(0), Invoker13<AssetWebView> {
    override fun dispatch(i: Int, vararg args: Any?): Any? = when (val code = i % (0x4f9f5f50 xor DispatchKey.key())) {
        948 -> {
            val result = (WebViewDialogFragment.hostCall(314642, host) as ViewGroup).findViewById<View>(ResourceIds22.resId2131296628)
            // as? yields null instead of throwing when the view is missing or of another type.
            result as? AssetWebView
        }

        else -> super.dispatch(code, *args)
    }


    companion object {
        fun byteAt(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.key())) {
            2 -> {
                val capacity: ByteArray = args[0] as ByteArray
                val random = Random2.instance
                if (capacity.isNotEmpty()) {
                    // Random2's dispatch receives the array size as its bound and supplies the
                    // index.
                    capacity[random.dispatch(306972, capacity.size) as Int]
                } else {
                    // decodes the message for an empty array
                    val seed = KeyStream.value()
                    // An empty array throws NoSuchElementException. Its message is built one code
                    // point at a time: each code is added to shift plus its position, and offset
                    // is then subtracted.
                    val shift = ((seed or 0xffff917d.toInt()) and (seed.inv() or (-28291).inv())).toShort()
                    val offset = SeedCombine.combine(KeyStream.value(), -8402).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val mapper = CharMapper.of(point)
                        var pointCode = mapper.toCode(point)
                        var sum = Plus.of(shift.toInt(), count)
                        // Adds sum and pointCode without +: xor gives the bits without carry and
                        // the shifted and gives the carry, repeated until no carry is left; for 5
                        // and 3 the pairs go (6,2), (4,4), (0,8), (8,0), giving 8.
                        while (pointCode != 0) {
                            val partial = sum xor pointCode
                            pointCode = (sum and pointCode) shl 1
                            sum = partial
                        }
                        codes[count] = mapper.fromCode(sum - offset)
                        count++
                    }
                    throw NoSuchElementException(String(codes, 0, count))
                }
            }

            else -> null
        }
    }

}
