/*
 * Holder with an optional count and label, both defaulting to null; its dispatch returns the label
 * for one branch and null otherwise.
 */
package app.core

@KeepMarker4
class OptionalInvite(
    @KeepMarker4 val count: Int? = null,
    @KeepMarker4 val label: String? = null
) : BaseHolder6() {

    private fun dispatchImpl(op: Int, vararg args: Any?): Any? = when (op % (KeyState.key() xor 0x4F9F5F50)) {
        1 -> label
        else -> null
    }

    fun dispatch(op: Int, vararg args: Any?): Any? = dispatchImpl(op, *args)
}
