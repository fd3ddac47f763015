/*
 * Counts the outcomes of a fixed number of tasks and reports to taskSource once all of them have
 * reported. Failure, success and cancellation callbacks arrive through dispatch. Each callback
 * updates its counter under lock and then calls notifyState while still holding the lock. When the
 * counts add up to expectedCount, a recorded failure takes precedence over cancellation, and
 * cancellation takes precedence over plain success.
 */
package app.core

import java.util.concurrent.ExecutionException
import javax.annotation.concurrent.GuardedBy

@KeepMarker4
class TaskCompleter @KeepMarker4 constructor(i: Int, @KeepMarker4 @JvmField val taskSource: CompletableTask<Void>) : CompletionListener {
    @JvmField
    val lock = Any()
    @JvmField
    val expectedCount = i
    @KeepMarker4
    @GuardedBy("mLock")
    @JvmField
    var successCount = 0
    @KeepMarker4
    @GuardedBy("mLock")
    @JvmField
    var failureCount = 0
    @KeepMarker4
    @GuardedBy("mLock")
    @JvmField
    var doneCount = 0
    @KeepMarker4
    @GuardedBy("mLock")
    @JvmField
    var failure: Exception? = null
    @KeepMarker4
    @GuardedBy("mLock")
    @JvmField
    var cancelled = false

    private fun dispatchCompletion(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.value())) {
            619 -> {
                val localEx = args[0] as Exception
                synchronized(lock) {
                    failureCount = IntAdder.add(failureCount, 1)
                    failure = localEx
                    notifyState()
                }
            }
            892 -> {
                val result = args[0]
                synchronized(lock) {
                    successCount++
                    notifyState()
                }
            }
            // Cancellation adds to doneCount and sets cancelled, so it still counts toward
            // reaching expectedCount.
            1520 -> {
                synchronized(lock) {
                    doneCount = IntAdder.add(doneCount, 1)
                    cancelled = true
                    notifyState()
                }
            }
            3 -> {
                // The check uses equality, not >=, so it fires once, when the sum first reaches
                // expectedCount. Later callbacks push the sum past expectedCount and do nothing.
                // With expectedCount 0 the callbacks never trigger it, because each one increments
                // first. For example, expected 3 with a success, a cancel and then a failure
                // completes on the third call, through the failure path.
                if (IntSum.sum(IntSum.sum(successCount, failureCount), doneCount) == expectedCount) if (failure != null) {
                    val failed = failureCount
                    val expected = expectedCount
                    // The message is failureCount, a key-shifted text, expectedCount and a second
                    // key-shifted text. The 54 is only the builder's starting capacity.
                    val builder = StringBuilder(54).append(failed)
                    val key = KeyState.value()
                    val first = ((32153.inv() and key) or (key.inv() and 0x7d99)).toShort()
                    val second = IntBlender.blend(KeyState.value(), 4573).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        codes[count] = codec.fromValue(codec.toValue(codePoint) - IntSum.sum(first.toInt(), count) - second)
                        count = IntSum.sum(count, 1)
                    }
                    val builder1 = builder.append(String(codes, 0, count)).append(expected)
                    val third = IntMixer.mix(KeyProvider.current(), 29198).toShort()
                    val fourth = IntFolder.fold(KeyProvider.current(), 29669).toShort()
                    val codes1 = IntArray("".length)
                    val reader1 = CodePointReader("")
                    var count1 = 0
                    while (reader1.hasMore()) {
                        val codePoint = reader1.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.toValue(codePoint)
                        codes1[count1] = codec.fromValue(IntAdder.add(third.toInt(), count1) + value + fourth)
                        count1++
                    }
                    val errorMessage: String = builder1.append(String(codes1, 0, count1)).toString()
                    taskSource.dispatch(107461, ExecutionException(errorMessage, failure))
                } else if (cancelled) {
                    // With no failure, a cancellation sends id 360707 to taskSource. Otherwise id
                    // 138158 is sent with a null result.
                    taskSource.dispatch(360707) as Boolean
                } else
                    taskSource.dispatch(138158, null)
            }
        }
        return null
    }

    @KeepMarker4
    @GuardedBy("mLock")
    private fun notifyState() {
        dispatchCompletion(168831)
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchCompletion(id, *args)

    companion object {
        @JvmStatic
        fun dispatchLongs(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.value())) {
                2 -> {
                    val values = args[0] as LongArray
                    // Returns the same array instance it was given.
                    return values
                }
            }
            return null
        }
    }
}
