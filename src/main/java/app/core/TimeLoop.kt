package app.core

@KeepMarker
interface TimeLoop  {

    fun registerTimeLoopThread()
    fun unregisterTimeLoopThread()

    fun currentTimeMillis(): Long
    fun nanoTime(): Long

    fun trackTask()
    fun unTrackTask()

    fun parkNanos(@KeepMarker blocker: Any, nanos: Long)
    fun unpark(@KeepMarker thread: Thread)

    @KeepMarker
    fun wrapTask(@KeepMarker command: Runnable): Runnable

}
