/*
 * Wraps an Intent together with a TaskSource2 whose task callers can fetch, and provides two
 * continuation-driven helpers through a static dispatcher. The instance dispatch either invokes
 * the task source or hands out its task. The static dispatcher either drains a queue into a map of
 * lists keyed by a selector, or runs a two-step resumable routine. That routine resolves a member
 * from a NamedResource2 and calls it with a target map. Its progress lives in a
 * ResolveContinuation frame whose label records the step, so entering again after a suspension
 * continues at step 1.
 */
package app.core

import android.content.Intent

@KeepMarker4
open class IntentHandler2(@JvmField val intent: Intent) {

    /**
     * Both instance dispatch branches act on this single task source.
     */
    @KeepMarker4
    @JvmField
    val result = TaskSource2<Void>()

    fun dispatch(i: Int, vararg os: Any?): Any? {
        var task: PendingTask<Void>? = null
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> {
                // Invokes the task source with a null argument; the Boolean it returns is
                // discarded and this branch returns null.
                result.execute(237898, null) as Boolean
            }

            2 -> {
                // Hands out the task of the shared source; this is the only instance branch with a
                // non-null result.
                task = result.task
            }

            else -> {
                return null
            }
        }
        return task
    }

    open fun call(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    companion object {
        @JvmStatic
        fun dispatchGroup(i: Int, vararg os: Any?): Any? {
            var outcome: Any?
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                4 -> {
                    // Groups elements: each one is added to the list stored under its selected
                    // key, and an ArrayList is created the first time a key appears, so elements
                    // with equal keys keep their encounter order. The map is filled in place and
                    // returned.
                    val queue = os[0] as PollableQueue<Any?>
                    val map = os[1] as MutableMap<Any?, Any?>
                    outcome = map
                    val keySelector = os[2] as Dispatchable16<Any?, Any?>
                    val continuation = os[3] as Dispatchable124<*>
                    try {
                        val iterator = queue.dispatch(178289) as SuspendIterator
                        while (iterator.call(54579, continuation) as Boolean) {
                            val element = iterator.next()
                            val key = keySelector.dispatch(319769, element)
                            // A value already stored under a key must be a mutable list, because
                            // elements are appended to it.
                            var group = map[key]
                            if (group == null) {
                                group = ArrayList<Any?>()
                                map[key] = group
                            }
                            (group as MutableList<Any?>).add(element)
                        }
                        UnitValue.INSTANCE
                    } catch (e: Throwable) {
                        // On any failure the queue is cancelled with that throwable as cause
                        // before it propagates; normal completion cancels it with a null cause, so
                        // the queue is cancelled on both paths.
                        try {
                            throw e
                        } finally {
                            Closer2.cancelConsumed(queue, e)
                        }
                    }
                    Closer2.cancelConsumed(queue, null)
                }

                5 -> {
                    var source = os[0] as NamedResource2<*>
                    val map = os[1] as MutableMap<Any?, Any?>
                    val continuation = os[2] as Dispatchable124<*>
                    // Reuse the caller's frame when it carries the resume flag, otherwise start a new one
                    var resumed: ResolveContinuation? = null
                    if (continuation is ResolveContinuation) {
                        val label = continuation.label
                        // Only the sign bit is tested and cleared: a label of Int.MIN_VALUE + 1
                        // becomes 1, so the existing frame resumes at step 1.
                        if (LabelBits.and(label, Int.MIN_VALUE) != 0) {
                            continuation.label = label - Int.MIN_VALUE
                            resumed = continuation
                        }
                    }
                    // If no flagged frame was passed, a new frame wrapping the caller's
                    // continuation starts at label 0.
                    val frame = resumed ?: ResolveContinuation(continuation)
                    outcome = frame.result
                    val suspended = SuspendMarker.SUSPENDED
                    val label = frame.label
                    // Labels other than 0 and 1 are invalid states and raise
                    // IllegalStateException.
                    if (label != 0) {
                        if (label != 1) {
                            val key = CipherKey.value()
                            val shift = ((key or 0x160b) and (key.inv() or 5643.inv())).toShort().toInt()
                            val mask = KeyXor.apply(CipherKey.value(), 8510).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var index = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val mapper = CharMapper.of(codePoint)
                                codes[index] = mapper.fromCode(IntPlus.add(shift + index + mapper.toCode(codePoint), mask))
                                index = IntAdd.add(index, 1)
                            }
                            val message = String(codes, 0, index)
                            throw IllegalStateException(message)
                        }
                        // Step 1, after resumption: the source is restored from the frame and a
                        // failure stored in the frame's result is rethrown.
                        val member = frame.member as MemberInfo?
                        val target = frame.target as MutableMap<*, *>?
                        source = frame.source as NamedResource2<*>
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        ResultChecks.throwOnFailure(outcome)
                        // If the source fails this check, its own 41970 call on the map is
                        // returned directly and nothing is saved in the frame.
                        if (!(source.dispatch(227372) as Boolean)) {
                            outcome = source.dispatch(41970, map)
                            return outcome
                        }
                        // A source that is not a Dispatchable154 is rejected with an
                        // IllegalArgumentException whose message includes the source.
                        if (source !is Dispatchable154<*>) {
                            val builder = StringBuilder()
                            val seed = CipherSeed.value()
                            val shift = ((seed or 0xfffff65b.toInt()) and (seed.inv() or (-2469).inv())).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var index = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val mapper = CharMapper.of(codePoint)
                                val code = mapper.toCode(codePoint)
                                var sum = shift
                                var carry = shift
                                // The two xor/carry loops add without using +: the first makes sum
                                // equal shift + shift (shift 3 gives 6), and the second adds index
                                // to offset.
                                while (carry != 0) {
                                    val partial = sum xor carry
                                    carry = (sum and carry) shl 1
                                    sum = partial
                                }
                                var offset = IntPlus.add(sum, shift)
                                var carryIndex = index
                                while (carryIndex != 0) {
                                    val partial = offset xor carryIndex
                                    carryIndex = (offset and carryIndex) shl 1
                                    offset = partial
                                }
                                codes[index] = mapper.fromCode(code - offset)
                                index = IntPlus.add(index, 1)
                            }
                            val prefixed = builder.append(String(codes, 0, index)).append(source)
                            val key = CipherKey.value()
                            val message = prefixed.append(
                                PairKeyDecoder.decode(
                                    "",
                                    ((key or 0x4535) and (key.inv() or 17717.inv())).toShort(),
                                    KeyXor.apply(CipherKey.value(), 12246).toShort()
                                )
                            ).toString()
                            throw IllegalArgumentException(message)
                        }
                        val member = ClassNameHelper.memberInfoOf(source)
                        // If ClassNameHelper finds no member information for the source, an
                        // IndexedByteError naming the source is thrown.
                        if (member == null) {
                            val builder = StringBuilder()
                            val salt = CipherSalt.value()
                            val shift = ((salt or 0x6206) and (salt.inv() or 25094.inv())).toShort().toInt()
                            val mask = SeedXor.apply(CipherSalt.value(), 28031).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var index = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val mapper = CharMapper.of(codePoint)
                                codes[index] = mapper.fromCode(
                                    IntSum.add(mapper.toCode(codePoint) - ((shift and index) + (shift or index)), mask)
                                )
                                // Equals index + 1: for example, 4 gives 0 + 5 = 5.
                                index = (index and 1) + (index or 1)
                            }
                            val message = builder.append(String(codes, 0, index)).append(source).toString()
                            throw IndexedByteError(message)
                        }
                        // Source, map and member are saved before the call, so that after a
                        // suspension, re-entry with label 1 can restore the source.
                        frame.source = source
                        frame.target = map
                        frame.member = member
                        frame.label = 1
                        outcome = member.call(188022, map, frame)
                        // When the call suspends, SuspendProbe receives the frame and the
                        // suspension marker is returned to the caller.
                        if (outcome === SuspendMarker.SUSPENDED) {
                            SuspendProbe.call(337665, frame)
                        }
                        if (outcome === suspended) {
                            outcome = suspended
                            return outcome
                        }
                    }
                    // If the source's descriptor resolves to the UnitValue type and the second
                    // descriptor check is false, the member's result is replaced by
                    // UnitValue.INSTANCE.
                    if ((source.dispatch(73797) as TypeDescriptor).call(15169) as TypeRef? ==
                        ClassFactory.dispatchStatic(19191, UnitValue::class.java) as OpenableSource? &&
                        !((source.dispatch(254136) as TypeDescriptor).call(161087) as Boolean)
                    ) {
                        outcome = UnitValue.INSTANCE
                    }
                }

                else -> {
                    return null
                }
            }
            return outcome
        }
    }
}
