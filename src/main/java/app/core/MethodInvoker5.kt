/*
 * Adapts a reflected method so it can be called with one flat array whose first element is the
 * receiver.
 */
package app.core

import java.lang.reflect.Method

class MethodInvoker5(method: Method) : ReflectMethod(method) {

    @Suppress("UNCHECKED_CAST")
    private fun handle(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor RuntimeKey.current())
        when (key) {
            1049 -> {
                // Invokes the method with the first argument as the receiver and the rest as arguments.
                val params = args[0] as Array<Any?>
                // The array first passes through this object's own dispatch before it is split.
                dispatch(191851, params)
                val receiver = params[0]
                // A one-element array yields no arguments, and [r, a, b] gives receiver r and rest
                // [a, b]; an empty array fails at params[0].
                val rest: Array<Any?> = if (params.size <= 1) {
                    emptyArray()
                } else {
                    UMlParcelCreator.copyRange(46046, params, 1, params.size) as Array<Any?>
                }
                return dispatch(7677, receiver, rest)
            }
            else -> return super.dispatch(key, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }
}
