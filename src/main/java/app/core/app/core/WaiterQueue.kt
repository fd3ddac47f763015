/*
 * A lock-free queue of timed runnables with a conditional take: branch 9 removes the head element
 * only when the owner that element reports is the given task context. The loop reads the current
 * segment's packed state and stops when the segment is frozen or empty. It claims the head slot
 * with a compare-and-set on that state. On a frozen segment it advances the queue's
 * current-segment pointer and tries again.
 */
package app.core

@Keep2
open class WaiterQueue : LockFreeQueue<AbstractTimedRunnable>(false) {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (val i1 = i % (0x4f9f5f50 xor KeyState.key())) {
            9 -> {
                val owner = os[0] as TaskContext
                // Takes the head element only when it belongs to the given owner
                while (true) {
                    val cur = _cur as QueueSegment
                    var result: Any? = null
                    scan@ while (true) {
                        val state = cur._state
                        result = null
                        // A set freeze bit makes this take give up on the segment, and the outer
                        // loop moves on to the next one.
                        if (LongBits.and(1152921504606846976L, state) != 0L) {
                            result = QueueSegment.FROZEN
                            break@scan
                        }
                        // The state packs the head in its low 30 bits and the tail in the next 30.
                        // With head 3, tail 7 and mask 7, the masked indices 3 and 7 differ, so
                        // the segment holds elements.
                        val head = LongMask.and(1073741823L, state).toInt()
                        val tail = ((state and 0xfffffffc0000000L) shr 30).toInt()
                        // Equal masked head and tail means the segment is empty, and the take
                        // returns null.
                        if (IntBits.and(tail, cur.mask) == IntBits.and(cur.mask, head)) break@scan
                        val element = cur.array.get(cur.mask and head)
                        if (element == null) {
                            // A null head slot is retried when there may be several consumers.
                            // With a single consumer it ends the take with null.
                            if (!cur.singleConsumer) continue@scan
                        } else if (element !is ArrayBackedCollection2<*, *>) {
                            if ((element as AbstractTimedRunnable).dispatch(376027) as TaskContext? === owner) {
                                // The head wraps within 30 bits, so an increment past the mask
                                // returns to 0.
                                val newHead = IntMask.and(head + 1, 1073741823)
                                if (!QueueSegment.STATE_UPDATER.compareAndSet(
                                        cur,
                                        state,
                                        QueueSegment.STATE_HELPER.dispatch(299287, state, newHead) as Long
                                    )
                                ) {
                                    // When the compare-and-set fails, a multi-consumer segment
                                    // rescans. A single consumer instead repeats removeSlow until
                                    // it returns null and still takes the element.
                                    if (!cur.singleConsumer) continue@scan
                                    var next: QueueSegment? = cur
                                    while (next != null) next = QueueSegment.removeSlow(next, head, newHead)
                                } else {
                                    // Clearing the slot after a successful compare-and-set drops
                                    // the segment's reference to the taken element.
                                    cur.array.set(cur.mask and head, null)
                                }
                                result = element
                            }
                        }
                        break@scan
                    }
                    // Any result other than FROZEN is returned at once, including null when the
                    // segment is empty or the head has another owner.
                    if (result !== QueueSegment.FROZEN) return result as AbstractTimedRunnable?
                    // The segment is frozen, move on to the next one
                    LockFreeQueue.curUpdater.compareAndSet(this, cur, cur.dispatch(176506) as QueueSegment?)
                }
            }
            else -> super.dispatch(i1, *os)
        }
    }
}
