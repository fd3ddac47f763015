/*
 * Runs one pool thread that loops taking and handing off scheduled tasks until the pool reports
 * itself closed or the worker is terminated. Holding a permit from pool.cpuPermits lets it search
 * the global queue, its local queue and other workers' queues; without one it only takes blocking
 * work. When idle it spins, then parks with growing backoff, and after the keep-alive period it
 * may remove itself. Removal runs under the pool.workers lock and swaps the highest-numbered
 * worker into the freed slot. Blocking task counts live in the pool's shared control state above
 * its low 21 bits, which count created workers.
 */
package app.core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.locks.LockSupport

class Worker private constructor(@JvmField val pool: Pool) : Thread() {

    init {
        // Daemon threads do not keep the JVM alive after other threads finish.
        isDaemon = true
    }

    @JvmField val localQueue: WorkQueue = WorkQueue()
    /**
     * CPU_ACQUIRED means this worker owns one pool.cpuPermits permit; unclaim releases it on any
     * move away from that state.
     */
    @Volatile @JvmField var state: WorkerState = WorkerState.IDLE
    @Volatile @JvmField var terminationState = 0
    @Volatile var nextParkedWorker: Any? = Pool.NOT_IN_STACK
    /**
     * Park time in nanoseconds, grown by half on each idle park with a permit, capped at
     * MAX_PARK_NS.
     */
    @JvmField var backoff: Int = Pool.BUSY_BACKOFF
    /**
     * State for the xorshift generator in get.
     */
    @JvmField var seed: Int = pool.random.nextInt()

    /**
     * Time of the last wake signal sent by ping for non-blocking work, used to rate-limit signals.
     */
    @JvmField var lastScan = 0L
    /**
     * Keep-alive expiry for idleBlocking; 0 means no idle stretch is being timed.
     */
    @JvmField var deadline = 0L
    /**
     * Consecutive empty polls while holding a permit.
     */
    @Volatile @JvmField var pressure = 0
    /**
     * Last victim slot used by steal; 0 makes the next steal start at a random slot.
     */
    @JvmField var lastStealIndex = 0

    // Setting the slot also renames the thread after the scheduler and the slot.
    @Volatile var index = 0
        set(value) {
            val key = (DispatchKey.value() xor 0x45ac).toShort()
            val offset = (DispatchKey.value() xor 22258).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val glyph = Glyph.of(cp)
                codes[n] = glyph.fromCode(glyph.toCode(cp) - (key + n) - offset)
                n++
            }
            name = StringBuilder().append(pool.schedulerName)
                .append(String(codes, 0, n))
                .append(
                    if (value == 0)
                        StringDecoder.decode(
                            "",
                            KeyOps.combine(LabelKey.value(), 177).toShort(),
                            (LabelKey.value() xor 0x4b77).toShort()
                        )
                    else value.toString()
                ).toString()
            field = value
        }

    /**
     * Assigning through the property runs the setter, so the thread is named as soon as it is
     * built.
     */
    constructor(pool: Pool, index: Int) : this(pool) {
        this.index = index
    }

    // Routes numeric entry codes to the members below.
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.value())) {
        1 -> findTask()
        2 -> localQueue
        3 -> nextParkedWorker
        4 -> get(args[0] as Int)
        5 -> {
            index = args[0] as Int
            null
        }
        6 -> {
            state = args[0] as WorkerState
            null
        }
        7 -> claim()
        8 -> unclaim(args[0] as WorkerState)
        12 -> {
            ping(args[0] as TaskContext, args[1] as Long)
            null
        }
        13 -> noPendingBlockingTask()
        14 -> {
            idleBlocking()
            null
        }
        15 -> park(args[0] as Long)
        16 -> findTaskWithCpu()
        17 -> steal()
        18 -> {
            tryTerminate()
            null
        }
        3173 -> {
            run()
            null
        }
        else -> null
    }

    override fun run() {
        var idle = false

        while (!(Pool.dispatchStatic(230233, pool) as Boolean) && state != WorkerState.TERMINATED) {
            val task = findTask()
            if (task == null) {
                // With a permit, empty polls first just count up, yielding once the count reaches
                // SPIN_RETRIES. Past the threshold backoff grows, e.g. 1000 to 1500 to 2250, and
                // the permit is given up before parking.
                if (state == WorkerState.CPU_ACQUIRED) {
                    val spins = pressure
                    if (spins <= Pool.dispatchStatic(191862) as Int) {
                        pressure = spins + 1
                        if (spins >= Pool.SPIN_RETRIES)
                            Thread.yield()
                    } else {
                        if (backoff < Pool.MAX_PARK_NS) {
                            backoff = (backoff * 3 ushr 1).coerceAtMost(Pool.MAX_PARK_NS)
                        }
                        unclaim(WorkerState.PARKING)
                        park(backoff.toLong())
                    }
                } else idleBlocking()
                idle = true
                continue
            }

            val mode = task.dispatch(184177) as TaskContext
            // Pressure and deadlines reset only on the first task after an idle stretch.
            if (idle) {
                resetPressure(mode)
                idle = false
            }
            // ping runs before the task is handed to the pool, so blocking counts and permits are
            // adjusted first.
            ping(mode, task.submissionTime)
            Pool.dispatchStatic(268618, pool, task)

            if (mode != TaskContext.NON_BLOCKING) {
                // The blocking-task count sits above the 21 bits of created workers.
                Pool.controlStateUpdater.addAndGet(pool, -2097152L)
                val current = state
                if (current != WorkerState.TERMINATED) {
                    // ping's unclaim(BLOCKING) should have left the state BLOCKING unless
                    // termination intervened.
                    if (AssertionState.enabled && current != WorkerState.BLOCKING)
                        throw AssertionError()
                    state = WorkerState.IDLE
                }
            }
        }
        // Releases the CPU permit if still held.
        exit()
    }

    private fun exit() {
        unclaim(WorkerState.TERMINATED)
    }

    private fun resetPressure(mode: TaskContext) {
        deadline = 0L
        lastStealIndex = 0

        // A worker that parked and then got a task must be running blocking work; it marks itself
        // BLOCKING and restores the starting backoff.
        if (state == WorkerState.PARKING) {
            if (AssertionState.enabled && mode != TaskContext.BLOCKING)
                throw AssertionError()
            state = WorkerState.BLOCKING
            backoff = Pool.dispatchStatic(61406) as Int
        }
        pressure = 0
    }

    // Xorshift step; power-of-two bounds use a mask instead of a modulo.
    operator fun get(upperBound: Int): Int {
        var x = seed

        x = x xor (x shl 13)
        x = x xor (x shr 17)
        x = x xor (x shl 5)
        seed = x

        // Example: bound 8 gives mask 7 and 7 and 8 = 0, so x and 7; bound 6 gives 5 and 6 = 4, so
        // non-negative x mod 6.
        val mask = upperBound - 1
        if (mask and upperBound == 0) return x and mask
        return (x and Int.MAX_VALUE) % upperBound
    }

    private fun claim(): Boolean {
        // Already holding a permit counts as success without acquiring another.
        if (state != WorkerState.CPU_ACQUIRED) {
            if (pool.cpuPermits.tryAcquire()) {
                state = WorkerState.CPU_ACQUIRED
            } else return false
        }

        return true
    }

    private fun unclaim(newState: WorkerState): Boolean {
        val previous = state
        // The return value tells callers whether a permit was freed for someone else.
        val released = previous == WorkerState.CPU_ACQUIRED

        if (released) pool.cpuPermits.release()
        if (previous != newState) state = newState

        return released
    }

    private fun ping(mode: TaskContext, lastRun: Long) {
        // A blocking task counts into the control state and gives up the CPU; if a permit was
        // freed, the pool is signalled so another worker can use it.
        if (mode != TaskContext.NON_BLOCKING) {
            Pool.controlStateUpdater.addAndGet(pool, 2097152L)
            if (unclaim(WorkerState.BLOCKING)) Pool.dispatchStatic(310821, pool)
            return
        }

        // Non-blocking work signals the pool only while permits are free, the task waited at least
        // one resolution, and no signal went out for five. Example: resolution 100, waited 150,
        // last scan 600 ago, so it signals.
        if (pool.cpuPermits.availablePermits() == 0) return

        val now = Config5.timeSource.dispatch(184177) as Long
        val resolution = Config5.RESOLUTION_NS
        if (now - lastRun >= resolution && now - lastScan >= resolution * 5) {
            lastScan = now
            Pool.dispatchStatic(310821, pool)
        }
    }

    // Moves a pending blocking task to the local queue; true when there was none.
    private fun noPendingBlockingTask(): Boolean {
        val task = pool.globalQueue.dispatch(207207, TaskContext.BLOCKING) as ScheduledTask?
        if (task != null) {
            localQueue.dispatch(115111, task, pool.globalQueue)
            return false
        }
        return true
    }

    private fun idleBlocking() {
        // The permit is dropped before waiting so other workers can run CPU tasks meanwhile.
        unclaim(WorkerState.PARKING)
        if (!noPendingBlockingTask()) return

        terminationState = 0

        // Set once per idle stretch, so repeated wakeups do not extend the keep-alive.
        if (deadline == 0L) deadline = System.nanoTime() + pool.keepAliveNs

        // Termination is tried only after a real sleep ends past the deadline; park returns false
        // when it found work instead of sleeping.
        if (!park(pool.keepAliveNs) || System.nanoTime() - deadline < 0L) return

        deadline = 0L
        tryTerminate()
    }

    private fun park(nanos: Long): Boolean {
        // The worker registers with the pool, then checks once more for blocking work before
        // sleeping; parkNanos may also return early.
        Pool.dispatchStatic(153491, pool, this)
        if (!noPendingBlockingTask()) return false
        LockSupport.parkNanos(nanos)
        return true
    }

    fun findTask(): ScheduledTask? {
        // Without a permit only the local queue and global blocking tasks are searched; no
        // stealing.
        if (claim()) return findTaskWithCpu()
        return localQueue.dispatch(61396) as ScheduledTask?
            ?: pool.globalQueue.dispatch(218718, TaskContext.BLOCKING) as ScheduledTask?
    }

    private fun findTaskWithCpu(): ScheduledTask? {
        // Roughly 1 in 2 times corePoolSize polls try the global queue first, e.g. 1 in 8 for a
        // core size of 4.
        val globalFirst = get(pool.corePoolSize * 2) == 0

        if (globalFirst) {
            val task = pool.globalQueue.dispatch(19194, TaskContext.NON_BLOCKING) as ScheduledTask?
            if (task != null) return task
        }

        val local = localQueue.dispatch(360682) as ScheduledTask?
        if (local != null) return local

        if (!globalFirst) {
            val task = pool.globalQueue.dispatch(337663) as ScheduledTask?
            if (task != null) return task
        }

        return steal()
    }

    private fun steal(): ScheduledTask? {
        val created = Pool.dispatchStatic(34543, pool) as Int
        // Stealing needs at least one other created worker.
        if (created < 2) return null

        val last = lastStealIndex
        // Victim slots run from 1 to created and wrap: with 4 created and last 4, next is 5, so
        // slot 1 is chosen.
        val start = if (last == 0) get(created) else last
        var victimIndex = 1
        val next = start + 1
        if (next <= created) victimIndex = next
        lastStealIndex = victimIndex

        val victim = pool.workers[victimIndex]
        if (victim != null && victim !== this &&
            localQueue.dispatch(161159, victim.localQueue, pool.globalQueue) as Boolean
        ) {
            // After a successful transfer the stolen work is taken from this worker's own queue.
            return localQueue.dispatch(3841) as ScheduledTask?
        }
        return null
    }

    private fun tryTerminate() {
        // The workers lock serializes removals so slot swaps cannot interleave.
        synchronized(pool.workers) {
            if (Pool.dispatchStatic(230233, pool) as Boolean) return
            // Workers at or below corePoolSize are never removed.
            if ((Pool.dispatchStatic(34543, pool) as Int) <= pool.corePoolSize) return
            if (!noPendingBlockingTask()) return
            // The compare-and-set from 0 to 1 lets only one call go on to remove this worker.
            if (!terminationStateUpdater.compareAndSet(this, 0, 1)) return

            val oldIndex = index
            // Slot 0 marks a worker no longer in the array.
            index = 0
            Pool.dispatchStatic(376042, pool, this, oldIndex, 0)

            // Low 21 bits of the control state hold the created-worker count.
            val lastIndex = (Pool.controlStateUpdater.getAndDecrement(pool) and 2097151L).toInt()
            if (lastIndex != oldIndex) {
                val lastWorker = pool.workers[lastIndex]!!
                pool.workers[oldIndex] = lastWorker
                lastWorker.index = oldIndex
                Pool.dispatchStatic(376042, pool, lastWorker, lastIndex, oldIndex)
            }
            pool.workers[lastIndex] = null
        }
        // Set outside the lock; an early return above leaves the state unchanged and the worker
        // keeps running.
        state = WorkerState.TERMINATED
    }

    companion object {
        /**
         * Atomic updater on an int field of Worker, used by tryTerminate's 0-to-1 compare-and-set.
         */
        @JvmField
        val terminationStateUpdater: AtomicIntegerFieldUpdater<Worker>

        init {
            val key = (NameKey.value() xor -312).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val glyph = Glyph.of(cp)
                codes[n] = glyph.fromCode(key + n + glyph.toCode(cp))
                n++
            }
            terminationStateUpdater = AtomicIntegerFieldUpdater.newUpdater(Worker::class.java, String(codes, 0, n))
        }
    }
}
