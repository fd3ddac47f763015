/*
 * Caps how many Runnables run at once on a BackingDispatcher. Work beyond parallelism waits in a
 * lock-free queue and is released as slots free up. dispatch, execute, close, toString and
 * invokeMember all forward to one private router selected by key. An atomic in-flight counter is
 * shared by the submit path and the drain path, and it decides whether a task is handed on or
 * parked.
 */
package app.core

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

@Keep2
class LimitedDispatcher2(
    @param:Keep2 @field:Keep2 @JvmField val dispatcher: BackingDispatcher,
    @JvmField val parallelism: Int,
    @param:Keep2 @field:Keep2 @JvmField val taskContext: TaskKind
) : CloseableResource(), Dispatchable, Executor {

    /**
     * Holds tasks parked while every slot is taken. ConcurrentLinkedQueue lets the submit and
     * drain branches add and poll from many threads without a lock.
     */
    @field:Keep2
    @JvmField
    val queue = ConcurrentLinkedQueue<Runnable>()

    // Updated only through inFlightTasksUpdater
    @Volatile
    private var inFlightTasks: Int = 0

    // Runs the member body selected by the key; unknown keys go to the superclass
    private fun route(key: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // Only the remainder matters: every key with the same remainder picks the same branch, and
        // the superclass receives the remainder, not the original key.
        val member = key % (0x4f9f5f50 xor KeyState.key())
        when (member) {
            1 -> {
                val context = args[0] as Dispatchable134
                val runnable = args[1] as Runnable
                route(356851, runnable, false)
            }
            5 -> result = this
            6 -> result = dispatcher
            7 -> result = parallelism
            10 -> {
                var runnable = args[0] as Runnable
                val tailDispatch = args[1] as Boolean
                do {
                    // Reserve a slot first. Example with parallelism 2 and two tasks running: the
                    // count becomes 3, so the task is parked instead of handed on.
                    if (inFlightTasksUpdater.incrementAndGet(this) <= parallelism) {
                        dispatcher.invokeMember(353011, runnable, this, tailDispatch)
                        break
                    }
                    queue.add(runnable)
                    // Give back the reserved slot. In the example the count drops 3 → 2, which is
                    // still at parallelism, so running work holds every slot and the task stays
                    // parked.
                    if (inFlightTasksUpdater.decrementAndGet(this) >= parallelism) {
                        break
                    }
                    // A slot freed between the add and the decrement, so take back a parked task
                    // and retry the reservation. An empty queue means another thread already took
                    // it.
                    runnable = queue.poll() ?: break
                } while (true)
            }
            629 -> {
                val runnable = queue.poll()
                if (runnable != null) {
                    // A parked task reuses the current slot without touching the counter.
                    dispatcher.invokeMember(283945, runnable, this, true)
                } else {
                    // Release the slot, then poll again. This catches a task parked after the
                    // first poll, whose submitter may have found every slot taken. It goes back
                    // through the reservation path.
                    inFlightTasksUpdater.decrementAndGet(this)
                    val next = queue.poll()
                    if (next != null) {
                        route(356851, next, true)
                    }
                }
            }
            1549 -> throw IllegalStateException(
                DualKeyDecoder.decode(
                    "",
                    KeyFold.fold(SeedState.seed(), 24992).toShort(),
                    KeyMixer.mix(SeedState.seed(), 20273).toShort()
                )
            )
            1762 -> {
                val runnable = args[0] as Runnable
                route(356851, runnable, false)
            }
            2140 -> result = taskContext
            3460 -> result = super.toString() +
                    StringDecoder.decode("", (SaltState.salt() xor 0x412c).toShort()) + dispatcher + ""
            else -> return super.invokeMember(member, *args)
        }
        return result
    }

    override fun invokeMember(key: Int, vararg args: Any?): Any? = route(key, *args)

    override fun close() {
        route(59104)
    }

    override fun dispatch(@Keep2 cloneFrom: Dispatchable134, @Keep2 loop: Runnable) {
        route(376027, cloneFrom, loop)
    }

    override fun execute(@Keep2 loop: Runnable) {
        route(113035, loop)
    }

    @Keep2
    override fun toString(): String = route(367975) as String

    companion object {
        // Updater for inFlightTasks; the field name is decoded when the class loads
        @JvmField
        val inFlightTasksUpdater: AtomicIntegerFieldUpdater<LimitedDispatcher2>

        init {
            val keyA = (KeyState.key() xor 0x10ad).toShort().toInt()
            val keyB = KeyMixer.mix(KeyState.key(), 17831).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                codes[count] = codec.charFor(IntAdder.add(keyA + count + codec.codeOf(ch), keyB))
                count++
            }
            // newUpdater needs the name of a volatile int field of this class, otherwise it throws
            // and class initialisation fails.
            inFlightTasksUpdater = AtomicIntegerFieldUpdater.newUpdater(
                LimitedDispatcher2::class.java,
                String(codes, 0, count)
            )
        }
    }
}
