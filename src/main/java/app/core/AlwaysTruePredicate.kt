/*
 * Stateless singleton whose dispatch returns true for remainder 0x512 and passes every other
 * remainder to LambdaBase.
 */
package app.core

@KeepName
object AlwaysTruePredicate : LambdaBase<Boolean>(1), Dispatchable16<AbstractTimedRunnable, Boolean> {
    override fun dispatch(
        i: Int,
        vararg os: Any?,
    ): Any? =
        when (val key = i % (0x4f9f5f50 xor KeyState.key())) {
            0x0000000000000512 -> true
            else -> super.dispatch(key, *os)
        }
}
