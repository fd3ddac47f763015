/*
 * Creates continuations for suspending blocks, with or without a receiver, and reads a double from
 * an array with a fallback. Both public creators pass their arguments to dispatch. dispatch picks
 * a branch from the remainder of methodId modulo a value derived from KeyState.key(), and any
 * remainder without a branch returns null. Each creator branch refuses a block that is already a
 * ResultContinuation3. Otherwise it wraps the block in a callback and passes it to ResultResolver
 * together with the completion's CallContext.
 */
package app.core

class CoroutineCreators private constructor() : FallbackBase() {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> createCoroutine(block: Dispatchable16<Callback4<T>, Any?>, completion: Callback4<T>): Callback4<UnitValue> =
            dispatch(218712, block, completion) as Callback4<UnitValue>

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <R, T> createWithReceiver(block: BinaryOp<R, Callback4<T>, Any?>, receiver: R, completion: Callback4<T>): Callback4<UnitValue> =
            dispatch(333823, block, receiver, completion) as Callback4<UnitValue>

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatch(methodId: Int, vararg args: Any?): Any? {
            // Every branch casts args by position, so callers must pass exactly the types read
            // below, in that order.
            when (methodId % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val out = args[0] as DoubleArray
                    val index = args[1] as Int
                    val default = args[2] as Dispatchable16<Int, Any?>
                    // An index inside 0..lastIndex reads the array. Any other index, such as -1 or
                    // 5 on a 5-element array, is passed to default, and its numeric result is
                    // widened to Double.
                    return if (index >= 0 && index <= ArrayBounds.lastIndex(out)) out[index]
                    else (default.dispatch(81875, index) as Number).toDouble()
                }
                3 -> {
                    val block = args[0] as Dispatchable16<Any?, Any?>
                    val completion = args[1] as Callback4<Any?>
                    // A block that is already a ResultContinuation3 is refused with
                    // IllegalStateException before any wrapper is built.
                    if (block is ResultContinuation3) {
                        throw IllegalStateException(StringDecoder.decode("", BitMixer.mix(KeyState.key(), 6121).toShort()))
                    }
                    val base = GuardedCallback(completion, block, completion)
                    return ResultResolver.dispatchStatic(272430, completion.dispatch(267306) as CallContext, base) as Callback4<*>
                }
                4 -> {
                    val block = args[0] as BinaryOp<Any?, Any?, Any?>
                    val receiver = args[1]
                    val completion = args[2] as Callback4<Any?>
                    if (block is ResultContinuation3) {
                        throw IllegalStateException(
                            PairKeyDecoder.decode(
                                "",
                                BitBlender.blend(KeySource.key(), 4031).toShort(),
                                BitMixer.mix(KeySource.key(), 716).toShort()
                            )
                        )
                    }
                    val base = ChainedInvoker(completion, block, receiver, completion)
                    return ResultResolver.dispatchStatic(272430, completion.dispatch(255795) as CallContext, base) as Callback4<*>
                }
                else -> return null
            }
        }
    }
}
