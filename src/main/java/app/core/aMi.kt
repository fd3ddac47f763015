/*
 * Forwards each value to a delegate collector as a resumable step and records any throwable in
 * errorBox before rethrowing it. Case 3691 runs a two-state machine held in a ForwardFrame: label
 * 0 saves the value, moves to label 1 and calls the delegate, returning the suspend marker if the
 * delegate suspends; a later resume enters label 1, which only checks the result. The companion
 * turns a null set into NoElements.instance.
 */
package app.core

@KeepMarker4
class FlowWrapper2(
    val delegate: ValueCollector<Any?>,
    val errorBox: Box<Any?>
) : ValueCollector<Any?> {

    private fun invoke(mask: Int, vararg args: Any?): Any? {
        when (mask % (0x4f9f5f50 xor KeyState.key())) {
            3691 -> {
                val value = args[0]
                val completion = args[1] as Dispatchable124<*>?
                // Reuses the caller's frame when it is being resumed, otherwise starts a new one.
                val frame: ForwardFrame =
                    if (completion is ForwardFrame && (completion.label and Int.MIN_VALUE) != 0) {
                        // The high bit marks a resumed frame and is removed before the label is
                        // read, so a label of Int.MIN_VALUE + 1 becomes 1 and lands in the second
                        // state.
                        completion.label -= Int.MIN_VALUE
                        completion
                    } else {
                        ForwardFrame(this, completion)
                    }
                val result = frame.result
                val suspended = SuspendMarker.marker
                when (frame.label) {
                    0 -> {
                        ResultChecks.check(result)
                        try {
                            val target = delegate
                            frame.owner = this
                            frame.value = value
                            frame.frame = frame
                            frame.item = value
                            // The label must be advanced before calling the delegate so that a
                            // resume after suspension enters state 1 instead of sending the value
                            // again.
                            frame.label = 1
                            if (target.dispatch(345184, value, frame) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // Remember the failure before passing it on.
                            errorBox.value = e
                            throw e
                        }
                    }
                    1 -> {
                        val owner = frame.owner as FlowWrapper2
                        try {
                            ResultChecks.check(result)
                        } catch (e: Throwable) {
                            // Failures delivered on resume are recorded in the same box as
                            // failures thrown directly in state 0.
                            owner.errorBox.value = e
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("")
                }
                // Reached when the delegate finishes without suspending or after a successful
                // resume.
                return CompletedSignal.value
            }
            else -> return null
        }
    }

    override fun dispatch(mask: Int, vararg args: Any?): Any? =
        invoke(mask, *args)

    companion object {
        @JvmStatic
        fun orEmptySet(mask: Int, vararg args: Any?): Any? {
            when (mask % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val set = args[0] as Set<*>?
                    return set ?: NoElements.instance
                }
                else -> return null
            }
        }
    }
}
