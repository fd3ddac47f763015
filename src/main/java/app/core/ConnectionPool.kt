/*
 * Keeps a deque of pooled connections and decides when idle ones are dropped. Looking up a
 * reusable connection for an address needs the pool's monitor, which the caller must already hold.
 * Cleanup takes the same monitor to count in-use and idle connections, then either reports how
 * long to wait or unlinks the connection idle longest and hands its socket on after the lock is
 * released. Another branch drops cleared call references and logs each one. One shared executor
 * serves every pool.
 */
package app.core

import java.lang.ref.Reference
import java.net.Socket
import java.util.ArrayDeque
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@KeepMarker4
class ConnectionPool(
    @JvmField val maxIdleConnections: Int,
    keepAliveDuration: Long,
    @KeepMarker4 unit: TimeUnit
) {
    @JvmField
    var cleanupRunning: Boolean = false

    @JvmField
    val keepAliveNanos: Long = unit.toNanos(keepAliveDuration)

    /**
     * This is built before connections and routeDatabase are initialized, so TimerLoop's
     * constructor must not reach those fields through this pool.
     */
    @JvmField
    val cleanupTask: TimerLoop = TimerLoop(this)

    /**
     * Every shown read or change of this deque runs while the pool's monitor is held.
     */
    @JvmField
    @KeepMarker4
    val connections: ArrayDeque<Connection2> = ArrayDeque()

    @JvmField
    @KeepMarker4
    val routeDatabase: ItemSetHolder = ItemSetHolder()

    init {
        // The message lambda runs only when the check fails. A zero or negative duration throws
        // IllegalArgumentException, and its message ends with the rejected value.
        require(keepAliveDuration > 0L) {
            // decodes an obfuscated message prefix
            val seedValue = CipherSeed.value()
            val key = (seedValue xor 0x6ae4).toShort()
            val offset = SeedBlend.of(CipherSeed.value(), 16081).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCode(point)
                codes[index] = codec.fromIndex(key + index + codec.toIndex(point) - offset)
                index++
            }
            StringBuilder().append(String(codes, 0, index)).append(keepAliveDuration).toString()
        }
    }

    /**
     * The dispatch code's remainder modulo a value derived from DispatchKey selects the branch,
     * and an unmatched remainder returns null.
     */
    private fun handle(dispatchCode: Int, vararg args: Any?): Any? {
        when (dispatchCode % (0x4f9f5f50 xor DispatchKey.value())) {

            // Cleanup pass: takes the current time in nanoseconds and returns how long to wait, or
            // 0 after evicting one connection, or -1 when the pool is empty.
            1 -> {
                val now = args[0] as Long
                var longestIdleConnection: Connection2? = null
                synchronized(this) {
                    var longestIdleDuration = Long.MIN_VALUE
                    var idleConnections = 0
                    var inUseConnections = 0
                    for (connection in connections) {
                        // A positive count from handle(314642, ...) marks the connection as in
                        // use, so it is never an eviction candidate.
                        if ((handle(314642, connection, now) as Int) > 0) {
                            inUseConnections++
                            continue
                        }
                        idleConnections++
                        val idleDuration = now - connection.idleSinceNanos
                        if (idleDuration > longestIdleDuration) {
                            longestIdleConnection = connection
                            longestIdleDuration = idleDuration
                        }
                    }
                    // Eviction is skipped only while the longest idle time is under keepAliveNanos
                    // and there are no more idle connections than maxIdleConnections. With a
                    // maximum of 5 and 6 idle, the longest idle connection goes even if it is
                    // fresh.
                    if (longestIdleDuration < keepAliveNanos && idleConnections <= maxIdleConnections) {
                        if (idleConnections > 0) {
                            // With keepAliveNanos 5_000_000_000 and the longest idle at
                            // 2_000_000_000, this returns 3_000_000_000, which is when that
                            // connection would expire.
                            return keepAliveNanos - longestIdleDuration
                        }
                        if (inUseConnections > 0) {
                            return keepAliveNanos
                        }
                        cleanupRunning = false
                        return -1L
                    }
                    // The chosen connection leaves the deque under the lock, but its socket is
                    // handed to Invoker4 only after the lock is released.
                    longestIdleConnection?.let { connections.remove(it) }
                }
                Invoker4.dispatchStatic(153492, longestIdleConnection!!.dispatch(107829) as Socket)
                return 0L
            }

            // Only connections with no calls are marked retired and unlinked under the lock. Their
            // sockets are handed on after the lock is released, and busy connections stay.
            2 -> {
                val toClose = ArrayList<Connection2>()
                synchronized(this) {
                    val iterator = connections.iterator()
                    while (iterator.hasNext()) {
                        val connection = iterator.next()
                        if (connection.calls.isEmpty()) {
                            connection.retired = true
                            toClose.add(connection)
                            iterator.remove()
                        }
                    }
                }
                for (connection in toClose) {
                    Invoker4.dispatchStatic(153492, connection.dispatch(265146) as Socket)
                }
            }

            3 -> return cleanupRunning

            4 -> cleanupRunning = args[0] as Boolean

            5 -> {
                val address = args[0] as Address
                val listener = args[1] as ConnectionListener2
                val routes = args[2] as List<*>?
                val requireMultiplex = args[3] as Boolean
                // Precondition: the caller holds this pool's monitor. The assert is checked only
                // when JVM assertions are enabled.
                assert(Thread.holdsLock(this))
                for (connection in connections) {
                    // Because && binds tighter than ||, a connection is skipped if multiplexing is
                    // required and it lacks it, or if code 57562 rejects the address and routes.
                    // The first match goes to the listener.
                    if (requireMultiplex && !(connection.dispatch(264762) as Boolean) ||
                        !(connection.dispatch(57562, address, routes) as Boolean)
                    ) {
                        continue
                    }
                    listener.dispatch(226384, connection)
                    return true
                }
                return false
            }

            // Drops references to this connection whose target was cleared, logs each one with its
            // recorded trace, and returns how many live references remain.
            8 -> {
                val connection = args[0] as Connection2
                val now = args[1] as Long
                @Suppress("UNCHECKED_CAST")
                val references = connection.dispatch(168834) as MutableList<Reference<*>>
                // The index advances only past live references. After removeAt, the next element
                // shifts into the same slot, so it is not skipped.
                var index = 0
                while (index < references.size) {
                    val reference = references[index]
                    if (reference.get() != null) {
                        index++
                        continue
                    }
                    // Each cleared reference must be a WeakValueRef, because its trace is logged;
                    // any other type throws ClassCastException.
                    val leaked = reference as WeakValueRef
                    val builder = StringBuilder()
                        .append(LabelDecoder.decode("", SeedMix.of(DispatchKey.value(), 24956).toShort()))
                        .append((connection.dispatch(264668) as ConnectionRoute).address.url)
                    // decodes an obfuscated message fragment
                    val key = (CipherBase.value() xor 0xffffc56b.toInt()).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var position = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val codec = GlyphCodec.forCode(point)
                        codes[position] = codec.fromIndex(key + key + position + codec.toIndex(point))
                        position++
                    }
                    val message = builder.append(String(codes, 0, position))
                        .append(SuffixDecoder.decode("", SeedBlend.of(CipherSeed.value(), 701).toShort()))
                        .toString()
                    (ErrorLog.dispatchStatic(295467) as ErrorLog).dispatch(15360, message, leaked.trace)
                    references.removeAt(index)
                    connection.retired = true
                    if (references.isEmpty()) {
                        // Backdating makes the connection look idle for exactly keepAliveNanos.
                        // With keepAliveNanos at 5 s and now at 100 s, idleSinceNanos becomes 95
                        // s. A cleanup pass at that time then finds an idle duration that is not
                        // below keepAliveNanos, so eviction runs.
                        connection.idleSinceNanos = now - keepAliveNanos
                        return 0
                    }
                }
                return references.size
            }

            else -> return null
        }
        return null
    }

    fun dispatch(dispatchCode: Int, vararg args: Any?): Any? {
        return handle(dispatchCode, *args)
    }

    companion object {
        @JvmField
        val executor: ThreadPoolExecutor

        /**
         * With corePoolSize 0 and a SynchronousQueue, tasks are never queued. Each task goes to an
         * idle thread or to a new one, with no upper bound, and a thread idle for 60 seconds ends.
         */
        init {
            val unit = TimeUnit.SECONDS
            val queue = SynchronousQueue<Runnable>()
            // decodes the obfuscated thread name
            val key = (DispatchKey.value() xor 0x7b5f).toShort()
            val step = SeedMix.of(DispatchKey.value(), 3938).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCode(point)
                val shifted = codec.toIndex(point) - (key + index)
                codes[index] = codec.fromIndex(shifted + step)
                index++
            }
            val factory = Invoker4.threadFactory(String(codes, 0, index), true)
            executor = ThreadPoolExecutor(
                /* corePoolSize = */ 0,
                /* maximumPoolSize = */ Int.MAX_VALUE,
                /* keepAliveTime = */ 60L,
                /* unit = */ unit,
                /* workQueue = */ queue,
                /* threadFactory = */ factory
            )
        }
    }
}
