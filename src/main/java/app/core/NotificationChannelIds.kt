/*
 * Holds the string resource id for the fallback notification channel label, plus a selector-gated
 * check that an IntArray equals an ImmutableIntCollection's values.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object NotificationChannelIds {
    @JvmField
    val channelLabelRes = R.string.fcm_fallback_notification_channel_label

    @JvmStatic
    fun matchesArray(n: Int, vararg vec: Any?): Any? = when (n % (0x4f9f5f50 xor KeyState.key())) {
        2 -> {
            val arr = vec[0] as IntArray
            val nation = vec[1]
            nation is ImmutableIntCollection && arr == nation.values
        }
        else -> null
    }
}
