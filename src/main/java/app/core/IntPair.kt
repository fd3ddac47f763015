/*
 * Holds a pair of ints, plus a suspending lookup that walks a queue's iterator to an index and
 * always passes the queue and any failure to Closer2.cancelConsumed.
 */
package app.core

data class IntPair(val first: Int, val second: Int) {
    companion object {
        /**
         * Returns the element at [index] of [channel], consuming the channel.
         * Throws [IndexOutOfBoundsException] when the index is negative or past the end.
         */
        @JvmStatic
        suspend fun elementAt(channel: PollableQueue<*>, index: Int): Any? {
            val message = ""
            var cause: Throwable? = null
            try {
                if (index < 0) {
                    throw IndexOutOfBoundsException(message + index + "")
                }
                var count = 0
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    // count is post-incremented, so index 2 returns the third element, and running
                    // out of elements falls through to the throw.
                    if (index == count++) {
                        return element
                    }
                }
                throw IndexOutOfBoundsException(message + index + "")
            } catch (e: Throwable) {
                // Recording the failure lets the finally block report why consumption ended; on
                // success cause stays null.
                cause = e
                throw e
            } finally {
                Closer2.cancelConsumed(channel, cause)
            }
        }
    }

    override fun toString(): String {
        return "" + first + "" + second + ""
    }
}
