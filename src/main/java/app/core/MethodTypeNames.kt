/*
 * Maps a reflected Method to the internal name of its return type, as a one-argument callable.
 * Reduced code 1 does the lookup, and code 1298 re-enters execute with another code and expects a
 * String back.
 */
package app.core

import java.lang.reflect.Method

@Keep2
object MethodTypeNames : LambdaBase<String>(1), Dispatchable16<Method, String> {

    private fun dispatch(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        return when (code) {
            1 -> {
                ClassNames.getInternalName((os[0] as Method).returnType)
            }
            1298 -> {
                this.execute(349168, os[0] as Method) as String?
            }
            else -> {
                super.execute(code, *os)
            }
        }
    }

    override fun execute(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }

}
