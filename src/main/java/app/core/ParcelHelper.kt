/*
 * Two static helpers chosen by token. One writes a two-int header to a Parcel and returns the
 * position after it. The other forwards four dates to a TimeScale, with bits of an int choosing
 * which dates are substituted.
 */
package app.core

import android.os.Parcel
import java.util.Date

class ParcelHelper {
    companion object {
        @JvmStatic
        fun readPosition(token: Int, vararg args: Any?): Any? {
            when (token % (0x4f9f5f50 xor DispatchKey.value())) {
                1 -> {
                    val parcel = args[0] as Parcel
                    val len = args[1] as Int
                    // The upper 16 bits are always set and len supplies the low bits, so len 5
                    // becomes 0xFFFF0005; with the zero int after it, the returned position is
                    // eight bytes past the start.
                    parcel.writeInt(len or 0xFFFF0000.toInt())
                    parcel.writeInt(0)
                    return parcel.dataPosition()
                }
                2 -> {
                    val target = args[0] as TimeScale
                    val start = args[1] as Date
                    val end = args[2] as Date
                    val hourlyStats = args[3] as Date
                    val nightOnset = args[4] as Date
                    // With problem 12 both bits are set and the dates passed are start, end,
                    // start, end; with 4 only the third date becomes start.
                    val problem = args[5] as Int
                    val arguments = args[6]
                    // Any non-null seventh argument makes this branch throw
                    // UnsupportedOperationException instead of forwarding.
                    if (arguments != null) {
                        throw UnsupportedOperationException(
                            MessageDecoder.decode(
                                "",
                                (RandomKeyGen2.nextMask() xor 0x11dc).toShort(),
                                (RandomKeyGen2.nextMask() xor 0x3585).toShort()
                            )
                        )
                    }
                    // Bits set in the mask replace the last two dates with the first two.
                    target.dispatch(
                        63943,
                        start,
                        end,
                        if ((problem and 4) != 0) start else hourlyStats,
                        if ((problem and 8) != 0) end else nightOnset
                    )
                }
            }
            // Branch 2 and any unmatched token both return null.
            return null
        }
    }
}
