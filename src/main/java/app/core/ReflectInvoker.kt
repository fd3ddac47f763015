package app.core

import java.lang.reflect.InvocationTargetException

@Keep
class ReflectInvoker private constructor() {
    // The selector is reduced by a runtime key before it picks a branch.
    private fun resolve(selector: Int, vararg args: Any?): Any? =
        when (selector % (0x4f9f5f50 xor Constants3.key())) {
            1 -> InvokerHolder.obtain(99765) as InvokerHolder?
            else -> null
        }

    fun dispatch(selector: Int, vararg args: Any?): Any? = resolve(selector, *args)

    companion object {
        @JvmStatic
        fun invokeStatic(className: String, methodName: String) {
            try {
                Class.forName(className).getDeclaredMethod(methodName).invoke(null)
            } catch (e: InvocationTargetException) {
                ExceptionRethrower.sneakyThrow(e.targetException)
            } catch (e: Exception) {
                // Other reflection failures are ignored.
            }
        }
    }
}
