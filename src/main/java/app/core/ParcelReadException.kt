/*
 * Builds a RuntimeException whose message appends the parcel's current read position and total
 * data size to the caller's text, each after a decoded label. The companion also offers a minimum
 * search over a Double array that stops at the first NaN.
 */
package app.core

import android.os.Parcel

@Keep2
open class ParcelReadException(msg: String?, parcel: Parcel) :
    RuntimeException(buildMessage(msg, parcel)) {

    companion object {

        private fun buildMessage(msg: String?, parcel: Parcel): String {
            val pos = parcel.dataPosition()
            val available = parcel.dataSize()
            // Capacity is only a sizing hint. A null msg counts as the four characters of "null",
            // and the builder grows if the labels and numbers need more room.
            val capacity = msg.toString().length + 41
            val builder = StringBuilder(capacity).append(msg)
            val positionSeed = KeyState.get()
            val positionLabel = MessageDecoder.decode(
                "",
                ((positionSeed or 0x275b) and (positionSeed.inv() or 10075.inv())).toShort(),
                KeyMask.mix(KeyState.get(), 21726).toShort()
            )
            builder.append(positionLabel).append(pos)
            val sizeShift = (SeedSource.get() xor 0xffffb13a.toInt()).toShort()
            val sizeSeed = SeedSource.get()
            val sizeLabel = MessageDecoder.decode(
                "",
                sizeShift,
                ((sizeSeed or 0xffffdaab.toInt()) and (sizeSeed.inv() or (-9557).inv())).toShort()
            )
            return builder.append(sizeLabel).append(available).toString()
        }

        @JvmStatic
        fun minValue(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.get())) {
                2 -> {
                    val a = objArr[0] as Array<Double>
                    return when {
                        // An empty array yields null instead of a value.
                        a.isEmpty() -> null
                        else -> {
                        var min = a[0]
                        // NaN propagates, so the first NaN met is returned. For example, [3.0,
                        // NaN, 1.0] yields NaN, not 1.0.
                        if (min.isNaN()) return min

                        for (index in 1..a.lastIndex)  { // Skip the first index since we start by the first element
                            val current = a[index]
                            if (current.isNaN()) return current

                            if (min > current) min = current
                        }

                        min
                    }
                }
                }

                else -> return null
            }
        }
    }
}
