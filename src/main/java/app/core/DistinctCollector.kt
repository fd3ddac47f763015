/*
 * Forwards a value downstream only when its mapped key differs from the last forwarded key, in the
 * manner of a distinct-until-changed step. predicate.source maps the value to a key,
 * predicate.sink compares keys, and state holds the last key. NoValue.MARKER in state lets any
 * value through. Case 3691 is the suspending form: it keeps its locals in a CollectorContinuation,
 * returns SuspendMarker.SUSPENDED when upstream suspends, and later resumes at label 1.
 */
package app.core

@Preserved
class DistinctCollector(
    @JvmField val upstream: ValueCollector<Any?>,
    @JvmField val state: ActionStore,
    @JvmField val predicate: MappedCollector
) : ValueCollector<Any?> {

    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor DispatchKey.get())) {
            1 -> {
                val value = args[0]
                val continuation = args[1] as Dispatchable124<*>
                CollectorContinuation(this, continuation)
                // Case 1 never suspends itself; it returns Unit whatever upstream returns.
                val mapped = predicate.source.dispatch(354302, value)

                val prev = state.value

                // A value is dropped only when sink returns true for the previous and new keys.
                if (prev === NoValue.MARKER || !(predicate.sink.invoke(prev, mapped) as Boolean)) {
                    state.value = mapped
                    upstream.dispatch(341347, value, continuation)
                }
                return UnitValue.INSTANCE
            }
            3691 -> {
                val value = args[0]
                val continuation = args[1] as Dispatchable124<*>
                // Reuse the caller's frame when it is being resumed, otherwise start a new one
                var frame: CollectorContinuation? = null
                if (continuation is CollectorContinuation) {
                    val label = continuation.label
                    // A set sign bit marks a frame being resumed; subtracting Int.MIN_VALUE clears
                    // it, e.g. a label of 0x80000001 becomes 1.
                    if ((label and Int.MIN_VALUE) != 0) {
                        continuation.label = label - Int.MIN_VALUE
                        frame = continuation
                    }
                }
                if (frame == null) {
                    frame = CollectorContinuation(this, continuation)
                }
                var outcome = frame.result
                val label = frame.label
                if (label != 0) {
                    // Any label other than 0 or 1 is an invalid state and throws with a message
                    // built from a literal.
                    if (label != 1) {
                        val seed = MixOps.mix(SaltSource.get(), -6975).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val glyph = Glyph.of(codePoint)
                            val index = glyph.toIndex(codePoint)
                            val shift = PlusOps.add(seed + seed, seed.toInt()) + count
                            codes[count] = glyph.fromIndex(index - shift)
                            count++
                        }
                        throw IllegalStateException(String(codes, 0, count))
                    }
                    // Label 1 means upstream already finished after a suspension, so its result is
                    // only checked for failure before returning Unit.
                    ResultChecks.throwIfFailure(outcome)
                } else {
                    ResultChecks.throwIfFailure(outcome)
                    val mapped = predicate.source.dispatch(85712, value)

                    val prev = state.value

                    if (prev === NoValue.MARKER || !(predicate.sink.invoke(prev, mapped) as Boolean)) {
                        state.value = mapped
                        val next = upstream
                        // The value, key and frame are saved before the call so they survive a
                        // suspension, and label 1 makes the next entry skip straight to the
                        // failure check.
                        frame.owner = this
                        frame.savedValue = value
                        frame.savedFrame = frame
                        frame.savedItem = value
                        frame.savedMapped = mapped
                        frame.label = 1
                        outcome = next.dispatch(283792, value, frame)
                        // The suspended marker is passed up unchanged; any other outcome means
                        // upstream finished at once and the step returns Unit.
                        if (outcome === SuspendMarker.SUSPENDED) {
                            return SuspendMarker.SUSPENDED
                        }
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> return null
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
