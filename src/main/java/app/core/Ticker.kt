package app.core

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * The fixed-delay ticker: waits the initial delay, then sends one tick to the channel and waits
 * the delay, for as long as the ticks are taken. ContinuationState2 is its frame: it keeps the
 * channel, the delay and the step, and calls back in here when it resumes.
 */
object Ticker {
    // send on a channel: the key its senders call it with
    private const val SEND = 74245

    private val timer: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { task ->
        Thread(task, "ticker").apply { isDaemon = true }
    }

    @JvmStatic
    fun tick(delayMillis: Long, initialDelayMillis: Long, channel: MessageSink?, completion: Dispatchable124<*>): Any? {
        val frame = if (completion is ContinuationState2 && completion.stateIndex and Int.MIN_VALUE != 0) {
            completion.stateIndex -= Int.MIN_VALUE
            completion
        } else {
            ContinuationState2(completion)
        }
        ResultChecks.throwOnFailure(frame.receiverValue)
        if (frame.stateIndex == 0) {
            frame.resultValue = channel
            frame.startTime = delayMillis
            frame.stateIndex = 1
            if (delay(initialDelayMillis, frame) === SuspendMarker.SUSPENDED) return SuspendMarker.SUSPENDED
        }
        val sink = frame.resultValue as MessageSink
        while (true) {
            if (frame.stateIndex != 2) {
                frame.stateIndex = 2
                if (sink.dispatch(SEND, Unit, frame) === SuspendMarker.SUSPENDED) return SuspendMarker.SUSPENDED
            }
            frame.stateIndex = 3
            if (delay(frame.startTime, frame) === SuspendMarker.SUSPENDED) return SuspendMarker.SUSPENDED
        }
    }

    // resumes the frame once the time has passed
    @JvmStatic
    fun delay(millis: Long, frame: Dispatchable124<*>): Any? {
        if (millis <= 0L) return Unit
        timer.schedule({ frame.dispatch(3392, Unit) }, millis, TimeUnit.MILLISECONDS)
        return SuspendMarker.SUSPENDED
    }
}
