/*
 * One-argument singleton dispatcher: a code with remainder 1298 returns the iterator of args[0] as
 * an Iterable, and other codes go to LambdaBase.
 */
package app.core

@Keep2
object IteratorProvider : LambdaBase<Any?>(1), Dispatchable16<Any?, Any?> {

    override fun dispatch(m: Int, vararg args: Any?): Any? {

        val inputMode = m % (0x4f9f5f50 xor DispatchKey.value())

        return when (inputMode) {

            1298 -> (args[0] as Iterable<*>).iterator()

            else -> super<LambdaBase>.dispatch(inputMode, *args)
        }
    }
}
