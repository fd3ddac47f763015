/*
 * Folds elements into a ValueSlots accumulator. For one operation code, an element that is a
 * Dispatchable118 is asked for a value using the accumulator's source, and that value goes into
 * the next free slot. The accumulator itself is returned so calls can chain, and other codes fall
 * through to the base class. The companion holds four integer adders that do the same thing.
 */
package app.core

@KeepClass
class Accumulator : LambdaBase<Any?>(2), BinaryOp<Any?, Any?, Any?> {

    private fun handle(i: Int, vararg os: Any?): Any? {
        // The incoming code is reduced modulo a divisor built from a key read at runtime, and the
        // remainder picks the branch.
        val key = i % (0x4f9f5f50 xor DispatchKey.value())
        return when (key) {
            2259 -> {
                val acc = os[0] as ValueSlots
                val element = os[1] as Dispatchable166
                if (element is Dispatchable118<*>) {
                    val state = element.dispatch(69413, acc.source)
                    // The post-increment writes at the current position and then advances it, so
                    // an element that is not a Dispatchable118 leaves the position unchanged. The
                    // slots array must have room at the position, or the store throws
                    // ArrayIndexOutOfBoundsException.
                    acc.slots[acc.position++] = state
                }
                acc
            }
            else -> super.dispatch(key, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    /**
     * The two-argument call passes (accumulator, element) through the same code reduction as
     * dispatch.
     */
    override fun invoke(o: Any?, o1: Any?): Any? = handle(6096, o, o1)

    companion object {
        // This is a shared instance, and this class declares no fields of its own.
        @JvmField
        val INSTANCE = Accumulator()

        /** The sum of the two values. */
        @JvmStatic
        fun add(a: Int, b: Int): Int = a + b

        // sum, plus and accumulate compute the same a + b as add, and Int addition wraps on
        // overflow: Int.MAX_VALUE + 1 yields Int.MIN_VALUE.
        @JvmStatic
        fun sum(a: Int, b: Int): Int = a + b

        @JvmStatic
        fun plus(a: Int, b: Int): Int = a + b

        @JvmStatic
        fun accumulate(a: Int, b: Int): Int = a + b
    }
}
