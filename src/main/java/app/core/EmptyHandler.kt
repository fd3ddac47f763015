/*
 * Dispatches on a selector reduced modulo a value derived from KeyState.key(): case 615 takes a
 * HandlerTarget and HandlerEvent and returns UnitValue.INSTANCE, and other cases return null.
 */
package app.core

object EmptyHandler : Dispatcher146<Any?> {
    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            615 -> {
                val target = os[0] as HandlerTarget?
                val event = os[1] as HandlerEvent?
                return UnitValue.INSTANCE
            }
            else -> {
                return null
            }
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
