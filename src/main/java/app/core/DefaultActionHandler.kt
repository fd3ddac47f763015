/*
 * Handles one dispatch case itself and hands every other code to BaseHolder, after reducing the
 * incoming code modulo a key-derived divisor.
 */
package app.core

@KeepMarker4
class DefaultActionHandler : BaseHolder() {

    private fun handleCall(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            2 -> {
                val coroutineScope = os[0] as Session2

                coroutineScope.dispatch(264757, ActionDefaults.DEFAULT, null)
                return null
            }
        }
        return super.dispatch(i1, *os)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleCall(i, *os)
    }
}
