/*
 * Wraps a java.lang.reflect.Method and answers reflective queries by integer code. Every dispatch
 * call funnels into dispatchMember, which reduces the code by a DispatchSeed-derived modulus and
 * serves the method, its parameters, return type, type variables or annotation default. Unknown
 * codes go up to ReflectedMember. The companion adds a static character lookup with a fallback.
 */
package app.core

import java.lang.reflect.Method

class JavaMethodInfo(@param:Keep @field:Keep @JvmField val method: Method) : ReflectedMember(), ExtendedDispatcher5 {

    /**
     * Codes 1 and 3 both yield the raw Method; the reduced index, not the original i, is what gets
     * forwarded to super.
     */
    private fun dispatchMember(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor DispatchSeed.value())
        when (index) {
            1 -> {
                return method
            }
            3 -> {
                return method
            }
            // Parameters come from a further self-dispatch that combines generic types,
            // per-parameter annotations and the varargs flag into a List.
            258 -> {
                return dispatch(
                    23024,
                    method.genericParameterTypes,
                    MethodFormatter.getParameterAnnotations(method),
                    method.isVarArgs
                ) as List<*>
            }
            416 -> {
                return TypeCapture.factory.dispatch(276265, method.genericReturnType) as TypeCapture
            }
            1482 -> {
                return method.typeParameters
                    .map { TypeVariableImpl(it) }
            }
            1757 -> {
                // True only when the lookup under code 340557 returns a non-null Invokable16.
                return (dispatch(340557) as Invokable16?) != null
            }
            2901 -> {
                // Method.getDefaultValue is non-null only for annotation members declaring a
                // default, so ordinary methods give null here.
                val defaultValue = method.defaultValue
                return if (defaultValue != null) {
                    BaseHolder3.DEFAULT.dispatch(299287, defaultValue, null) as BaseHolder3
                } else {
                    null
                }
            }
            else -> {
                return super.dispatch(index, *os)
            }
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchMember(i, *os)
    }

    companion object {

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                7 -> {
                    // Character at the index, or the fallback's result when out of range.
                    val cs = os[0] as CharArray
                    val index = os[1] as Int
                    val default = os[2] as Dispatchable16<*, *>
                    // The index must be non-negative and not above the ArrayTools result for cs;
                    // otherwise the fallback receives the index and its result is cast to Char.
                    return if (index >= 0 && index <= (ArrayTools.dispatchStatic(
                            107447,
                            cs
                        )) as Int
                    ) {
                        cs[index]
                    } else {
                        default.dispatch(170126, index) as Char
                    }
                }
                else -> return null
            }
        }
    }
}
