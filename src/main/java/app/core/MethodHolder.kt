/*
 * Holds a range and reflective methods; its static dispatch either tests whether a None value is
 * one of three match constants or creates a DefaultValue.
 */
package app.core

import java.lang.reflect.Method

class MethodHolder(val target: IntRange3, val methods: Array<Method>, val method: Method?) {
    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                // Any None value other than the three constants gives false.
                2 -> (os[0] as None).let {
                    it == None.FIRST_MATCH || it == None.SECOND_MATCH || it == None.THIRD_MATCH
                }
                3 -> DefaultValue()
                else -> null
            }
        }
    }
}
