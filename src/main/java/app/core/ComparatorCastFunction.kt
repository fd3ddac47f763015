/*
 * A two-argument function object whose invoke and dispatch both pass through one private switch;
 * each opcode is first reduced modulo a value built from a runtime key, so the literal codes
 * passed in are not the case labels themselves.
 */
package app.core

@Retain
object ComparatorCastFunction : LambdaBase<Any?>(
    2
), BinaryOp<Any?, Any?, Any?> {

    private fun castOrNull(op: Int, vararg args: Any?): Any? {
        val reduced = op % (0x4f9f5f50 xor OpcodeKey.value())
        return when (reduced) {
            1 -> {
                val current = args[0] as TypedOutcome?
                val candidate = args[1] as Outcome

                // Returns current when it is non-null; otherwise returns candidate only if it is a
                // TypedOutcome, or else null.
                current ?: (candidate as? TypedOutcome)
            }

            2259 -> this.dispatch(
                314635,
                args[0] as TypedOutcome?,
                args[1] as Outcome?
            ) as TypedOutcome?

            else -> super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? = castOrNull(op, *args)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        castOrNull(290034, p1, p2)

}
