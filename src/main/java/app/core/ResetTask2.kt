/*
 * Runnable that puts a DelayedProgressBar back into a hidden, idle state. Its companion has two
 * helpers. One reverses a character step progression. The other receives every element of a queue,
 * passes each with a running index to an action, and cancels the queue once receiving ends or
 * fails.
 */
package app.core

import android.view.View

@Keep2
open class ResetTask2(val target: DelayedProgressBar) : Runnable {
    private fun reset(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            3173 -> {
                // Clears the pending-hide flag and sets startTime to the -1 sentinel. GONE, unlike
                // INVISIBLE, also frees the bar's layout space.
                target.hidePending = false
                target.startTime = -1L
                target.visibility = View.GONE
                null
            }
            else ->  null
        }

    fun dispatch(i: Int, vararg os: Any?): Any? = reset(i, *os)

    override fun run() {
        reset(264089)
    }

    companion object {
        @JvmStatic
        fun emitIndexed(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // Builds the same progression walked in the opposite direction
                    val progression = os[0] as CharStepProgression
                    val factory = CharStepProgression.factory
                    val last = progression.last
                    val first = progression.first
                    // Swapping the ends and negating the step walks the same values backwards. For
                    // example, 'a' to 'e' step 2 ('a', 'c', 'e') becomes 'e' to 'a' step -2 ('e',
                    // 'c', 'a').
                    val step = -progression.step
                    val reversed = factory.dispatch(141970, last, first, step) as CharStepProgression

                    return reversed
                }
                3 -> {
                    val channel = os[0] as PollableQueue<*>
                    val action = os[1] as Dispatchable16<*, *>
                    val continuation = os[2] as Dispatchable124<*>
                    val index = IntHolder()
                    // The index starts at 0 and is post-incremented for each element, so the first
                    // element is paired with 0 and the second with 1.
                    index.value = 0
                    try {
                        val iterator = channel.dispatch(105386) as Dispatchable31<*>
                        while (true) {
                            val hasNext = iterator.dispatch(319332, continuation)
                            // The channel is only released once receiving has ended, not while suspended
                            if (hasNext === SuspendState.SUSPENDED) {
                                return hasNext
                            }
                            if (!(hasNext as Boolean)) {
                                break
                            }
                            val element = iterator.next()
                            action.dispatch(24320, IndexedItem(index.value++, element))
                        }
                    } catch (t: Throwable) {
                        // The failure is passed as the cancel cause before being rethrown, so the
                        // queue is cancelled whether receiving or the action throws.
                        Closer2.cancelConsumed(channel, t)
                        throw t
                    }
                    Closer2.cancelConsumed(channel, null)
                    return UnitValue
                }
                else -> return null
            }
        }
    }
}
