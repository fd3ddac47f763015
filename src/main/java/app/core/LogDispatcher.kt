/*
 * Routes logging requests through keyed dispatch on a key reduced by RuntimeSeed. Each two- or
 * three-argument branch takes a tag, a message and either a throwable or null. It re-enters
 * dispatch with key 49886 and a fixed number from 2 to 6. The branch reading args[1] and args[2]
 * returns 0 when disabled and 1 when enabled. When enabled, it appends a suffix if a throwable is
 * present and writes through the LogRegistry writer only when the level field is 1. The companion
 * either starts a suspend block under a merged task context, picking one of three start paths, or
 * builds a one-thread executor.
 */
package app.core

import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@KeepLogs
class LogDispatcher(
    @JvmField val enabled: Boolean = false,
    @JvmField val level: Int = 0
) : Dispatcher {
    /**
     * Keys whose reduced value matches no branch return null.
     */
    override fun dispatch(key: Int, vararg args: Any?): Any? {
        // Keys are reduced by a runtime seed before they are matched.
        return when (key % (0x4f9f5f50 xor RuntimeSeed.value())) {
            5 -> {
                var message = args[1] as String
                val tr = args[2] as Throwable?
                val handled: Int
                // Disabled instances return 0 without building the suffix or touching the writer.
                if (!enabled) {
                    handled = 0
                } else {
                    // A throwable adds a decoded suffix to the message.
                    if (tr != null) {
                        val builder = StringBuilder().append(message)
                        // Both shorts depend on RuntimeSeed, so the shift applied to the suffix
                        // changes with the seed.
                        val first = (RuntimeSeed.value() xor 0x3fd4).toShort()
                        val second = (RuntimeSeed.value() xor 0x3543).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        // Each code point is converted to its code, shifted by subtracting (first
                        // + index) and adding second, then converted back. The offset grows by one
                        // per position, so equal characters at different positions map
                        // differently.
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            codes[index] = codec.fromCode(codec.toCode(codePoint) - (first + index) + second)
                            index = IntPlus.add(index, 1)
                        }
                        // Only the first index filled entries of codes form the suffix.
                        message = builder.append(String(codes, 0, index)).append(String()).toString()
                    }
                    // handled is 1 for every enabled call, whether or not anything is written.
                    handled = 1
                    // Whether to write depends on the level field, not on the number the
                    // forwarding branches pass as args[3].
                    if (level == 1) {
                        LogRegistry.get().writer.dispatch(310800, message)
                    }
                }
                handled
            }

            644 -> {
                // The three-argument forms need at least three args, and tr is cast to a non-null
                // Throwable, so a null there throws.
                val (tag, message, tr) = args
                dispatch(49886, tag as String, message as String, tr as Throwable, 4) as Int
            }

            687 -> {
                // The two-argument forms pass null as the throwable.
                val (tag, message) = args
                dispatch(49886, tag as String, message as String, null, 4) as Int
            }

            1058 -> {
                val (tag, message) = args
                dispatch(49886, tag as String, message as String, null, 6) as Int
            }

            1114 -> {
                val (tag, message, tr) = args
                dispatch(49886, tag as String, message as String, tr as Throwable, 2) as Int
            }

            1479 -> {
                val (tag, message, tr) = args
                dispatch(49886, tag as String, message as String, tr as Throwable, 6) as Int
            }

            1710 -> {
                val (tag, message) = args
                dispatch(49886, tag as String, message as String, null, 5) as Int
            }

            3160 -> {
                val (tag, message) = args
                dispatch(49886, tag as String, message as String, null, 2) as Int
            }

            3502 -> {
                val (tag, message, tr) = args
                dispatch(49886, tag as String, message as String, tr as Throwable, 5) as Int
            }

            3716 -> {
                val (tag, message, tr) = args
                dispatch(49886, tag as String, message as String, tr as Throwable, 3) as Int
            }

            3762 -> {
                val (tag, message) = args
                dispatch(49886, tag as String, message as String, null, 3) as Int
            }

            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun coroutine(key: Int, vararg args: Any?): Any? {
            return when (key % (0x4f9f5f50 xor RuntimeSeed.value())) {
                4 -> {
                    val context = args[0] as TaskContext
                    val block = args[1] as SuspendBlock
                    val continuation = args[2] as TaskContinuation
                    // newContext is the continuation's current context merged with the supplied
                    // context.
                    val oldContext = continuation.dispatch(189105) as TaskContext
                    val newContext = oldContext.dispatch(96426, context) as TaskContext
                    ContextChecks.call(376029, newContext)
                    // With an unchanged context, the block is started directly through
                    // UndispatchedStart with a ScopedTask.
                    val result: Any? = if (newContext === oldContext) {
                        val task = ScopedTask<Any?>(newContext, continuation)
                        UndispatchedStart.call(230222, task, task, block)
                    } else if ((newContext.dispatch(100955, InterceptorElement.key) as InterceptorElement?) ==
                        (oldContext.dispatch(154673, InterceptorElement.key) as InterceptorElement?)
                    ) {
                        // Same interceptor: run in place with the new thread context.
                        val task = UndispatchedTask<Any?>(newContext, continuation)
                        // previous holds the thread context that update replaced, and the finally
                        // block restores it even if the block throws.
                        val previous = ThreadContextTools.update(newContext, null)
                        try {
                            UndispatchedStart.call(230222, task, task, block)
                        } finally {
                            ThreadContextTools.call(322310, newContext, previous)
                        }
                    } else {
                        // With a different interceptor, a DispatchedTask is prepared and the block
                        // started cancellably. The branch's value is what task.dispatch(283971)
                        // returns.
                        val task = DispatchedTask<Any?>(newContext, continuation)
                        task.dispatch(345357)
                        CancellableStart.call(199526, block, task, task)
                        task.dispatch(283971)
                    }
                    // On suspension the continuation is passed to SuspensionProbes, and the marker
                    // is still returned to the caller.
                    if (result === SuspendMarker.suspended) {
                        SuspensionProbes.call(337665, continuation)
                    }
                    result
                }
                6 -> {
                    // args[0] is not read; only the thread factory in args[1] is used.
                    val factory = args[1] as ThreadFactory
                    // Core and maximum size are both 1 with an unbounded queue, so tasks run one
                    // at a time in submission order and extra tasks never start a second thread.
                    val executor = ThreadPoolExecutor(
                        1, 1, 60L, TimeUnit.SECONDS,
                        LinkedBlockingQueue<Runnable>(), factory
                    )
                    // The single thread may end after 60 idle seconds; the pool creates a new one
                    // on the next submission.
                    executor.allowCoreThreadTimeOut(true)
                    // The wrapper keeps callers from changing the pool's configuration.
                    Executors.unconfigurableExecutorService(executor)
                }
                else -> null
            }
        }
    }
}
