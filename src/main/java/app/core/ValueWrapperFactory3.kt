/*
 * Wraps an arbitrary value in a wrapper chosen by its runtime type, and offers a static helper
 * that returns a processed copy of a LongArray.
 */
package app.core

import java.util.Arrays
import kotlin.jvm.internal.DefaultConstructorMarker

class ValueWrapperFactory3 private constructor() {
    /**
     * Takes a marker that is ignored and delegates to the private constructor.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    private fun dispatchCase(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.get())) {
            1 -> {
                // The checks run in order and the first match wins: enum, then Annotation, Array,
                // Class, and otherwise PlainValueWrapper. The Array<*> check matches object arrays
                // only, so primitive arrays such as IntArray get PlainValueWrapper.
                val value = args[0] as Any
                val name = args[1] as ValueName?
                return if (ReflectionUtils.isEnumClass(value.javaClass)) EnumValueWrapper(name, value as Enum<*>)
                else if (value is Annotation) AnnotationValueWrapper(name, value)
                else if (value is Array<*>) ArrayValueWrapper(name, value)
                else if (value is Class<*>) ClassValueWrapper(name, value)
                else PlainValueWrapper(name, value)
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchCase(i, *args)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.get())) {
                4 -> {
                    var values = args[0] as LongArray
                    // An empty array is returned as the same instance. A non-empty array is copied
                    // first, so SortOps and OrderOps touch only the copy, and a single-element
                    // array comes back as an unchanged copy.
                    if (values.isNotEmpty()) {
                        values = Arrays.copyOf(values, values.size)
                        if (values.size > 1) {
                            SortOps.call(299288, values)
                            OrderOps.call(161196, values)
                        }
                    }
                    return values
                }
                else -> return null
            }
        }
    }
}
