/*
 * Continuation for a suspend function of IterableFlow. It stores the resume label, the last result
 * and fields for values kept between resumptions. On resume it records the result, sets the
 * label's top bit and re-enters the owner's dispatch with itself. The companion builds a message
 * by shifting code points and raises a ResourceUseError with it.
 */
package app.core

class CoroutineContinuation(
    @JvmField val owner: IterableFlow,
    completion: Dispatchable124<Any?>
) : SuspendContinuation7(completion) {
    @JvmField
    var label: Int = 0
    @JvmField
    var result: Any? = null
    @JvmField
    var savedT: Any? = null
    @JvmField
    var savedQ: Any? = null
    @JvmField
    var savedO: Any? = null
    @JvmField
    var savedP: Any? = null
    @JvmField
    var savedB: Any? = null
    @JvmField
    var savedI: Any? = null
    @JvmField
    var savedF: Any? = null
    @JvmField
    var savedK: Any? = null

    companion object {
        @JvmStatic
        fun raiseError(token: Int, vararg args: Any?): Any? {
            when (token % (0x4f9f5f50 xor DispatchKey.value())) {
                // Branch 8 never returns normally; it always throws.
                8 -> {
                    val key = KeyMix.mix(StringKey.value(), 536).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val category = CodePointCategory.of(codePoint)
                        codes[index] = category.fromCodePoint(category.codePointAt(codePoint) - IntAdd.sum(key.toInt(), index))
                        index = IntSum.sum(index, 1)
                    }
                    val message = String(codes, 0, index)
                    throw ResourceUseError(message)
                }
            }
            return null
        }
    }

    private fun invokeState(token: Int, vararg args: Any?): Any? {
        val state = token % (0x4f9f5f50 xor DispatchKey.value())
        when (state) {
            3 -> {
                result = args[0]
                // Int.MIN_VALUE sets only the top bit, so label 2 becomes 0x80000002 and its low
                // bits stay intact.
                label = label or Int.MIN_VALUE
                // The owner is re-entered with a null first argument and this continuation, so it
                // can read label and result.
                return owner.dispatch(27474, null, this)
            }
        }
        return super.dispatch(state, *args)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return invokeState(80580, result)
    }

    override fun dispatch(token: Int, vararg args: Any?): Any? = invokeState(token, *args)
}
