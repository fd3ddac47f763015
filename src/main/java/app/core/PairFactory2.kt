/*
 * A two-argument function object that builds a Pair through ValueHolder7, shared through a single
 * instance.
 */
package app.core

@KeepMarker4
class PairFactory2 : LambdaBase<Any?>(2), BinaryOp<Any?, Any?, Any?> {

    private fun dispatchPair(op: Int, vararg args: Any?): Any? {
        val reduced = op % (KeyState.key().xor(0x4F9F5F50))
        return when(reduced) {
            2259 -> {
                ValueHolder7.createPair(333821, args[0], args[1]) as Pair<*, *>
            }
            else -> super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? {
        return dispatchPair(op, *args)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // invoke routes both arguments through a fixed opcode, and unmatched reduced values go to
        // the parent.
        return dispatchPair(128880, p1, p2)
    }

    companion object {
        @JvmField
        val instance = PairFactory2()
    }
}
