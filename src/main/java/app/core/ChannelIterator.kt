/*
 * Iterates over a channel with a one-slot buffer in value, where ChannelMarkers.markerB means
 * nothing is buffered. The suspending check in branch 861 polls the source. If the source is
 * empty, it enqueues a ChannelSendElement tied to a continuation that the channel resumes later.
 * next() goes through dispatchState, takes the buffered value and empties the slot, so the check
 * must run before each next().
 */
package app.core

import kotlinx.coroutines.internal.StackTraceRecoveryKt

@Keep2
class ChannelIterator<E>(val source: ChannelCore<E>) : Dispatchable31<E> {
    /**
     * Holds the last polled result, which is either an element or a Failure, until next() takes
     * it.
     */
    var value: Any? = ChannelMarkers.markerB

    override fun next(): E = dispatchState(328753) as E

    private fun dispatchState(op: Int, vararg args: Any?): Any? {
        when (op % (0x4F9F5F50 xor DispatchSeed.value())) {
            1 -> return value
            3 -> {
                val v = args[0]
                // A Failure marks a closed channel: one with a cause throws, and one without a
                // cause yields false, which ends iteration.
                if (v is Failure<*>) {
                    if (v.cause != null) throw StackTraceRecoveryKt.Q(v.dispatch(80603) as Throwable)
                    return false
                }
                return true
            }
            516 -> return IteratorUtils.nextOf(this, args[0] as Dispatchable124<*>)
            861 -> {
                val jul = args[0] as Dispatchable124<*>
                var current = value
                if (current === ChannelMarkers.markerB) {
                    current = source.dispatch(165012)
                    value = current
                    if (current === ChannelMarkers.markerB) {
                        // This continuation comes from the intercepted caller continuation and
                        // later receives the Boolean answer, once an element or a close arrives.
                        val x = ContinuationWrapper<Boolean>(ContinuationSupport.intercept(jul), 0)
                        val next = ChannelSendElement(this, x)
                        while (true) {
                            // A failed enqueue means the channel state changed, so it polls again.
                            // A close gives false or a failure result, markerB retries, and an
                            // element gives true and stays in value.
                            if (ChannelCore.tryEnqueue(source, next)) {
                                ChannelCore.invokeStatic(7708, source, x, next)
                                break
                            }
                            val z = source.dispatch(214893)
                            value = z
                            val hasNext: Any?
                            if (z is Failure<*>) {
                                hasNext = if (z.cause != null) {
                                    ResultSupport.createFailure(49886, z.dispatch(345356) as Throwable)
                                } else {
                                    false
                                }
                            } else {
                                if (z === ChannelMarkers.markerB) continue
                                hasNext = true
                            }
                            x.dispatch(110828, hasNext)
                            break
                        }
                        val result = x.dispatch(165000)
                        // SUSPENDED tells the caller to suspend until the channel resumes x.
                        if (result === SuspendMarker.SUSPENDED) {
                            ElapsedTime.checkArgument(337665, jul)
                        }
                        return result
                    }
                }
                // A value was already buffered or was polled at once, so it becomes the Boolean
                // answer without suspending.
                return dispatchState(61395, current) as Boolean
            }
            2608 -> {
                val cur = value
                if (cur is Failure<*>) throw StackTraceRecoveryKt.Q(cur.dispatch(364541) as Throwable)
                val marker = ChannelMarkers.markerB
                // Resetting the slot to markerB makes the next check poll the channel instead of
                // handing back this element twice.
                if (cur !== marker) {
                    value = marker
                    return cur
                }
                val key = (MaskSeed.value() xor 0xffffb83b.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val mapper = CharMapper.forChar(ch)
                    val code = mapper.toCode(ch)
                    // adds count to key through carry propagation
                    var sum = key.toInt()
                    var carry = count
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[count] = mapper.fromCode(code - sum)
                    count = IntSum.sum(count, 1)
                }
                throw IllegalStateException(String(codes, 0, count))
            }
        }
        return null
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? = dispatchState(op, *args)
}
