/*
 * Exposes the notification text and container style resource ids as static fields. One selector
 * method reduces its number by a key-derived divisor and uses the remainder to pick a branch. One
 * branch forwards two message arguments to MessageOps. Another tests whether a point lies inside a
 * bitmap.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.PointF
import com.fendaria.clarity.mobile.R

@Keep2
object BitmapUtils3 {

    @JvmField
    val actionTextStyle = R.style.Widget_Compat_NotificationActionText
    @JvmField
    val actionContainerStyle = R.style.Widget_Compat_NotificationActionContainer
    @JvmField
    val timeStyle = R.style.TextAppearance_Compat_Notification_Time
    @JvmField
    val titleStyle = R.style.TextAppearance_Compat_Notification_Title
    @JvmField
    val line2Style = R.style.TextAppearance_Compat_Notification_Line2
    @JvmField
    val infoStyle = R.style.TextAppearance_Compat_Notification_Info
    @JvmField
    val notificationStyle = R.style.TextAppearance_Compat_Notification

    @JvmStatic
    fun isPointInBitmap(a: Int, vararg b: Any?): Any? {
        return when (a % (0x4f9f5f50 xor Constants3.key())) {
            2 -> MessageOps.dispatchStatic(72905, b[0] as MessagePart?, b[1] as Message) as Message?
            3 -> {
                val bitmap = b[0] as Bitmap
                val point = b[1] as PointF
                // Bounds are half-open, so for a 100x50 bitmap the point (99.5, 10) is inside and
                // (100, 10) is not.
                point.x >= 0 && point.x < bitmap.width && point.y >= 0 && point.y < bitmap.height
            }
            else -> null
        }
    }
}
