/*
 * Static helpers that return the overflow string resource id, rebuild a StateRecord with a new
 * RecordStamp, and describe a File from its name.
 */
package app.core

import com.fendaria.clarity.mobile.R
import java.io.File

object FileDescriptions {
    val overflowInfoResId: Int
        get() = R.string.status_bar_notification_info_overflow

    @JvmStatic
    fun restamp(record: StateRecord): Any? {
        // The stamp goes to the record's stamp source first, and the new record is then built from
        // the old record's key, its Long value and this stamp.
        val stamp = RecordStamp()
        // Only the call's side effects matter; its result is discarded.
        (record.dispatch(7) as StampSource).dispatch(235289, stamp) as Long
        return StateRecord.create(record.dispatch(76746) as RecordKey, record.dispatch(326150) as Long?, stamp)
    }

    @JvmStatic
    fun describeFile(file: File): String {
        return StringFunctions.invoke(
            295550,
            file.name,
            fjk.G("", zll.O(cdl.i(), 30896).toShort(), Mo.P(cdl.i(), 25808).toShort()),
            null,
            2,
            null
        ) as String
    }
}
