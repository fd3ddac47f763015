/*
 * Finds the Class for a value by reading its descriptor, taking the descriptor's declared type and
 * resolving that type through ClassResolver.
 */
package app.core

object ReflectUtils {

    // Resolves the class of a value's declared type.
    @JvmStatic
    fun classDispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor Constants3.key())) {
            3 -> {
                val value = args[0] as AbstractValue
                val descriptor = value.dispatch(149645) as ValueDescriptor
                return ClassResolver.call(368354, descriptor.dispatch(227836) as DeclaredType) as Class<*>
            }
            else -> return null
        }
    }
}
