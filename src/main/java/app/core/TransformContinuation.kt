package app.core

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

@Keep2
class TransformContinuation(
    @JvmField val transform: BinaryOp<Any?, Any?, Any?>,
    completion: Dispatchable124<Any?>
) : CoroutineContinuation3(2, completion), BinaryOp<Any?, Any?, Any?> {
    @JvmField
    var scope: TaskScope? = null

    @JvmField
    var savedScope: Any? = null

    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    private fun handle(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor KeyState.key())
        return when (key) {
            1 -> {
                val value = args[0]
                val continuation = args[1] as Dispatchable124<Any?>
                val op = transform
                val created = TransformContinuation(op, continuation)
                created.scope = value as TaskScope?
                created
            }

            3 -> {
                val outcome = args[0]
                var result: Any? = SuspendMarker.SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        val seed = KeySource.current()
                        val offset = ((seed or 0xffffab40.toInt()) and (seed.inv() or (-21696).inv())).toShort().toInt()
                        val seed2 = KeySource.current()
                        val shift = ((seed2 or 0xffffe769.toInt()) and (seed2.inv() or (-6295).inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val chars = CharArraySequence("")
                        var index = 0
                        while (chars.hasNext()) {
                            val ch = chars.nextChar()
                            val codec = CharCodec.of(ch)
                            val code = codec.byteLength(ch)
                            var sum = offset
                            var carry = index
                            while (carry != 0) {
                                val next = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = next
                            }
                            codes[index] = codec.toCodePoint(code - sum + shift)
                            index = SumOps.sum(index, 1)
                        }
                        val message = String(codes, 0, index)
                        throw IllegalStateException(message)
                    }
                    ResultChecks.throwOnFailure(outcome)
                    result = UnitValue.INSTANCE
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val current = this.scope!!
                    transform.invoke(current, current.dispatch(138720) as Filter2)
                    this.savedScope = current
                    this.label = 1
                    if (TaskRunner.dispatchStatic(218710, current, DefaultContexts.EMPTY, this) !== result) {
                        result = UnitValue.INSTANCE
                    }
                }
                result
            }

            2259 -> (create(args[0], args[1] as Dispatchable124<*>) as TransformContinuation)
                .invokeSuspend(UnitValue.INSTANCE)

            else -> super.dispatch(key, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    @Suppress("UNCHECKED_CAST")
    @Keep2
    @NotNull("")
    override fun create(@Keep2 @Nullable("") value: Any?, @Keep2 @NotNull("") continuation: Dispatchable124<*>): Dispatchable124<UnitValue> {
        return handle(23023, value, continuation) as Dispatchable124<UnitValue>
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return handle(102021, first, second)
    }

    @Keep2
    @Nullable("")
    override fun invokeSuspend(@Keep2 @NotNull("") outcome: Any?): Any? {
        return handle(360681, outcome)
    }
}
