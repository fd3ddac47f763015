/*
 * Wraps a DataStream so that collecting it runs the upstream through CatchSupport.collectCatching.
 * If that finishes with a throwable, the collector and the error go to retryPolicy.
 * collectWithRetry is a suspend state machine: a CatchContinuation frame keeps the receiver,
 * collector and error in its slots, label records where to resume, and SuspendMarker.SUSPENDED is
 * returned whenever a callee suspends. The companion adds two separate helpers: reading a random
 * element of an IntArray, and searching one CharSequence for another.
 */
package app.core

import java.util.NoSuchElementException

@Keep2
class RetryingSource(
    @JvmField val source: DataStream,
    @JvmField val retryPolicy: CharMapper,
) : DataStream {
    private fun collectWithRetry(key: Int, vararg args: Any?): Any? {
        val result: Any?
        result = when (key % (0x4f9f5f50 xor KeyState.key())) {
            615 -> {
                var collector = args[0] as ValueCollector<*>
                val completion = args[1] as Dispatchable124<*>
                var owner = this
                // Reuse the frame when this call is being resumed, otherwise start a new one
                val frame: CatchContinuation
                // The sign bit of label marks a resumed frame, and it is cleared before use. For
                // example, Int.MIN_VALUE + 1 becomes 1 and resumes in state 1.
                if (completion is CatchContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label = completion.label - Int.MIN_VALUE
                    frame = completion
                } else {
                    frame = CatchContinuation(this, completion)
                }
                var outcome: Any? = frame.result
                val suspended = SuspendMarker.SUSPENDED
                val savedCollector: Any?
                val savedFrame: Any?
                when (frame.label) {
                    // On first entry the receiver and collector are saved and label is set to 1
                    // before the upstream call. If that call suspends, resumption then lands in
                    // state 1 with the same values.
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        val upstream = source
                        frame.slot0 = this
                        frame.slot1 = collector
                        frame.slot2 = frame
                        frame.slot3 = collector
                        frame.label = 1
                        outcome = CatchSupport.collectCatching(upstream, collector, frame)
                        if (outcome === suspended) {
                            return suspended
                        }
                        savedCollector = collector
                        savedFrame = frame
                    }
                    // This state restores the saved values after collectCatching resumes. Here
                    // outcome is the value the upstream finished with.
                    1 -> {
                        collector = frame.slot3 as ValueCollector<*>
                        savedFrame = frame.slot2
                        savedCollector = frame.slot1
                        owner = frame.slot0 as RetryingSource
                        ResultChecks.throwOnFailure(outcome)
                    }
                    // These labels are reached after retryPolicy resumes. Only a failure result is
                    // rethrown; otherwise collection ends with Unit and the upstream is not
                    // collected again.
                    2, 3 -> {
                        ResultChecks.throwOnFailure(outcome)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        // This branch runs for a label no state here sets. It throws
                        // IllegalStateException with a decoded message.
                        val shift = (RandomSeeds.nextSeed() xor 0x77d2).toShort()
                        val offset = (RandomSeeds.nextSeed() xor 0x133e).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val point = reader.next()
                            val codec = GlyphCodec.of(point)
                            val code = codec.toCode(point)
                            codes[count] = codec.fromCode(code - (shift + count) + offset)
                            count++
                        }
                        throw IllegalStateException(String(codes, 0, count))
                    }
                }
                // The upstream finished; a non-null outcome is the error it raised
                val error = outcome as Throwable?
                if (error == null) {
                    return UnitValue.INSTANCE
                }
                // The slots are refilled and label is set to 2 before the policy call, so a
                // suspended policy resumes into the terminal 2, 3 branch.
                val action = owner.retryPolicy
                frame.slot0 = owner
                frame.slot1 = savedCollector
                frame.slot2 = savedFrame
                frame.slot3 = collector
                frame.slot4 = error
                frame.label = 2
                outcome = action.dispatch(27372, collector, error, frame)
                if (outcome === suspended) {
                    return suspended
                }
                // A policy that returns without suspending has its result ignored, and collection
                // completes.
                UnitValue.INSTANCE
            }
            else -> null
        }
        return result
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return collectWithRetry(key, *args)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(key: Int, vararg args: Any?): Any? {
            val result: Any?
            result = when (key % (0x4f9f5f50 xor KeyState.key())) {
                // Throws NoSuchElementException when the FloatArrayEvaluator check on values
                // returns true. Otherwise Random2 supplies an index from values.size, and that
                // element is read through IntArrays2.getUnsigned.
                2 -> {
                    val values = args[0] as IntArray
                    val random = args[1] as Random2
                    if (FloatArrayEvaluator.call(184181, values) as Boolean)
                        throw NoSuchElementException(
                            ClearFieldTask.decodeString(
                                "",
                                (RandomSource.nextInt() xor 0x86).toShort(),
                                Xor.combine(RandomSource.nextInt(), 10124).toShort()
                            )
                        )
                    IntArrays2.getUnsigned(values, random.dispatch(103611, values.size) as Int)
                }
                // Returns the first position where other matches text, or -1 if there is none. It
                // scans forward from startIndex toward endIndex, or backward when args[5] is true.
                3 -> {
                    val text = args[0] as CharSequence
                    val other = args[1] as CharSequence
                    val startIndex = args[2] as Int
                    val endIndex = args[3] as Int
                    val ignoreCase = args[4] as Boolean
                    val range: IntStepRange
                    // Forward bounds are clamped into the text. For example, start -2 and end 50
                    // on a 10-character text give 0 to 10. Backward bounds clamp the start down to
                    // the TextIndices result and the end up to 0.
                    if (!(args[5] as Boolean)) {
                        val from = if (startIndex < 0) 0 else startIndex
                        val length = text.length
                        range = AscendingRange(from, if (endIndex > length) length else endIndex)
                    } else {
                        val lastIndex = TextIndices.call(176580, text) as Int
                        range = RangeBuilders.downTo(
                            if (startIndex > lastIndex) lastIndex else startIndex,
                            if (endIndex < 0) 0 else endIndex
                        )
                    }
                    var index = -1
                    // Both branches walk the range the same way. String inputs compare through
                    // StringRegions and other sequences through SequenceRegions, each testing
                    // other's full length at the current position.
                    if (text is String && other is String) {
                        var position = range.dispatch(53719) as Int
                        val last = range.last
                        val step = range.step
                        // The guard skips an empty range, such as first 5 and last 3 with a
                        // positive step. Inside, the loop stops on a match or on reaching last,
                        // which is tested as well.
                        if (if (step >= 0) position <= last else position >= last) {
                            while (true) {
                                val length = other.length
                                if (StringRegions.call(107438, other, 0, text, position, length, ignoreCase) as Boolean) {
                                    index = position
                                    break
                                }
                                if (position == last) {
                                    break
                                }
                                position += step
                            }
                        }
                    } else {
                        var position = range.dispatch(15349) as Int
                        val last = range.last
                        val step = range.step
                        if (if (step >= 0) position <= last else position >= last) {
                            while (true) {
                                val length = other.length
                                if (SequenceRegions.call(161156, other, 0, text, position, length, ignoreCase) as Boolean) {
                                    index = position
                                    break
                                }
                                if (position == last) {
                                    break
                                }
                                position = IntMath.add(position, step)
                            }
                        }
                    }
                    index
                }
                else -> null
            }
            return result
        }
    }
}
