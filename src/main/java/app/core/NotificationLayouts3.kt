/*
 * Exposes notification layout resource ids as static fields. It also adds an extension that copies
 * every entry of one SparseArray into another.
 */
package app.core

import android.util.SparseArray
import com.fendaria.clarity.mobile.R

@Keep
object NotificationLayouts3 {
    @JvmField
    val partTimeLayout = R.layout.notification_template_part_time

    @JvmField
    val iconGroupLayout = R.layout.notification_template_icon_group

    @JvmField
    val partChronometerLayout = R.layout.notification_template_part_chronometer

    @JvmField
    val customBigLayout = R.layout.notification_template_custom_big
    @JvmField
    val actionTombstoneLayout = R.layout.notification_action_tombstone

    @JvmField
    val actionLayout = R.layout.notification_action

    @JvmStatic
    fun <V> SparseArray<V>.putAll(value: SparseArray<V>) {
        val size = value.size()
        // Each key from value is put into the receiver, so a key already present there is
        // overwritten; an empty source changes nothing.
        for (i in 0 until size) put(value.keyAt(i), value.valueAt(i))
    }
}
