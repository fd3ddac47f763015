/*
 * Rebuilds UpdateRequest3 objects from a Parcel as a Parcelable.Creator, and offers a static
 * search for the last matching short. createFromParcel and newArray each forward to dispatch with
 * a fixed selector. The parcel branch reads a header that gives an end position, then reads tagged
 * fields until that position. Each known field id is assigned to one of five locals that start at
 * defaults. ParcelReader2 checks the position against the end before the result is constructed.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import java.util.NoSuchElementException

@Keep2
class ConfigCreator : Parcelable.Creator<UpdateRequest3> {
    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4F9F5F50 xor KeyState.key())) {
            0x638 -> {
                val parcel = os[0] as Parcel
                val nInt = IterableWrapper2.readFromParcel(69068, parcel) as Int
                // Defaults stand in for fields absent from the parcel. A parcel holding only field
                // 2 with 200 gives UpdateRequest3(true, 200, 0.0f, Long.MAX_VALUE, Int.MAX_VALUE).
                // A repeated field id keeps the last value read.
                var continueRunning = true
                var backoffSeedMinMs = 50L
                var backoffJitterFactor = 0.0f
                var backoffSeedMaxMs = Long.MAX_VALUE
                var seedRetryCount = Int.MAX_VALUE
                // The loop advances only as the per-field readers move dataPosition. Field headers
                // whose id is not 1 to 5 are handed to ParcelUtil2 instead of being assigned.
                while (parcel.dataPosition() < nInt) {
                    val nInt2 = parcel.readInt()
                    when (NamedPair4.hasMatch(49886, nInt2) as Int) {
                        0x1 -> continueRunning = ParcelException2.invoke(7676, parcel, nInt2) as Boolean
                        0x2 -> backoffSeedMinMs = ValueBag.dispatchStatic(241744, parcel, nInt2) as Long
                        0x3 -> backoffJitterFactor = ListRunner.parseValue(168830, parcel, nInt2) as Float
                        0x4 -> backoffSeedMaxMs = ValueBag.dispatchStatic(241744, parcel, nInt2) as Long
                        0x5 -> seedRetryCount = TextPairBinder.dispatchStatic(168830, parcel, nInt2) as Int
                        else -> ParcelUtil2.dispatchParcel(207200, parcel, nInt2)
                    }
                }
                // This runs only after the loop, with the same end position read from the header.
                ParcelReader2.verifyParcel(260920, parcel, nInt)
                return UpdateRequest3(
                    continueRunning,
                    backoffSeedMinMs,
                    backoffJitterFactor,
                    backoffSeedMaxMs,
                    seedRetryCount
                )
            }

            // A negative size makes arrayOfNulls throw NegativeArraySizeException.
            0xa2a -> return arrayOfNulls<UpdateRequest3>(os[0] as Int)
            else -> return null
        }
    }

    override fun createFromParcel(parcel: Parcel?) = dispatch(270182, parcel) as UpdateRequest3

    override fun newArray(i: Int): Array<UpdateRequest3?> {
        return dispatch(
            298051,
            i
        ) as Array<UpdateRequest3?>
    }

    companion object {
        @JvmStatic
        fun findLastMatching(i: Int, vararg os: Any?): Any? {
            when (i % (0x4F9F5F50 xor KeyState.key())) {
                0x2 -> return run {
                    val array = os[0] as ShortArray
                    val bk = os[1] as Dispatchable16<*, *>
                    val lastIndex = IntMath2.add(array.size, -1)
                    var index: Int = lastIndex
                    // The scan starts from IntMath2.add(array.size, -1) and steps with
                    // IntMath2.add(index, -1). The loop exits only by returning a short that bk
                    // accepts, or by throwing NoSuchElementException once index is negative.
                    while (true) {
                        if (index < 0) {
                            throw NoSuchElementException(
                                TextDecoder2.decode("", (RandomSource3.nextInt() xor -11000).toShort())
                            )
                        }
                        val nShort = array[index]
                        if ((bk.dispatch(55016, nShort)) as Boolean) {
                            return@run nShort
                        }
                        index = IntMath2.add(index, -1)
                    }
                }

                else -> return null
            }
        }
    }
}
