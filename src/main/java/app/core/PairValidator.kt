/*
 * Defines a singleton labeled item whose label is decoded from a seed mixed with a constant. For
 * one reduced selector, it reports whether the target yields a non-null holder from either of two
 * lookups. All other selectors go to LabeledItem.
 */
package app.core

object PairValidator : LabeledItem(
    LabelDecoder.decode("", SeedCounter.current().let { (it or 0x7694) and (it.inv() or 30356.inv()) }.toShort()),
    null
) {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4F9F5F50.toInt() xor KeyState.key())
        if (code != 2888) return super.dispatch(code, *os)

        val target = os[0] as ExtendedTarget
        // The second lookup runs only when the first returns null, since || stops at the first
        // true operand.
        return target.dispatch(135938) as ValueHolder? != null || target.dispatch(146150) as ValueHolder? != null
    }
}
