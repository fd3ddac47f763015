/*
 * Zero-argument function object that yields a class name string or null. Code 1 gets a Class from
 * the descriptor's outer instance. It returns null for anonymous classes, or when the resolved
 * input reports true, and otherwise asks that input's ClassName for a string. Code 948 dispatches
 * again with another code, and unmatched codes go to LambdaBase.
 */
package app.core

import java.util.Arrays

class StringSource(source: Reflection.ClassDescriptor) :
    LambdaBase<String?>(0), Invoker13<String?> {
    @JvmField
    val source: Reflection.ClassDescriptor

    init {
        this.source = source
    }

    override fun dispatch(method: Int, vararg args: Any?): Any? {
        val index = method % (0x4f9f5f50 xor Constants3.key())
        return when (index) {
            1 -> {
                val constructor = source.outerInstance.dispatch(148793) as Class<*>
                if (constructor.isAnonymousClass) {
                    null
                } else {
                    val sources = Reflection.resolve(69081, source.outerInstance) as Input3
                    if (sources.dispatch(268598) as Boolean) {
                        null
                    } else {
                        (sources.dispatch(61393) as ClassName).dispatch(76741) as String?
                    }
                }
            }

            // The result comes from whichever branch the remainder of 80578 selects.
            948 -> dispatch(80578) as String?

            else -> super.dispatch(index, *args)
        }
    }

    companion object {
        @JvmStatic
        fun arrayToString(method1: Int, vararg args1: Any?): Any? {
            return when (method1 % (0x4f9f5f50 xor Constants3.key())) {
                // For example, a LongArray of 1 and 2 becomes "[1, 2]", and a null array becomes
                // "null".
                3 -> Arrays.toString(args1[0] as LongArray?)
                else -> null
            }
        }
    }
}
