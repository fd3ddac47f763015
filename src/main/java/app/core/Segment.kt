/*
 * Holds a span with a type, start, end, confidence and magnitude. Callers read or write these
 * values through dispatch codes that each map to one field; setter branches cast the argument to
 * the field's type and return null. The companion writes an optional Boolean to a Parcel, with a
 * header written first through ParcelHeaders.
 */
package app.core

import android.os.Parcel

@Keep2

open class Segment(
    @Keep2
    var type: String? = null,
    var start: Int,
    var end: Int,
    var confidence: Float,
      var magnitude: Float

){
    private fun dispatchAccess(n: Int,vararg dx: Any?):Any?{

        // Getter branches return the field boxed. An argument of the wrong type in a setter branch
        // throws ClassCastException before the field changes.
        return when (n % (0x4F9F5F50 xor KeyState.provide())){
            1 -> end

            2 -> start

            3 -> { end = dx[0] as Int; null }

            4 -> { start = dx[0] as Int; null }

            5 -> { type = dx[0] as String?; null }

            6 -> { confidence = dx[0] as Float; null }

            7 -> { magnitude = dx[0] as Float; null }

            else -> null
        }
    }

    fun dispatch(n: Int,vararg dx: Any?): Any?{
        return dispatchAccess(n,*dx)
    }

    companion object {
        @JvmStatic
        fun writeOptionalBoolean(n: Int,vararg dx: Any?): Any?{
            return when(n % (0x4F9F5F50 xor KeyState.provide())){
                10 -> {

                    val parcel = dx[0] as Parcel
                    val parcelableFlags = dx[1] as Int
                    val optionalValue = dx[2] as Boolean?
                    val signedSchema = dx[3] as Boolean
                    // A null value writes nothing when signedSchema is false, and only a header
                    // carrying 0 when it is true. A present value writes a header carrying 4,
                    // followed by 1 for true or 0 for false.
                    if (optionalValue == null) {
                        if(signedSchema) ParcelHeaders.dispatchStatic(314661, parcel, parcelableFlags, 0)
                    } else{
                        ParcelHeaders.dispatchStatic(314661, parcel, parcelableFlags, 4)
                        parcel.writeInt(if (optionalValue) 1 else 0)
                    }
                    null
                }

            else ->null
            }


        }
    }


}
