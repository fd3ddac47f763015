/*
 * Adds one case to ReflectMethod that first sends the array through one dispatch call, then
 * returns a second call made with null ahead of the same array; other remainders go to the
 * superclass.
 */
package app.core

import java.lang.reflect.Method

class MethodInvoker6(method: Method) : ReflectMethod(method) {

    private fun dispatchInvoke(p0: Int, vararg p1: Any?): Any? {
        val code = p0 % (0x4f9f5f50 xor KeyState.key())
        when (code) {
            1049 -> {
                val array = p1[0] as Array<Any?>
                dispatch(253243, array)
                return dispatch(376029, null, array)
            }
        }
        return super.dispatch(code, *p1)
    }

    override fun dispatch(p0: Int, vararg p1: Any?): Any? {
        return dispatchInvoke(p0, *p1)
    }

}
