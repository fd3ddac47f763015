/*
 * A stateless singleton that returns the shared UnitValue for dispatch code 948. It passes every
 * other code to LambdaBase already reduced rather than as received.
 */
package app.core

object UnitSingleton : LambdaBase<UnitValue>(0), Invoker13<UnitValue> {
    val unit: UnitValue get() {
        return UnitValue.instance
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchKey.get())
        return when (code) {
            948 -> unit
            else -> super.dispatch(code, *os)
        }
    }
}
