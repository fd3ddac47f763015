/*
 * A builder that creates a value through ValueFactory from its source and the current page config.
 * Both of its handled branches call ValueFactory the same way, each time with a new
 * FlowBuilderCallback bound to this builder. Its static helpers combine neighbouring characters of
 * a sequence, or check an input and wrap it in a pending result.
 */
package app.core

@KeepMarker4
class FlowBuilder2
    (
    val source: IndexedDispatchable,
    val mapper: ViewResolver,
    config: PageState,
    val scope: ExtendedDispatchable,
    val eager: Boolean
) : LambdaBase<Any?>(0), Invoker13<AbstractValue> {

    val config: PageState = config

    override fun dispatch(i: Int, vararg os: Any?): Any? = createFlow(i, *os)

    private fun createFlow(i: Int, vararg os: Any?): Any? {
        val selector = i % (0x4f9f5f50 xor KeyState.key())
        return when (selector) {
            // config.value is read on each call, so a change to the page state reaches the next
            // value created.
            1 -> ValueFactory.create(source, config.value, FlowBuilderCallback(this))
            948 -> ValueFactory.create(source, config.value, FlowBuilderCallback(this))
            else -> super.dispatch(selector, *os)
        }
    }

    companion object {
        fun compute(i: Int, vararg os: Any?): Any? =
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val sequence = os[0] as CharSequence
                    val transform = os[1] as BinaryOp<Any?, Any?, Any?>
                    val pairCount = sequence.length - 1
                    // A sequence of length 0 or 1 has no neighbouring pair, so the shared empty
                    // series is returned instead of a new list.
                    if (pairCount < 1) {
                        EmptySeries.EMPTY
                    } else {
                        // Each adjacent pair of characters is combined by the transform.
                        val list = ArrayList<Any?>(pairCount)
                        var index = 0
                        while (index < pairCount) {
                            val current = sequence[index]
                            index++
                            list.add(transform.invoke(current, sequence[index]))
                        }
                        list
                    }
                }

                3 -> {
                    val input = os[0] as Dispatchable94
                    val first = KeyFold.fold(SeedState.seed(), 861).toShort().toInt()
                    val second = (SeedState.seed() xor 0x2ce0).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var pos = 0
                    while (cursor.hasNext()) {
                        val c = cursor.nextCode()
                        val codec = GlyphCodec.of(c)
                        codes[pos] = codec.encode(IntAdd.add(first + pos, codec.decode(c)) + second)
                        pos = Arith.add(pos, 1)
                    }
                    // The check runs before the pending result is created and given the input.
                    ArgChecks.check(345336, input, String(codes, 0, pos))
                    val pending: PendingResultImpl<Any?> = ResultWrapper3(null)
                    pending.dispatch(237901, input)
                    ResultHolder8(pending)
                }

                else -> null
            }
    }
}
