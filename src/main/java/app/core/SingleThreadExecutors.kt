/*
 * Builds executors backed by one worker thread and finds the constructor behind a producer.
 * Instances can be created only inside the class, and they expose the executor factory through
 * dispatch. The companion's static dispatch exposes constructorOf. That asks ProducerLookup for
 * the producer's info, then for an accessor, then for its member.
 */
package app.core

import java.lang.reflect.Constructor
import java.lang.reflect.Member
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class SingleThreadExecutors private constructor() : FragmentDispatcher {
    private fun newSingleThreadExecutor(threadFactory: ThreadFactory, t: Int): ExecutorService {
        // One core and one maximum thread over an unbounded queue, so tasks run one at a time in
        // submission order.
        val tpe = ThreadPoolExecutor(1,
                            1,
                                60L,
                                TimeUnit.SECONDS,
                                LinkedBlockingQueue<Runnable>(),
                                threadFactory)
        // Lets the idle worker thread end after the 60-second keep-alive, so an unused executor
        // holds no thread.
        tpe.allowCoreThreadTimeOut(true)
        // The wrapper hides the ThreadPoolExecutor, so callers cannot cast it back to change pool
        // size or other settings.
        return Executors.unconfigurableExecutorService(tpe)}

    // Routes a numeric operation code to the matching member.
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor SwitchSeed.value())) {
            1709 -> newSingleThreadExecutor(args[0] as ThreadFactory, args[1] as Int)
            else -> null
        }
    }

    companion object {
        // Routes a numeric operation code to the matching static member.
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor SwitchSeed.value())) {
                3 -> constructorOf(args[0] as Invoker13<*>)
                else -> null
            }
        }

        @JvmStatic
        fun constructorOf(producer: Invoker13<*>): Constructor<*>? {
            val info = ProducerLookup.find(producer)
            if (info != null) {
                val accessor = info.dispatch(306970) as MemberAccessor2<*>?
                if (accessor != null) {
                    // The member is returned only when it is a Constructor; any other member kind,
                    // or a missing info or accessor, yields null.
                    val member = accessor.dispatch(24100) as Member?
                    return member as? Constructor<*>
                }
            }
            return null }}}
