/*
 * Lets a caller post cancellation work to an executor only while a completion listener is still
 * registered. The listener is shared state guarded by lock. One selector clears it. Another, when
 * the given task's flag is true, checks the listener under the lock and then submits a
 * CancelRunnable wrapping this object. The companion adds a static helper that groups an array of
 * long keys into lists of mapped values.
 */
package app.core

import androidx.annotation.NonNull
import java.util.concurrent.Executor
import javax.annotation.concurrent.GuardedBy
import kotlin.jvm.internal.Intrinsics

@KeepMarker4
class CancellableExecutorTask<TResult>(
    @KeepMarker4
    @NonNull
    executor: Executor,
    @KeepMarker4
    @NonNull
    listener: CompletionCallback?
) : Cancellable3<TResult> {
    /**
     * Monitor for every read and write of listener in dispatchImpl.
     */
    @JvmField
    val lock = Any()

    @JvmField
    val executor: Executor = executor

    /**
     * Nothing here sets it back once cleared, so after clearing, no further CancelRunnable is
     * scheduled.
     */
    @KeepMarker4
    @GuardedBy("mLock")
    @JvmField
    var listener: CompletionCallback? = listener

    /**
     * Which branch this code reaches depends on the selector reduction in dispatchImpl; the result
     * is discarded.
     */
    override fun cancel() {
        dispatchImpl(39881)
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchImpl(i, *args)
    }

    // 1511 drops the listener; 2493 schedules a CancelRunnable while a listener is still set
    private fun dispatchImpl(i: Int, vararg args: Any?): Any? {
        val selector = i % (0x4F9F5F50 xor KeyState.key())
        if (selector != 2493) {
            if (selector != 1511) {
                return null
            }
            // Taken under the same lock as the check below, so the clear and that check never
            // overlap inside their critical sections.
            synchronized(lock) {
                listener = null
            }
            return null
        }
        // A false flag from the task skips scheduling entirely; the argument must be a BaseTask2
        // or the cast fails.
        if ((args[0] as BaseTask2<*>).dispatch(199544) as Boolean) {
            synchronized(lock) {
                if (listener == null) {
                    return null
                }
            }
            // The executor call runs after the lock is released, so the listener may be cleared
            // between the check and the runnable running.
            executor.execute(CancelRunnable(this))
        }
        return null
    }

    companion object {
        // Groups the mapped values of every key under the key mapper's result, keeping key order.
        @JvmStatic
        fun groupByKey(i: Int, vararg args: Any?): Any? {
            val selector = i % (0x4F9F5F50 xor KeyState.key())
            if (selector == 2) {
                val keys = args[0] as LongArray
                val keyMapper = args[1] as Dispatchable16<*, *>
                val valueMapper = args[2] as Dispatchable16<*, *>
                val shift = XorOps.xor(RandomSource3.nextInt(), -4199).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val mapper = CodePointMapper.of(codePoint)
                    val value = mapper.toValue(codePoint)
                    codePoints[count] = mapper.fromValue(AddOps.add(AddHelper.add(shift.toInt(), count), value))
                    count = AddUtil.add(count, 1)
                }
                // Fails if keys is null; the message is the string built by the loop above.
                Intrinsics.checkParameterIsNotNull(keys, String(codePoints, 0, count))
                val seed = RandomSource.nextInt()
                Intrinsics.checkParameterIsNotNull(
                    keyMapper,
                    ProviderHolder9.decode(
                        "",
                        ((28943.inv() and seed) or (seed.inv() and 0x710f)).toShort(),
                        (RandomSource.nextInt() xor 0x5717).toShort()
                    )
                )
                // base and offset both feed the per-character arithmetic for the valueMapper check
                // message.
                val base = XorHelper.xor(RandomSource3.nextInt(), -10594).toShort()
                val offset = XorHelper.xor(RandomSource3.nextInt(), -7165).toShort()
                val codePoints2 = IntArray("".length)
                val reader2 = CodePointReader("")
                var count2 = 0
                while (reader2.hasNext()) {
                    val codePoint = reader2.nextCodePoint()
                    val mapper = CodePointMapper.of(codePoint)
                    var sum = AddHelper.add(base + count2, mapper.toValue(codePoint))
                    // adds the offset through carries instead of the + operator
                    var carry = offset.toInt()
                    // E.g. sum 5, carry 3 becomes 6 and 2, then 4 and 4, then 0 and 8, then 8 and
                    // 0, giving 8.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codePoints2[count2] = mapper.fromValue(sum)
                    count2 = AddOps.add(count2, 1)
                }
                Intrinsics.checkParameterIsNotNull(valueMapper, String(codePoints2, 0, count2))
                // A LinkedHashMap keeps groups in first-seen order; e.g. keys [1, 2, 3] with a
                // parity key mapper give {odd: [v1, v3], even: [v2]}.
                val linkedHashMap = LinkedHashMap<Any?, Any?>()
                val length = keys.size
                var index = 0
                while (index < length) {
                    val key = keys[index]
                    val group = keyMapper.dispatch(177800, key)
                    var list = linkedHashMap[group]
                    // A group with no list yet, including a null key-mapper result, gets a fresh
                    // list; repeated keys add their value again.
                    if (list == null) {
                        list = ArrayList<Any?>()
                        linkedHashMap[group] = list
                    }
                    (list as MutableList<Any?>).add(valueMapper.dispatch(204659, key))
                    index = AddUtil.add(index, 1)
                }
                // Empty keys give an empty map.
                return linkedHashMap
            }
            // Selectors other than 2 return null.
            return null
        }
    }
}
