/*
 * Singleton function object whose single matching selector returns its first argument unchanged;
 * LambdaBase handles every other reduced selector.
 */
package app.core

object IdentityProvider
        : LambdaBase<Any?>(1), Dispatchable16<Any?, Any?> {

    private fun identity(value: Any?): Any? {
        return value
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchKey.current())
        return when (code) {
            1298 -> identity(os[0])
            else -> super<LambdaBase>.dispatch(code, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
