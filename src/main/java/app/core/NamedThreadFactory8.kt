/*
 * Builds named daemon threads for a NamedThreadPool: newThread hands the runnable to dispatch,
 * which picks the name and creates a DaemonThread.
 */
package app.core

import java.util.concurrent.ThreadFactory

@Keep4
public class NamedThreadFactory8 public constructor(public val config:
        NamedThreadPool) : ThreadFactory {
    public fun dispatch(operationId: Int, vararg args: Any?): Any? {
        return when (operationId % (0x4f9f5f50 xor CallKey.get())) {
            2605 -> {
                val runnable = args[0] as Runnable
                val pool = config
                // A single-thread pool uses the bare name, otherwise a running number is appended
                val threadName = if (config.poolSize == 1) config.name
                        else config.name + StringDecoder.decode("", KeyFold.fold(JoinKey.get(), 12134).toShort()) +
                                config.threadCounter.incrementAndGet()
                DaemonThread(pool, runnable, threadName)
            }
            else -> null
        }
    }

    public override fun newThread(r: Runnable): Thread = dispatch( 255847, r)
            as Thread
}
