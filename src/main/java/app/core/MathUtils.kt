package app.core

/** Math helpers selected by operation code; code 3 returns the hypotenuse of two doubles. */
@KeepMarker4
object MathUtils {
    @JvmStatic
    fun computeHypot(i: Int, vararg objArr: Any?): Any? {
        when (i % (KeyState.key() xor 0x4f9f5f50)) {
            3 -> return Math.hypot(objArr[0] as Double, objArr[1] as Double)
        }
        return null
    }
}
