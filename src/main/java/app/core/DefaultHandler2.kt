/*
 * Handles one error code itself and passes every other code to LambdaBase; INSTANCE is one shared
 * handler.
 */
package app.core

@KeepMarker4
class DefaultHandler2 : LambdaBase<Any?>(1), Dispatchable16<Any?, Any?> {

    // Выполняет операцию по её числовому коду, остальные передаёт базовому классу
    private fun handle(i: Int, os: Array<out Any?>): Any? {
        // LambdaBase receives this remainder, not the raw code.
        val index = i % (0x4f9f5f50 xor DispatchKey.current())
        return when (index) {
            1298 -> {
                onError(os[0] as Throwable)
                null
            }
            else -> super<LambdaBase>.dispatch(index, *os)
        }
    }

    private fun onError(error: Throwable) {}

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, os)

    companion object {
        @JvmField
        val INSTANCE = DefaultHandler2()
    }
}
