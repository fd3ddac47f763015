/*
 * Reduces the code modulo a divisor derived from KeyState.key(), and returns null whichever branch
 * runs.
 */
package app.core

@Keep2
object ActionDispatcher8 {

    @JvmStatic
    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                // Only the argument's type is checked.
                os[0] as ActionPayload
            }
            else -> {}
        }
        return null;
    }
}
