/*
 * Exposes an ApiErrorException's status object through keyed operations. One branch returns the
 * status's pending intent. Another asks the status, through its own dispatch, to act with a given
 * activity and request code, and returns null. Keys not matched here fall through to the
 * superclass dispatcher.
 */
package app.core

import android.app.Activity
import android.app.PendingIntent
import androidx.annotation.NonNull

open class IntentHolderAction(@KeepMarker4 @NonNull status: BitMatrix2) : ApiErrorException(status) {

    // Operations are selected by the id reduced modulo the runtime key.
    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        var intent: PendingIntent? = null
        val key = id % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            1 -> intent = status.pendingIntent
            2 -> {
                val activity = args[0] as Activity
                val requestCode = args[1] as Int
                status.dispatch(203367, activity, requestCode)
            }
            else -> return super.dispatch(key, *args)
        }
        return intent
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchImpl(id, *args)
    }

    companion object {
        @JvmStatic
        fun tmpCollect2(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                6 -> {
                    val values = args[0] as LongArray
                    val elements = args[1] as Iterable<*>
                    // The set built from the long values is the same object handed to ListUtils
                    // and returned, so whatever ListUtils does to it with the elements shows in
                    // the result.
                    val set = ArrayConversions.staticDispatch(3, values) as Set<*>
                    ListUtils.dispatch(30710, set, elements)
                    return set
                }
                else -> return null
            }
        }
    }
}
