/*
 * Counts how many collected values a suspending predicate accepts, written as an explicit state
 * machine. Each value is passed, together with a continuation frame, to $fnFlow. When the
 * predicate returns true, the shared $count holder is incremented. If the predicate suspends, the
 * frame keeps the owner and the value so that a later call can continue from the stored label.
 */
package app.core

@KeepMarker4
class SuspendSettingsCollector(@JvmField val `$fnFlow`: BinaryOp<Any?, Any?, Any?>, @JvmField val `$count`: IntHolder) : ValueCollector<Any?> {
    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            3691 -> {
                val value = args[0]
                val completion = args[1] as Dispatchable124<*>
                var collector = this
                // Reuse the frame when resuming, otherwise start a new one
                val frame: CollectorFrame
                // A CollectorFrame whose label has the sign bit set is reused, with that bit
                // cleared. Any other completion is wrapped in a fresh frame.
                if (completion is CollectorFrame && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label = completion.label - Int.MIN_VALUE
                    frame = completion
                } else {
                    frame = CollectorFrame(this, completion)
                }
                var result = frame.result
                val suspended = SuspendMarker.SUSPENDED
                // Label 0 is the first entry, and label 1 resumes after the predicate suspended.
                // Label 2 resumes without the suspension check, and any other label throws.
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        frame.owner = this
                        frame.pendingValue = value
                        frame.frame = frame
                        frame.pendingItem = value
                        // The label is set before the call, so a resumption re-enters at label 1
                        // with the predicate's result in frame.result.
                        frame.label = 1
                        result = this.`$fnFlow`.invoke(value, frame)
                        if (result === suspended) return suspended
                    }
                    1 -> {
                        collector = frame.owner as SuspendSettingsCollector
                        ResultChecks.throwOnFailure(result)
                        if (result === suspended) return suspended
                    }
                    2 -> {
                        collector = frame.owner as SuspendSettingsCollector
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException(MessageDecoder.decode("", KeyMixer.mix(KeyState.key(), 5916).toShort()))
                }
                // The result must be a Boolean. With count 4, a true result makes it 5, while
                // false leaves it at 4.
                if (result as Boolean) {
                    val count = collector.`$count`
                    count.value = IntMath2.add(count.value, 1)
                }
                return UnitValue.INSTANCE
            }
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun selectSecondArg(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as Array<*>
                    // Returns the element at index 1. An array with fewer than two elements throws
                    // ArrayIndexOutOfBoundsException.
                    return values[1]
                }
                else -> {
                    return null
                }
            }
        }
    }
}
