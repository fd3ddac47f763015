/*
 * Invokes a wrapped reflective Method statically with an owner class and a fixed index, after a
 * validation step on the owner. The companion also turns a ShortArray into a list that ListUtils
 * then reorders.
 */
package app.core

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

@KeepMarker4
open class MethodInvoker(
    @JvmField val method: Method,
    @JvmField val index: Int,
) : ReflectFactory()
{
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    private fun invokeMethod(
        id: Int,
        vararg args: Any?,
    ): Any? {
        when (id % (0x4F9F5F50 xor Tuning.key())) {
            1 -> {
                val owner = args[0] as Class<*>
                // This check runs before the invoke, so any exception it throws prevents the call.
                ClassValidator.rejectInterfaceOrAbstract(19193, owner)
                // A null receiver invokes the Method statically; reflection exceptions propagate
                // as the @Throws annotation declares.
                return method.invoke(null, owner, index)
            }
            else -> return null
        }
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun dispatch(id: Int, vararg args: Any?): Any? = invokeMethod(id, *args)

    companion object {
        @JvmStatic
        fun shortsToList(
            id: Int,
            vararg args: Any?,
        ): Any? {
            when (id % (0x4F9F5F50 xor Tuning.key())) {
                3 -> {
                    val array = args[0] as ShortArray
                    // An empty array returns at once without calling the conversion.
                    if (array.isEmpty()) return emptyList<Any?>()
                    // The converted list goes through ListUtils.reorder by way of also, and that
                    // same list is returned.
                    return (ArrayConversions.toShortList(372191, array) as List<*>).also(ListUtils::reorder)
                }
                else -> return null
            }
        }
    }
}
