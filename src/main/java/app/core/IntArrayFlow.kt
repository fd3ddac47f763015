/*
 * Hands each int of values to a collector in turn, written as a suspendable state machine whose
 * locals live in a CollectContinuation. Label 0 starts at index 0 and label 1 resumes after a
 * suspended emission; any other label throws IllegalStateException. Before each emission every
 * local is saved and label is set to 1, so a collector that returns the suspension marker can
 * later re-enter at the same point. The loop ends by returning UnitHolder.value, and a selector
 * whose remainder is not 615 returns null.
 */
package app.core

@Keep2
class IntArrayFlow(val values: IntArray) : ValueSource {
    override fun dispatch(selector: Int, vararg args: Any?): Any? = collectInts(selector, *args)

    // Emits every value to the collector, suspending and resuming through the continuation state.
    private fun collectInts(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            615 -> {
                var collector = args[0] as EmitTarget?
                val completion = args[1] as ContinuationRef?
                var flow: IntArrayFlow? = this
                var resumed: CollectContinuation? = null
                // The given completion is reused only when it is a CollectContinuation whose label
                // has the sign bit set; removing that bit turns, for example, Int.MIN_VALUE + 1
                // into 1. Otherwise a new CollectContinuation wraps completion.
                if (completion is CollectContinuation) {
                    val label = completion.label
                    if (label and Int.MIN_VALUE != 0) {
                        completion.label = label - Int.MIN_VALUE
                        resumed = completion
                    }
                }
                val state = resumed ?: CollectContinuation(this, completion)
                val result = state.result
                val suspended = SuspendMarker.suspended
                val size: Int
                val array: IntArray
                val source: IntArray?
                val outerContinuation: ContinuationRef?
                val outerCollector: EmitTarget?
                var index: Int
                when (state.label) {
                    0 -> {
                        // The incoming result is checked before any work on both the start path
                        // and the resume path.
                        ResultChecks.check(result)
                        array = values
                        size = array.size
                        index = 0
                        source = array
                        outerContinuation = state
                        outerCollector = collector
                    }
                    1 -> {
                        size = state.size
                        array = state.array as IntArray
                        source = state.source as IntArray?
                        collector = state.collector as EmitTarget?
                        outerContinuation = state.outerContinuation as ContinuationRef?
                        outerCollector = state.outerCollector as EmitTarget?
                        flow = state.flow as IntArrayFlow?
                        ResultChecks.check(result)
                        // index was saved before the suspending call, so adding one resumes at the
                        // element after the one already emitted.
                        index = state.index + 1
                    }
                    else -> {
                        // Reached for any label other than 0 or 1. The message is built by
                        // shifting each code point of the source text by an offset derived from
                        // the seed.
                        val key = (SeedState.seed() xor 0xffffead6.toInt()).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointIterator("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = GlyphCodec.of(codePoint)
                            codes[length] = codec.encode(codec.decode(codePoint) - SumOps.sum(key + key, length))
                            length++
                        }
                        throw IllegalStateException(String(codes, 0, length))
                    }
                }
                while (index < size) {
                    val element = array[index]
                    // Each element passes through Boxing.invokeStatic twice: once to get mapped,
                    // which is kept in state, and again on mapped to get the value actually
                    // emitted.
                    val mapped = Boxing.invokeStatic(329994, element) as Int
                    val boxed = Boxing.invokeStatic(329994, mapped) as Int?
                    state.flow = flow
                    state.outerCollector = outerCollector
                    state.outerContinuation = outerContinuation
                    state.collector = collector
                    state.source = source
                    state.array = array
                    state.size = size
                    state.index = index
                    state.element = element
                    state.mapped = mapped
                    state.label = 1
                    // If collector is null, !! throws NullPointerException. A return equal to the
                    // suspension marker is passed straight up, with state left ready to resume.
                    if (collector!!.invoke(218563, boxed, state) === suspended) {
                        return suspended
                    }
                    index++
                }
                // An empty values array skips the loop and reaches this return at once.
                return UnitHolder.value
            }
        }
        return null
    }
}
