/*
 * Reads elements from a shared ring buffer, [source], keeping its own read position in [count].
 * Each read goes through peekLocked under [lock], which returns an element, a close token or
 * NO_ELEMENT. poll and pollSelect advance count only when they get a real element. After each
 * read, checkOffer hands further elements to waiting receivers, and source.updateHead is called
 * whenever something was consumed. Close tokens are passed to close() only after the lock is
 * released.
 */
package app.core

import java.util.concurrent.locks.ReentrantLock

@Keep2
class BufferedChannel<E>(
    @Keep2 val source: ArrayBackedCollection2<Any?, Any?>) : BaseChannel(), PollableQueue<E> {

    /**
     * Position of the next element to read from [source]. Only changed under [lock],
     * but is volatile so that it can be read without lock.
     */
    @Keep2
    @JvmField
    @Volatile
    var count = 0L

    /** Lock guarding changes of [count] */
    val lock = ReentrantLock()

    override val isBufferAlwaysFull: Boolean
        get() = throw IllegalStateException("")

    override val isBufferFull: Boolean
        get() = throw IllegalStateException("")

    override val isBufferAlwaysEmpty: Boolean
        get() = false

    /**
     * Empty when the read position has caught up with the source's tail, for example count 5 and
     * tail 5.
     */
    override val isBufferEmpty: Boolean
        get() = count >= source.tail

    override fun cancel(cause: Throwable?): Boolean {
        val wasClosed = close(cause)
        if (wasClosed) {
            source.updateHead(removed = this)
        }
        // Jumps the read position to the tail whether or not this call closed the channel, so
        // every unread element counts as consumed.
        lock.lock()
        try {
            count = source.tail
        } finally {
            lock.unlock()
        }
        return wasClosed
    }

    override fun poll(): Any? {
        val result: Any?
        val advanced: Boolean
        lock.lock()
        try {
            result = peekLocked()
            // A close token or NO_ELEMENT leaves count unchanged, so the next poll sees the same
            // state.
            if (result is ClosedToken || result === ChannelSymbols.NO_ELEMENT) {
                advanced = false
            } else {
                count += 1
                advanced = true
            }
        } finally {
            lock.unlock()
        }
        (result as? ClosedToken)?.let { close(it.cause) }
        // checkOffer is evaluated first, so it runs on every poll even when advanced is already
        // true.
        if (checkOffer() || advanced) {
            source.updateHead()
        }
        return result
    }

    override fun pollSelect(select: Selection): Any? {
        var result: Any?
        var advanced = false
        lock.lock()
        try {
            result = peekLocked()
            if (result !is ClosedToken && result !== ChannelSymbols.NO_ELEMENT) {
                // The element is consumed only if the select claims it; otherwise count stays put
                // and a not-selected marker is returned.
                if (!select.trySelect(null)) {
                    result = SelectSymbols.notSelected()
                } else {
                    count += 1
                    advanced = true
                }
            }
        } finally {
            lock.unlock()
        }
        (result as? ClosedToken)?.let { close(it.cause) }
        if (checkOffer() || advanced) {
            source.updateHead()
        }
        return result
    }

    /** Hands available elements to waiting receivers; returns whether any element was handed over. */
    private fun checkOffer(): Boolean {
        var offered = false
        var closed: ClosedToken? = null
        while (true) {
            val needsCheck = needsCheckWithoutLock()
            closed = null
            // tryLock rather than lock: if another thread holds the lock, this pass stops instead
            // of waiting.
            if (!needsCheck || !lock.tryLock()) {
                break
            }
            var receiver: Receiver? = null
            var token: Any? = null
            try {
                val value = peekLocked()
                if (value === ChannelSymbols.NO_ELEMENT) {
                    // continue still runs the finally block, so the lock is released before the
                    // loop checks again.
                    continue
                }
                if (value is ClosedToken) {
                    closed = value
                    break
                }
                receiver = takeFirstReceiver()
                if (receiver == null || receiver is ClosedToken) {
                    break
                }
                // A null token means this receiver could not be resumed; the loop retries without
                // consuming the element.
                token = receiver.tryResume(value, null)
                if (token == null) {
                    continue
                }
                count += 1
            } finally {
                lock.unlock()
            }
            offered = true
            // Completion runs outside the lock; receiver is non-null here because each null case
            // has already left the loop.
            receiver!!.completeResume(token)
        }
        closed?.let { close(it.cause) }
        return offered
    }

    private fun needsCheckWithoutLock(): Boolean {
        // Worth checking only while this channel is open and there is either unread data or a
        // closed source to report.
        return closedToken == null && (!isBufferEmpty || source.closedToken != null)
    }

    /** Returns the element at [count], a close token, or [ChannelSymbols.NO_ELEMENT] when nothing is available. */
    private fun peekLocked(): Any? {
        val head = count
        // When nothing is unread, the source's close token takes priority over this channel's own.
        var closed: ClosedToken? = source.closedToken
        if (head >= source.tail) {
            if (closed == null) {
                closed = closedToken
            }
            return closed ?: ChannelSymbols.NO_ELEMENT
        }
        // Ring index: with capacity 8 and count 10, the element sits in slot 2.
        val element = source.buffer[(head % source.capacity).toInt()]
        // Even when data is available, a close of this channel hides the element.
        return closedToken ?: element
    }
}
