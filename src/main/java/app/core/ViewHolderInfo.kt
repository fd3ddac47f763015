/*
 * Holds a mutable set of five view and transition references and adds one static search over an id
 * array. The search returns the last id that a dispatchable accepts.
 */
package app.core

import androidx.transition.TransitionValues

import android.view.View

@KeepMarker4
public class ViewHolderInfo(
    @JvmField public var anchorView: View,
    @JvmField public var tag: String,
    @JvmField public var holder: Animator2,
    @JvmField public var config: Marker42,
    @JvmField public var callback: TransitionValues
) {
    public companion object {
        @JvmStatic
        public fun findLastAccepted(callsiteId: Int, vararg args: Any?): Any? {
            when (callsiteId % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val candidateIds = args[0] as LongArray
                    val dispatchable = args[1] as Dispatchable16<*, *>
                    // Scans from the end and returns the first id the dispatchable accepts.
                    val resultId = candidateIds.lastOrNull { dispatchable.dispatch(246866, it) as Boolean }
                    return resultId
                }
                else -> return null
            }
        }
    }
}
