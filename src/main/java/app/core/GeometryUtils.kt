/*
 * Returns the hypotenuse of two Float arguments as a Float when code, taken modulo a
 * KeyState-derived divisor, leaves remainder 3; any other remainder returns null.
 */
package app.core

@KeepMarker4
class GeometryUtils private constructor() {
    companion object {

        @JvmStatic
        fun hypot(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                3 ->
                {
                    return kotlin.math.hypot((args[0] as Float).toDouble(), (args[1] as Float).toDouble()).toFloat()
                }
            }
            return null
        }
    }
}
