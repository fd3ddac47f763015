/*
 * A Parcelable.Creator for ItemData. createFromParcel and newArray forward to the selector
 * dispatch, which either builds ItemData from a Parcel that may be null or allocates an all-null
 * array of the given size. Unmatched selectors give null, and the casts pass that through as a
 * null result. The companion returns the runtime class of a value that is not null.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

class WnCreator : Parcelable.Creator<ItemData?> {

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        val created: Any?
        when (i % (0x4f9f5f50 xor SelectorKey.value())) {
            1592 -> {
                // A null parcel is passed on to the ItemData constructor unchanged.
                val parcel = os[0] as Parcel?
                created = ItemData(parcel)
            }
            // A negative size makes arrayOfNulls throw NegativeArraySizeException.
            2602 -> created = arrayOfNulls<ItemData>(os[0] as Int)
            else -> return null
        }
        return created
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInternal(i, *os)
    }

    override fun createFromParcel(parcel: Parcel?): ItemData? {
        // The cast accepts a null result, which is what an unmatched selector produces.
        return dispatchInternal(132050, parcel) as ItemData?
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<ItemData?>? {
        return dispatchInternal(63994, size) as Array<ItemData?>?
    }

    companion object {
        @JvmStatic
        fun classOf(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor SelectorKey.value())) {
                2 -> {
                    // A null argument fails this cast, so the method never returns a class for
                    // null.
                    val value = os[0] as Any
                    val type: Class<*>? = value.javaClass
                    if (type == null) {
                        throw CastFailureException(StringCipher.decode("", ShortMix.mix(MessageKey.value(), -18758).toShort()))
                    }
                    type
                }
                else -> null
            }
        }
    }
}
