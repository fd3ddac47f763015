/*
 * Produces a new BufferWrapper around source each time a dispatched call resolves to code 948.
 */
package app.core

@Keep
class ValueProducer(@JvmField val source: ViewHost2) : LambdaBase<BufferWrapper>(0), Invoker13<BufferWrapper> {
    @Keep
    fun compute(): BufferWrapper {
        return BufferWrapper(source)
    }

    // 948 is the function's invocation (as GenericViewModelFactory calls it)
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // The index is reduced modulo a key-derived divisor, and super receives that reduced code
        // rather than i.
        val code = i % (0x4f9f5f50 xor KeyState.key())
        return if (code == 948) compute() else super.dispatch(code, *os)
    }

    companion object {
        @JvmStatic
        fun compute(flags: BooleanArray): Any {
            // Only the first flag is read, so an empty array throws
            // ArrayIndexOutOfBoundsException.
            return flags[0]
        }
    }
}
