/*
 * Two-argument function object that builds a pair through ValueHolder7.createPair. invoke and
 * dispatch share createPair, which reduces the method code modulo a key-derived divisor. Unmatched
 * remainders go to LambdaBase.dispatch.
 */
package app.core

object PairFactory3 : LambdaBase<Any?>(2), BinaryOp<Any?, Any?, Any?> {

    private fun createPair(method: Int, vararg args: Any?): Any? {
        val reduced = method % (0x4f9f5f50 xor Constants3.key())
        return when (reduced) {
            2259 -> (ValueHolder7.createPair(333821, args[0], args[1])) as Element3?
            else -> super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(method: Int, vararg args: Any?): Any? {
        return createPair(method, *args)
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return createPair(94347, p1, p2)
    }
}
