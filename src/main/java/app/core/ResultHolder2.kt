/*
 * Holds a mode integer and an optional array of requests. Its companion's callStatic, for one
 * selector, verifies a value and then returns the result read from the last node of that value's
 * list when something is attached, or null when nothing is.
 */
package app.core

import androidx.annotation.RestrictTo

@KeepMarker4
open class ResultHolder2
@KeepMarker4
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
constructor(
    @JvmField val mode: Int,
    @JvmField @KeepMarker4 val requests: Array<UriRequest2>?,
) {
    companion object {
        @JvmField
        val MODE_A: Int = 2

        @JvmField
        val MODE_B: Int = 0

        @JvmField
        val MODE_C: Int = 1

        // The operation is chosen by the remainder of the code against a runtime key.
        @JvmStatic
        fun callStatic(i: Int, vararg os: Any?): Any? =
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val value = os[0] as AbstractValue
                    val checked = ValueChecks.verify(341495, value) as Boolean
                    // The message is only built when the check fails and assertions are enabled;
                    // it appends the value to built text.
                    assert(checked) {
                        TextDecoder3.decode("", IntBlend.blend(KeyState.key(), 7516).toShort()) + value
                    }
                    // A value with nothing attached gives null rather than an error.
                    if (AttachState.hasAttached(337659, value) as Boolean) {
                        (ListAccess.last(value.dispatch(333820) as List<*>) as ValueNode)
                            .dispatch(176778) as AbstractValue?
                    } else {
                        null
                    }
                }
                else -> null
            }
    }
}
