/*
 * Runs the task owner's handler under a temporary thread name, then restores the earlier name.
 * Also provides static helpers for turning a LongStream into an array and for short bit values.
 */
package app.core

import java.util.stream.LongStream

@Keep
internal class NamedRunnable2(
    @JvmField val threadName: String,
    @JvmField val task: ContentChangeObserver
) : Runnable {

    override fun run() {
        val currentThread = Thread.currentThread()
        val originalName = currentThread.name
        currentThread.name = threadName
        try {
            task.owner.handler.handle(task.owner)
        } finally {
            currentThread.name = originalName
        }
    }

    companion object {
        @JvmStatic
        fun toLongArray(values: LongStream) = LongArrays.wrap(values.toArray())

        @JvmStatic
        fun toUnsignedBits(value: Short): Short {
            return Integer.highestOneBit(ShortOps.mask(value, 65535)).toShort()
        }
    }
}
