/*
 * Wraps a reflected Method as an ExecutableMember, passing the declaring class as the receiver
 * type only when z is true. It invokes the method reflectively and replaces the return value of
 * void methods with a shared marker.
 */
package app.core

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Type

@KeepMarker4
abstract class ReflectMethod(
        method: Method,
        z: Boolean = BoolXor.of(Modifier.isStatic(method.modifiers), true),
        types: Array<Type> = method.genericParameterTypes
) :
        ExecutableMember<Method>(
                method,
                method.genericReturnType,
                if (z) method.declaringClass else null,
                types,
                null
        ) {

    @JvmField
    val isVoid: Boolean = (handleCall(300137) as Type?) == Void.TYPE

    override fun handleCall(arg1: Int, vararg args: Any?): Any? {
        return when (arg1 % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val o = args[0]
                val params = args[1] as Array<Any?>
                val result: Any? = (handleCall(227461) as Method).invoke(o, *params)
                // For void methods this returns NoResult.VALUE instead of the null that
                // Method.invoke produces. Any other result is passed back unchanged.
                if (isVoid) NoResult.VALUE else result
            }
            else -> {
                return super.handleCall(arg1 % (0x4f9f5f50 xor KeyState.key()), *args)
            }
        }
    }
}
