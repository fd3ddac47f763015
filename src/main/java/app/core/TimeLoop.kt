/*
 * Abstracts clock reads, thread parking and unparking, task tracking and runnable wrapping behind
 * one interface, with paired register and track calls.
 */
package app.core

@KeepMarker4
interface TimeLoop  {

    fun registerTimeLoopThread()
    fun unregisterTimeLoopThread()

    fun currentTimeMillis(): Long
    fun nanoTime(): Long

    fun trackTask()
    fun unTrackTask()

    fun parkNanos(@KeepMarker4 blocker: Any, nanos: Long)
    fun unpark(@KeepMarker4 thread: Thread)

    @KeepMarker4
    fun wrapTask(@KeepMarker4 command: Runnable): Runnable

}
