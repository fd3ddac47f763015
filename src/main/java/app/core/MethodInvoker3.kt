/*
 * Wraps a reflected Method and calls it statically, passing a class that has gone through
 * ClassChecks.rejectInterfaceOrAbstract, followed by Any::class.java. Reflection failures
 * propagate as the declared exceptions. The companion adds helpers that collect Longs from
 * dispatchers and find the largest character in a CharSequence.
 */
package app.core

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

@Keep2
open class MethodInvoker3(@JvmField val method: Method): ReflectFactory() {
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override operator fun invoke(i: Int, vararg p: Any?): Any? {
        when (i % (0x4f9f5f50 xor Constants3.key())) {
            1 -> {
                val clazz = p[0] as Class<*>?
                ClassChecks.rejectInterfaceOrAbstract(19193, clazz)
                // The null receiver makes this a static call, so the Method must accept a Class
                // and then an Object class, in that order.
                return method.invoke(null, clazz, Any::class.java)
            }
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        operator fun invoke(i: Int, vararg p: Any?): Any? {
            when (i % (0x4f9f5f50 xor Constants3.key())) {
                3 -> {
                    val values = p[0] as Array<LongDispatcher2>

                    // Each dispatcher is queried once, in array order, before the whole array is
                    // passed on.
                    val result = LongArray(values.size)
                    values.forEachIndexed { index, dispatcher ->
                        result[index] = dispatcher(360679) as Long
                    }

                    return LongArrayOps.dispatchLongs(199526, result) as LongArray?
                }
                6 -> {
                    val value: CharSequence = p[0] as CharSequence
                    // An empty sequence yields null instead of a character.
                    if (value.isEmpty()) return null

                    var max = value[0]
                    val lastIndex = SequenceOps.dispatch(176580, value) as Int
                    var index = 1
                    // Index 0 seeds max, so the loop scans indices 1 through lastIndex inclusive;
                    // for "bza" max becomes 'z'.
                    if (1 <= lastIndex) {
                        while (true) {
                            val ch = value[index]
                            if (max < ch) max = ch
                            if (index == lastIndex) break
                            index = IntOps5.combine(index, 1)
                        }
                    }

                    return max
                }
                else -> return null
            }
        }
    }
}
