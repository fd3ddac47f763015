/*
 * Pairs a source with a fixed-size array of nullable slots and a position that starts at zero.
 */
package app.core

@KeepMarker4
class ValueSlots(
    @KeepMarker4 val source: Dispatchable134,
    slotCount: Int
) {

    var position = 0
    var slots = arrayOfNulls<Any?>(slotCount)

    companion object {

        @JvmStatic
        fun checkNonZero(value: Long, message: Any?): Long {
            // Zero throws IllegalArgumentException with the message's text; any other value is
            // returned unchanged.
            require(value != 0L) {
                message.toString()
            }
            return value
        }
    }

}
