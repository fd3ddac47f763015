/*
 * A suspend continuation whose invokeSuspend stores the resumed result in value, sets the top bit
 * of mask and re-enters PendingCall.resume; unmatched selectors go to the parent's handle. A
 * static helper reads a typed list from a Parcel, taking its size from ParcelReader and then
 * moving the parcel position past the field.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

@KeepMarker4
class ParcelState(context: DispatchContext) :
    SuspendContinuation(context) {
    var value: Any? = null
    var mask = 0
    var firstPayload: Any? = null
    var secondPayload: Any? = null
    var primary: Any? = null
    var queued: Any? = null
    var target: Any? = null
    var buffer: Any? = null
    var index: Any? = null
    var key: Any? = null

    @KeepMarker4
    override fun invokeSuspend(objectResult: Any?): Any? {
        return dispatch(341496, objectResult)
    }

    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (Algorithm.key() xor 0x4f9f5f50)
        when (reduced) {
            3 -> {
                this.value = args[0]
                // Or-ing Int.MIN_VALUE sets only the sign bit, so a mask of 5 becomes 0x80000005
                // and the lower flags are kept.
                this.mask = this.mask or Int.MIN_VALUE
                return PendingCall.resume(null, null, this)
            }
        }
        return super.handle(reduced, *args)
    }

    override fun handle(selector: Int, vararg args: Any?): Any? {
        return dispatch(selector, *args)
    }

    companion object {
        @JvmStatic
        fun readTypedList(selector: Int, vararg args: Any?): Any? {
            when (selector % (Algorithm.key() xor 0x4f9f5f50)) {
                8 -> {
                    val parcel = args[0] as Parcel
                    val header = args[1] as Int
                    @Suppress("UNCHECKED_CAST")
                    val creator = args[2] as Parcelable.Creator<Any?>
                    var size = ParcelReader.dispatchStatic(191852, parcel, header) as Int
                    // The position is taken before createTypedArrayList, so the jump is measured
                    // from the start of the field rather than from where the list reader stopped;
                    // a start of 100 with size 24 ends at 124.
                    var dataPosition = parcel.dataPosition()
                    val list: ArrayList<Any?>?
                    if (size == 0) {
                        // A size of 0 yields null and leaves the parcel position untouched.
                        list = null
                    } else {
                        list = parcel.createTypedArrayList(creator)
                        // Moves the position past the field by adding its size.
                        while (size != 0) {
                            val partial = dataPosition xor size
                            size = (dataPosition and size) shl 1
                            dataPosition = partial
                        }
                        parcel.setDataPosition(dataPosition)
                    }
                    return list
                }
            }
            return null
        }
    }
}
