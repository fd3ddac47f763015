/*
 * Holds two static helpers behind one integer selector: one drains a PollableQueue with indices,
 * and the other reverses a StepRange. The class itself only stores an Int value. The draining
 * helper gets an iterator from the queue and hands each element with its zero-based index to an
 * action. The queue is closed on every exit path.
 */
package app.core

@Keep2
class IterationCloser<R : Dispatchable94>(@JvmField val value: Int) {
    companion object {
        @JvmStatic
        fun iterateAndClose(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4F9F5F50 xor LMotionPrediction.key())) {
                2 -> {
                    val queue = objArr[0] as PollableQueue<*>
                    val action = objArr[1] as Dispatchable16<Any?, Any?>
                    val continuation = objArr[2] as Dispatchable124<*>
                    var cause: Throwable? = null
                    try {
                        val iterator = queue.addEntitiesRecursive(36320) as Dispatchable31<*>
                        var index = 0
                        // The continuation is passed to each has-next check; the loop stops when
                        // that check returns false.
                        while (iterator.addEntitiesRecursive(154341, continuation) as Boolean) {
                            val next = iterator.next()
                            // The next index is computed before the action runs, but the action
                            // receives the current one, so elements are numbered 0, 1, 2 and so
                            // on.
                            val nextIndex = Sum.of(index, 1)
                            action.dispatch(173963, IndexedItem(index, next))
                            index = nextIndex
                        }
                    } catch (e: Throwable) {
                        cause = e
                        throw e
                    } finally {
                        // The queue is closed with the failure, or with null after a normal finish.
                        Closer2.close(queue, cause)
                    }
                    return UnitValue.INSTANCE
                }
                3 -> {
                    val range = objArr[0] as StepRange
                    // The reversed range starts at last, ends at first and negates the step, so
                    // first 1, last 7, step 3 becomes 7 down to 1 with step -3.
                    return StepRange.FACTORY.addEntitiesRecursive(360679, range.last, range.first, -range.step) as StepRange
                }
                else -> return null
            }
        }
    }

}
