/*
 * Rebuilds a ParcelRecord by reading a stop position, then looping over int headers whose mapped
 * field id, 2 to 12, picks the reader for one of eleven locals. Other ids go to ParcelUtil2, and
 * ParcelReader2 checks the parcel against the stop position at the end. dispatch and byteAt choose
 * a branch from the remainder of the code against a divisor derived from DispatchMask.value().
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

@Keep2
class BTCreator : Parcelable.Creator<ParcelRecord> {
  override fun newArray(size: Int): Array<ParcelRecord?> {
    return arrayOfNulls(size)
  }

  override fun createFromParcel(parcel: Parcel): ParcelRecord {
    // This is the end position for this record, and the loop below reads only while the parcel's
    // position is before it.
    val limit = IterableWrapper2.readFromParcel(69068, parcel) as Int
    // A field absent from the parcel keeps its default of null, 0 or false, and a field id seen
    // twice keeps only its last value.
    var string1: String? = null
    var long1: Long = 0
    var string2: String? = null
    var parcelableValue1: ParcelableValue3? = null
    var flag: Boolean = false
    var string3: String? = null
    var parcelableValue2: ParcelPayload2? = null
    var long2: Long = 0
    var parcelableValue3: ParcelPayload2? = null
    var long3: Long = 0
    var parcelableValue4: ParcelPayload2? = null
    while (parcel.dataPosition() < limit) {
      val nextInt = parcel.readInt()
      when (NamedPair4.hasMatch(49886, nextInt) as Int) {
        2 -> string1 = DialogButtonListener.dispatchStatic(372191, parcel, nextInt) as String?
        3 -> string2 = DialogButtonListener.dispatchStatic(372191, parcel, nextInt) as String?
        4 -> parcelableValue1 = StateCreator.readOptional(257081, parcel, nextInt, ParcelableValue3.CREATOR) as ParcelableValue3?
        5 -> long1 = ValueBag.dispatchStatic(241744, parcel, nextInt) as Long
        6 -> flag = ParcelException2.invoke(7676, parcel, nextInt) as Boolean
        7 -> string3 = DialogButtonListener.dispatchStatic(372191, parcel, nextInt) as String?
        8 -> parcelableValue2 = StateCreator.readOptional(257081, parcel, nextInt, ParcelPayload2.CREATOR) as ParcelPayload2?
        9 -> long2 = ValueBag.dispatchStatic(241744, parcel, nextInt) as Long
        10 -> parcelableValue3 = StateCreator.readOptional(257081, parcel, nextInt, ParcelPayload2.CREATOR) as ParcelPayload2?
        11 -> long3 = ValueBag.dispatchStatic(241744, parcel, nextInt) as Long
        12 -> parcelableValue4 = StateCreator.readOptional(257081, parcel, nextInt, ParcelPayload2.CREATOR) as ParcelPayload2?
        else -> ParcelUtil2.dispatchParcel(207200, parcel, nextInt)
      }
    }
    ParcelReader2.verifyParcel(260920, parcel, limit)
    // Arguments follow field ids 2 through 12 in order, so id 5 (long1) is passed fourth, after id
    // 4.
    return ParcelRecord(string1, string2, parcelableValue1, long1, flag, string3, parcelableValue2, long2, parcelableValue3, long3, parcelableValue4)
  }

  // Routes an operation code to the matching member.
  fun dispatch(code: Int, vararg args: Any?): Any? {
    when (code % (0x4f9f5f50 xor DispatchMask.value())) {
      1592 -> return createFromParcel(args[0] as Parcel)
      2602 -> return newArray(args[0] as Int)
    }
    return null
  }

  companion object {
    @JvmStatic
    fun byteAt(code: Int, vararg args: Any?): Any? {
      when (code % (0x4f9f5f50 xor DispatchMask.value())) {
        2 -> {
          val bytes = args[0] as ByteArray
          val i = args[1] as Int
          // An index below zero or above the value from ArrayIndices.call gives null instead of
          // throwing.
          return if (i >= 0 && i <= (ArrayIndices.call(376056, bytes) as Int)) bytes[i] else null
        }
      }
      return null
    }
  }
}
