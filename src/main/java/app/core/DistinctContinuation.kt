/*
 * Implements a coroutine continuation of arity 2 alongside a companion distinct-by routine. In
 * step, branch 1 builds a fresh instance bound to the given completion and stores its first
 * argument in failure. Branch 3 insists that label is still 0, passes the outcome to
 * ResultChecks.throwOnFailure and returns true. Branch 2259 chains create and invokeSuspend with
 * Unit. The public overrides all pass fixed codes into step, and each code is reduced by the
 * runtime divisor before a branch is chosen.
 */
package app.core

import java.util.ArrayList
import java.util.HashSet
import kotlin.jvm.internal.Intrinsics

@KeepMarker4
class DistinctContinuation(continuation: Dispatchable124<Any?>?) :
    CoroutineContinuation3(2, continuation), BinaryOp<Any?, Any?, Any?> {

    /**
     * Only branch 1 assigns this field, from its first argument. A non-null value that is not a
     * Throwable makes that cast throw ClassCastException.
     */
    @JvmField
    var failure: Throwable? = null

    /**
     * Branch 3 throws IllegalStateException unless this is 0. Nothing in this class ever changes
     * it from 0.
     */
    @JvmField
    var label = 0

    private fun step(code: Int, vararg args: Any?): Any? {
        val opcode = code % (0x4f9f5f50 xor RuntimeSeed.value())
        when (opcode) {
            1 -> {
                val value = args[0]
                @Suppress("UNCHECKED_CAST")
                val completion = args[1] as Dispatchable124<Any?>?
                Intrinsics.checkParameterIsNotNull(
                    completion,
                    ContentChangeObserver.decode(
                        "",
                        KeyMix.mix(MessageSeed.value(), 21787).toShort(),
                        KeyFold.fold(MessageSeed.value(), 19859).toShort()
                    )
                )
                val continuation = DistinctContinuation(completion)
                continuation.failure = value as Throwable?
                return continuation
            }
            3 -> {
                val outcome = args[0]
                val suspended = SuspendMarker.VALUE
                // Only a continuation still at label 0 may run this step. Any other label is
                // rejected with an exception.
                if (label != 0) {
                    throw IllegalStateException(MessageDecoder.decode("", (MessageSeed.value() xor 0x73a4).toShort()))
                }
                ResultChecks.throwOnFailure(outcome)
                return true
            }
            2259 -> {
                // The object returned by create is cast back to this class, so create must yield a
                // DistinctContinuation or the cast throws ClassCastException.
                return (create(args[0], args[1] as Dispatchable124<*>) as DistinctContinuation)
                    .invokeSuspend(UnitValue.INSTANCE)
            }
        }

        // This line is reached only by remainders other than 1, 3 and 2259. They are forwarded to
        // the parent with the reduced opcode.
        return super.dispatch(opcode, *args)
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = step(code, *args)

    override fun invoke(p1: Any?, p2: Any?): Any? = step(32955, p1, p2)

    @KeepMarker4
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Dispatchable124<*>): Dispatchable124<UnitValue> =
        step(26860, value, completion) as Dispatchable124<UnitValue>

    @KeepMarker4
    override fun invokeSuspend(`$result`: Any?): Any? = step(138135, `$result`)

    companion object {
        @JvmStatic
        fun distinctBy(code: Int, vararg args: Any?): Any? {
            // Remainder 11 keeps the first element for each distinct key that keySelector
            // produces, and preserves iteration order. For example, elements a, b, c with keys 1,
            // 2, 1 yield [a, b]. All other remainders return null.
            when (code % (0x4f9f5f50 xor RuntimeSeed.value())) {
                11 -> {
                    val iterable = args[0] as Iterable<*>?
                    val keySelector = args[1] as Dispatchable16<*, *>?
                    val seed = RuntimeSeed.value()
                    Intrinsics.checkParameterIsNotNull(
                        iterable,
                        NameDecoder.decode(
                            "",
                            ((seed or 0x780c) and (seed.inv() or 30732.inv())).toShort(),
                            KeyMix.mix(RuntimeSeed.value(), 24927).toShort()
                        )
                    )
                    // Decode the parameter name used in the null check
                    val messageSeed = MessageSeed.value()
                    val key = ((messageSeed or 0x6b41) and (messageSeed.inv() or 27457.inv())).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val current = cursor.nextCode()
                        val codec = CharCodec.of(current)
                        val value = codec.toValue(current)
                        val shift = (key.toInt() and key.toInt()) + (key.toInt() or key.toInt()) + key.toInt()
                        codes[index] = codec.fromValue(value - ((shift and index) + (shift or index)))
                        index = AddOps.add(index, 1)
                    }
                    Intrinsics.checkParameterIsNotNull(keySelector, String(codes, 0, index))
                    // HashSet.add returns false for a key it already holds, so only the first
                    // element with a given key is appended. A null key counts as one key like any
                    // other.
                    val set = HashSet<Any?>()
                    val list = ArrayList<Any?>()
                    // The two Intrinsics checks above have already thrown on null arguments, so
                    // these non-null assertions hold here.
                    for (e in iterable!!) {
                        val key1 = keySelector!!.dispatch(312095, e)
                        if (set.add(key1))
                            list.add(e)
                    }
                    return list
                }
                else -> return null
            }
        }
    }
}
