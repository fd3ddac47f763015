/*
 * Passes a result to a stored callback when a permission-denied or resolution-required event
 * arrives. The request code is mapped through StatusCodes and wrapped by BitMatrices.of. A
 * permissions-requested event leaves the callback waiting. The companion clamps a comparable value
 * into a range.
 */
package app.core

import android.app.PendingIntent

class CallbackDispatcher @DexObfuscated constructor(
    @field:DexObfuscated @JvmField var callbackDispatcher: Dispatchable8<BitMatrix2>?
) : PendingIntentStub() {
    private fun handleCommand(command: Int) {
        callbackDispatcher?.let {
            it(BitMatrices.of(StatusCodes.map(command)))
            // Clearing the field after the first delivery makes the callback fire at most once and
            // ignores later events.
            callbackDispatcher = null
        }
    }

    override fun onPermissionsRequested(requestCode: Int, permissions: Array<String>?) {
        // no callback is completed for this event
    }

    override fun onPermissionsDenied(requestCode: Int, permissions: Array<String>?) {
        handleCommand(requestCode)
    }

    override fun onResolutionRequired(requestCode: Int, intent: PendingIntent?) {
        handleCommand(requestCode)
    }


    companion object {
        @JvmStatic
        fun coerceInRange(value: Comparable<Any>, range: Dispatchable150<*>): Comparable<Any> =
            if (range is FloatingPointRange<*>)
                /**
                 * Floating-point ranges are handed to TransitionStarter.resolve instead of being
                 * compared here.
                 */
                TransitionStarter.resolve(value as Comparable<Comparable<Any?>>, range as FloatingPointRange<Comparable<Any?>>) as Comparable<Any>
            else if (range.isEmpty()) {
                // An empty range has no value to clamp to, so this throws with the range's text
                // followed by a period.
                throw IllegalArgumentException(
                    StringBuilder().append("").append(range).append('.').toString()
                )
            } else if (value < range.start as Comparable<Any>) {
                range.start as Comparable<Any>
            } else if (value > range.endInclusive as Comparable<Any>) {
                range.endInclusive as Comparable<Any>
            } else {
                value
            }
    }
}
