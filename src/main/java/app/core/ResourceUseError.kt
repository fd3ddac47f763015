/*
 * Defines an Error whose default message is decoded anew on each construction. Helpers test a byte
 * through an IntCheck and run a handle's suspending task before closing the handle.
 */
package app.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ResourceUseError(
    message: String = Json6.decodeString("", KeyMerge.merge(Macro7.censor(), 16213).toShort())
) : Error(message) {
    companion object {
        /**
         * The byte is widened with its sign, so (-1).toByte() reaches check as -1, not 255.
         */
        @JvmStatic
        fun accepts(check: IntCheck, value: Byte): Boolean =
            check.dispatch(282279, value.toInt()) as Boolean

        /** Runs the handle's task and closes the handle afterwards, also when the task fails. */
        @JvmStatic
        suspend fun runAndClose(handle: ResourceHandle): Any? = handle.use {
            val task = it.dispatch(185963) as SuspendTask
            // use closes the handle only after the continuation resumes, or at once if the task
            // returns a result without suspending.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> task.dispatch(327006, continuation) }
        }
    }
}
