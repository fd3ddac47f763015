/*
 * Holds a start block that may run only once: the first start clears the block and hands it, with
 * this task, to LoadingIndicatorObserver. Any later start throws. Every other op code is passed on
 * to ProducerFlow.
 */
package app.core

import org.jetbrains.annotations.NotNull

@KeepMarker4
class LazyTask<T> (
    @KeepMarker4 @NotNull context: Dispatchable134,
    @KeepMarker4 @NotNull block: BinaryOp<ContextCarrier, Dispatchable124<T>, Any?>
) : ProducerFlow<T>(context, false) {

    /**
     * Becomes null after the first start, which is how a repeated start is detected.
     */
    @KeepMarker4
    @JvmField
    var block: BinaryOp<ContextCarrier, Dispatchable124<T>, Any?>? = block

    private fun dispatchInternal(op: Int, vararg args: Any?): Any? {
        val code = op % (0x4f9f5f50 xor RouteSeed.get())
        return when (code) {
            30 -> {
                val start = block
                // The field is cleared before the block is handed on, so a repeated or re-entrant
                // start reaches the exception path instead of running the block twice.
                if (start != null) {
                    block = null
                    LoadingIndicatorObserver.staticDispatch(199526, start, this, this)
                    return null
                }
                val key = (SeedSource.get() xor 0x5fe1).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val codec = CharCodec.of(cp)
                    codes[n] = codec.fromCode(codec.toCode(cp) - IntArith.add(IntMath.add(key, key), n))
                    n++
                }
                // Reached only when the block was already taken, and throws IllegalStateException
                // with a message built from the key.
                throw IllegalStateException(String(codes, 0, n))
            }
            else -> super.dispatch(code, *args)
        }
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? = dispatchInternal(op, *args)
}
