/*
 * Pairs a listener with a handler bound to a given looper, plus a key built from the listener and
 * a string, so that notifications can be posted to that looper's thread. The constructor creates
 * the handler, then requires a non-null listener and key. `dispatch` routes reduced codes to four
 * operations: clearing the listener, reporting whether one is set, posting a notifier to the
 * handler, and running a notifier against the current listener. The listener field is volatile and
 * may be cleared at any time, so the running case reads it once and reports a cleared listener to
 * the notifier. The companion runs a two-argument block against a job and resolves its outcome
 * from the job's state.
 */
package app.core

import android.os.Looper
import com.google.android.gms.common.annotation.KeepForSdk
import kotlin.jvm.internal.Intrinsics

@KeepForSdk
@KeepMarker4
class ListenerHolder6<L : Any> @KeepMarker4 @KeepForSdk constructor(looper: Looper, listener: L, listenerKey: String) {
    /**
     * This handler is created in `init` from this holder and the constructor's looper.
     */
    @KeepMarker4
    @JvmField
    val handler: UiHandler2
    /**
     * The field is volatile so that a clear made by case 1 on one thread is visible to whichever
     * thread runs case 4.
     */
    @KeepMarker4
    @Volatile
    @JvmField
    var listener: L? = null
    /**
     * The key holds the listener given to the constructor, so it keeps referring to that listener
     * after `listener` is cleared.
     */
    @KeepMarker4
    @JvmField
    val key: KeyedValue3<L>

    init {
        this.handler = UiHandler2(this@ListenerHolder6, looper)
        // Decodes the message for the listener check
        val mask = KeyMix.combine(KeyBase.value(), 10518).toShort()
        val base = KeyBase.value()
        // Since 31446 is 0x7ad6, `(m.inv() and b) or (b.inv() and m)` is `b xor 0x7ad6`.
        val step = ((31446.inv() and base) or (base.inv() and 0x7ad6)).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasMore()) {
            val ch = cursor.nextChar()
            val category = CodePointCategory.of(ch)
            // Each code point starts as the character's code minus (`mask + position`), since `(a
            // and c) + (a or c)` equals `a + c`. The carry loop below then adds `step`.
            var sum = category.byteLength(ch) - ((mask.toInt() and count) + (mask.toInt() or count))
            var carry = step.toInt()
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            codes[count] = category.toCodePoint(sum)
            count = IntArith.sum(count, 1)
        }
        // A null listener fails here with the decoded message, so the field starts non-null after
        // construction.
        this.listener = TimedRecord3.requireNonNull(345336, listener, String(codes, 0, count)) as L
        this.key = KeyedValue3(listener, AttrIds12.requireNonNull(38372, listenerKey) as String)
    }

    private fun dispatchListenerOp(i: Int, vararg os: Any?): Any? {
        when (i % (KeyState.key() xor 0x4f9f5f50)) {
            1 -> {
                this.listener = null
            }

            2 -> {
                // Reports false once case 1 has cleared the listener.
                return this.listener != null
            }

            3 -> {
                val notifier = os[0] as Dispatchable80<L>
                // Decodes the message for the notifier check
                val key = KeyMix.combine(KeyState.key(), 3309).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasMore()) {
                    val ch = cursor.nextChar()
                    val category = CodePointCategory.of(ch)
                    val code = category.byteLength(ch)
                    // `sum` starts at three times the key, and the carry loop adds the position.
                    // The code point is that total plus the character's code.
                    var sum = IntArith.sum(IntArith.sum(key.toInt(), key.toInt()), key.toInt())
                    var carry = count
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[count] = category.toCodePoint(CacheLoadTask.add(sum, code))
                    // `(c and 1) + (c or 1)` equals `c + 1`.
                    count = (count and 1) + (count or 1)
                }
                TimedRecord3.requireNonNull(345336, notifier, String(codes, 0, count))
                // The message carries what-code 1 and the notifier as its object, so the notifier
                // is handled later on the looper's thread rather than in this call.
                val sendMessage = this.handler.obtainMessage(1, notifier)
                this.handler.sendMessage(sendMessage)
            }

            4 -> {
                val notifier = os[0] as Dispatchable80<L>
                // The volatile field is read once into a local, so a clear that happens during
                // this call cannot turn the value passed to the notifier into null.
                val listener = this.listener
                if (listener == null) {
                    // When no listener is set, the notifier is told through a separate code
                    // instead of being run.
                    notifier.dispatch(54692)
                } else {
                    try {
                        notifier.dispatch(257903, listener as Any)
                    } catch (e2: RuntimeException) {
                        // Only a `RuntimeException` triggers this extra notifier call, and the
                        // exception is rethrown afterwards. Checked exceptions and errors pass
                        // straight through.
                        notifier.dispatch(177476)
                        throw e2
                    }
                }
            }

            else -> return null

        }
        // Cases 1, 3 and 4 all end here and return null.
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchListenerOp(i, *os)
    }

    companion object {
        @JvmStatic
        fun invokeInScope(i: Int, vararg os: Any?): Any? {
            when (i % (KeyState.key() xor 0x4f9f5f50)) {
                6 -> {
                    val job = os[0] as ScopedJob
                    val receiver = os[1]
                    val block = os[2] as BinaryOp<Any?, Any?, Any?>
                    // Decodes the message for the job check
                    val key = (KeySeed.value() xor 0xfffff632.toInt()).toShort()
                    val jobCodes = IntArray("".length)
                    val jobCursor = StringCursor("")
                    var jobCount = 0
                    while (jobCursor.hasMore()) {
                        val ch = jobCursor.nextChar()
                        val category = CodePointCategory.of(ch)
                        val code = category.byteLength(ch)
                        var sum = key.toInt()
                        var carry = key.toInt()
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        jobCodes[jobCount] = category.toCodePoint(code - CacheLoadTask.add(sum + key, jobCount))
                        jobCount = CacheLoadTask.add(jobCount, 1)
                    }
                    Intrinsics.checkParameterIsNotNull(job, String(jobCodes, 0, jobCount))
                    // Decodes the message for the block check
                    val seed = KeySeed.value()
                    // Since `(-25037).inv()` is 0x61cc, `(m and s) or (s.inv() and m.inv())` is
                    // the inverse of `s xor 0x61cc`. `high` below follows the same pattern with
                    // 0x6ab8.
                    val low = (((-25037).inv() and seed) or (seed.inv() and 0x61cc.inv())).toShort()
                    val seed2 = KeySeed.value()
                    val high = (((-27321).inv() and seed2) or (seed2.inv() and 0x6ab8.inv())).toShort()
                    val blockCodes = IntArray("".length)
                    val blockCursor = StringCursor("")
                    var blockCount = 0
                    while (blockCursor.hasMore()) {
                        val ch = blockCursor.nextChar()
                        val category = CodePointCategory.of(ch)
                        val code = category.byteLength(ch)
                        blockCodes[blockCount] = category.toCodePoint(IntArith.sum(low.toInt(), blockCount) + code - high)
                        blockCount = (blockCount and 1) + (blockCount or 1)
                    }
                    Intrinsics.checkParameterIsNotNull(block, String(blockCodes, 0, blockCount))
                    job.dispatch(53745)
                    var result: Any?
                    try {
                        // The block is cast to a two-argument function and called with the
                        // receiver first and the job second. Any thrown `Throwable` is wrapped in
                        // `FailedResult`, so failures go through the same job-state check as
                        // values.
                        result = (FunctionArity.cast(276266, block, 2) as BinaryOp<Any?, Any?, Any?>).invoke(receiver, job)
                    } catch (e: Throwable) {
                        result = FailedResult(e)
                    }
                    // `PENDING` is returned when the block itself returned it, or when the job's
                    // dispatch with the result and mode 4 reports false.
                    if (result === ResultMarker.PENDING || !(job.dispatch(376044, result, 4) as Boolean)) {
                        result = ResultMarker.PENDING
                    } else {
                        val state = job.dispatch(126632)
                        if (state is FailedResult) {
                            val cause = state.cause
                            // A failed job state is rethrown through `ErrorRecovery` unless its
                            // cause is an `OwnedException` owned by this same job. In that case,
                            // the block's own failure is rethrown if it has one; otherwise the
                            // block's result is returned.
                            if (cause !is OwnedException || cause.owner !== job) {
                                throw ErrorRecovery.recover(283945, job, state.cause) as Throwable
                            }
                            if (result is FailedResult) {
                                throw ErrorRecovery.recover(283945, job, result.cause) as Throwable
                            }
                        } else {
                            // On a non-failed state, the unwrapped state value is returned in
                            // place of the block's result.
                            result = StateValues.unwrap(state)
                        }
                    }
                    return result
                }

                else -> return null
            }
        }
    }
}
