/*
 * Passes a Dispatchable134 and Throwable pair to a stored callback, and its companion writes a
 * nullable array of Parcels into a destination Parcel. Instance dispatch handles one reduced
 * selector itself and hands every other one to Wrapper's dispatch. The array writer takes a
 * position from ParcelHelper before it writes the count and entries, then gives that position to
 * ExecutorForwarder afterwards, so those two calls bracket the written body.
 */
package app.core

import android.os.Parcel

@Keep2
public class ErrorNotifier(public val callback: BinaryOp<Any?, Any?, Any?>, data: Argument) : Wrapper(data), Invoker14 {

    public companion object {
        @JvmStatic
        public fun writeParcelArray(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val dest = os[0] as Parcel
                    val flags = os[1] as Int
                    val parcels = os[2] as Array<Parcel?>?
                    val writeIfNull = os[3] as Boolean
                    // A null array writes nothing unless writeIfNull is set, in which case
                    // ParcelHeaders is called with 0.
                    if (parcels == null) {
                        if (writeIfNull) {
                            ParcelHeaders.dispatchStatic(314661, dest, flags, 0)
                        }
                    } else {
                        // sizePos is taken before the count and entries are written and is passed
                        // to ExecutorForwarder after the loop. Reordering these calls would
                        // separate the position from the data it precedes.
                        val sizePos = ParcelHelper.readPosition(138133, dest, flags) as Int
                        val length = parcels.size
                        // The count is written even when it is 0, so an empty array produces a
                        // count and no entries.
                        dest.writeInt(length)
                        // Each entry is written as its size followed by its data; null entries as size 0.
                        for (i2 in 0 until length) {
                            val parcel = parcels[i2]
                            if (parcel != null) {
                                dest.writeInt(parcel.dataSize())
                                // For example, a 12-byte parcel adds the int 12 followed by its 12
                                // bytes, copied from offset 0.
                                dest.appendFrom(parcel, 0, parcel.dataSize())
                            } else {
                                dest.writeInt(0)
                            }
                        }
                        ExecutorForwarder.dispatchStatic(188015, dest, sizePos)
                    }
                    return null
                }
                else -> return null
            }
        }
    }

    private fun dispatchError(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        // super.dispatch receives the reduced value i1, not the original i.
        return when (i1) {
            2940 -> {
                val p2 = os[0] as Dispatchable134
                val result = os[1] as Throwable
                // The callback's result is discarded, and this case always returns null.
                this.callback.invoke(p2, result)
                null
            }
            else -> super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchError(i, *os)
    }
}
