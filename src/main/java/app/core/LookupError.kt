/*
 * Declares an Error carrying a required message and cause, plus a static dispatch that returns
 * EmptyList when the reduced slot is 2 and null otherwise.
 */
package app.core

import org.jetbrains.annotations.NotNull

@KeepMarker4
class LookupError(
    @KeepMarker4
    @NotNull("")
    message: String,
    @KeepMarker4
    @NotNull("")
    cause: Throwable,
) : java.lang.Error(message, cause) {
    companion object {
        @JvmStatic
        fun dispatch(
            slot: Int,
            vararg args: Any?,
        ): Any? =
            when (slot % (0x4f9f5f50 xor KeyState.key())) {
                2 -> EmptyList

                else -> null
            }
    }
}
