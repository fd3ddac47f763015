/*
 * The Parcelable creator for TargetRangeAgp. createFromParcel builds one instance from a parcel,
 * and newArray returns an array of the requested length. Both go through createInstance.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import com.fendaria.clarity.mobile.api.models.TargetRangeAgp

@KeepMarker4
class TargetRangeAgpCreator : Parcelable.Creator<TargetRangeAgp> {
    
    private fun createInstance(i: Int, vararg objArr: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            1592 -> {
                val parcel = objArr[0] as Parcel
                TargetRangeAgp(parcel)
            }
            2602 -> {
                val newArray = objArr[0] as Int
                // Every slot gets a default-constructed instance instead of staying null. A
                // negative size makes arrayOfNulls throw NegativeArraySizeException.
                val array = arrayOfNulls<TargetRangeAgp>(newArray)
                var i = 0
                while (i < newArray) {
                    array[i] = TargetRangeAgp()
                    i++
                }
                array
            }
            else -> null
        }
    }
    
    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return createInstance(i, *objArr)
    }
    
    override fun createFromParcel(parcel: Parcel?): TargetRangeAgp = createInstance(47636, parcel) as TargetRangeAgp
    
    override fun newArray(newArray: Int): Array<TargetRangeAgp?> = createInstance(347932, newArray) as Array<TargetRangeAgp?>
}
