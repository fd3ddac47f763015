/*
 * Rebuilds FlagParcelable objects from a Parcel. createFromParcel and newArray both go through
 * dispatchCreate, which takes the remainder of its selector modulo a value derived from
 * KeyState.key() and uses it to pick a branch. The read branch walks tagged fields up to an end
 * position and keeps six booleans. It then hands the parcel to ParcelReader2.verifyParcel before
 * building the result. A static helper computes the mean of an ItemSequence, or passes a byte
 * array on to ByteTransform.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

@KeepMarker4
class FlagsParcelCreator : Parcelable.Creator<FlagParcelable> {

    companion object {
        @JvmStatic
        fun average(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // arithmetic mean of the numbers, NaN when there are none
                    val numbers = os[0] as ItemSequence<*>
                    // Summing as a Double means mixed Number kinds add up together, for example
                    // Int 2, Long 4 and Float 9 give 15.0, which divided by 3 is 5.0.
                    var sum    = 0.0
                    var count  = 0

                    numbers.forEach {
                        sum   += (it as Number).toDouble()
                        count += 1
                        // Counting past Int.MAX_VALUE wraps the count to a negative number, so a
                        // negative count means overflow and is reported through CountGuard instead
                        // of being used as a divisor.
                        if (count < 0) {
                            CountGuard.overflow()
                        }
                    }

                    // An empty sequence leaves count at 0, and this check stops a division by
                    // zero.
                    return when (count) {
                        0    -> DoubleBounds.notANumber
                        else -> sum / count
                    }
                }
                3 -> {
                    // The byte array is passed unchanged to ByteTransform.dispatch, and its result
                    // must be a ByteArray or the cast fails.
                    val inner = os[0] as ByteArray
                    return ByteTransform.dispatch(364518, inner) as ByteArray
                }
                else -> return null
            }
        }
    }

    /**
     * Branch 1592 decodes a parcel and branch 2602 allocates an array. Any other remainder returns
     * null, which would make the non-null casts in createFromParcel and newArray fail.
     */
    private fun dispatchCreate(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1592 -> {
                val parcel          = os[0] as Parcel
                // The value from IterableWrapper2.readFromParcel is the data position at which
                // this object's fields end, and the loop below reads fields until it reaches it.
                val prevDataPosition = IterableWrapper2.readFromParcel(69068, parcel) as Int
                // A flag whose field is absent from the parcel stays false.
                var exempted        = false
                var androidAuto     = false
                var lightRail       = false
                var eces            = false
                var knowledge       = false
                var mindshare       = false

                while (parcel.dataPosition() < prevDataPosition) {
                    val id = parcel.readInt()
                    // Each field starts with an int id that NamedPair4.hasMatch maps to a slot
                    // from 1 to 6. If an id appears twice, the later value overwrites the earlier
                    // one. Ids that map to no slot are passed to ParcelUtil.writeSparseArray
                    // together with the parcel.
                    when (NamedPair4.hasMatch(49886, id) as Int) {
                        1 -> exempted    = ParcelException.dispatch(7676, parcel, id) as Boolean
                        2 -> androidAuto = ParcelException.dispatch(7676, parcel, id) as Boolean
                        3 -> lightRail   = ParcelException.dispatch(7676, parcel, id) as Boolean
                        4 -> eces        = ParcelException.dispatch(7676, parcel, id) as Boolean
                        5 -> knowledge   = ParcelException.dispatch(7676, parcel, id) as Boolean
                        6 -> mindshare   = ParcelException.dispatch(7676, parcel, id) as Boolean
                        else -> ParcelUtil.writeSparseArray(207200, parcel, id)
                    }
                }
                // This runs only after the loop, once the parcel position has reached or passed
                // the recorded end, and it receives that end position.
                ParcelReader2.verifyParcel(260920, parcel, prevDataPosition)

                return FlagParcelable(exempted, androidAuto, lightRail, eces, knowledge, mindshare)
            }
            // The slots start as null, and the caller fills them in.
            2602 -> return arrayOfNulls<FlagParcelable>(os[0] as Int)
            else -> return null
        }
    }

    /**
     * Public entry point into the private dispatcher; it does no work of its own.
     */
    fun invoke(i: Int, vararg os: Any?): Any? = dispatchCreate(i, *os)

    /**
     * Both overrides depend on their selector reducing to the matching branch, because the results
     * are cast to non-null types.
     */
    override fun createFromParcel(parcel: Parcel): FlagParcelable       = dispatchCreate(350759, parcel) as FlagParcelable
    override fun newArray(size: Int): Array<FlagParcelable?>            = dispatchCreate(309562, size) as Array<FlagParcelable?>
}
