/*
 * Holds a string resource id and a static helper that builds a linked set from a BooleanArray,
 * then passes it with an Iterable to NamedThreadFactory3.retainCommon.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
class SetUtils4 private constructor() {
    companion object {
        @JvmField
        val overflowMessageId: Int = R.string.status_bar_notification_info_overflow

        @JvmStatic
        fun collectDistinct(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = objArr[0] as BooleanArray
                    val array = objArr[1] as Iterable<*>
                    val linkedSet = BooleanSetsKt.toLinkedSet(322311, values) as Set<*>
                    // The Boolean result is ignored, and the set is returned whatever retainCommon
                    // reports.
                    NamedThreadFactory3.retainCommon(157319, linkedSet, array) as Boolean
                    return linkedSet
                }
                else -> return null
            }
        }
    }
}
