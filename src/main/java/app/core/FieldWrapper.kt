/*
 * Wraps a reflected Field behind integer-coded dispatch, where each call reduces its code by a
 * modulus built from KeyState.key() and picks a result, and unmatched codes go to the parent
 * class. A static helper returns a processed copy of an int array.
 */
package app.core

import java.lang.reflect.Field
import java.lang.reflect.Type

class FieldWrapper(@KeepMarker4 @JvmField val field: Field) : ReflectedMember(), DispatchTarget10 {
    private fun handle(f: Int, vararg args: Any?): Any? {
        // Unmatched codes are passed to super already reduced, not as the raw f.
        val code = f % (0x4f9f5f50 xor KeyState.key())
        val result: Any?
        when (code) {
            1 -> result = field
            3 -> result = field
            1843 -> {
                val genericType: Type = field.genericType
                result = ReflectedType.Factory.dispatch(303124, genericType) as ReflectedType
            }
            3549 -> result = false
            3657 -> result = field.isEnumConstant
            else -> return super.dispatch(code, *args)
        }
        return result
    }

    override fun dispatch(f: Int, vararg args: Any?): Any? = handle(f, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(f: Int, vararg args: Any?): Any? {
            when (f % (0x4f9f5f50 xor KeyState.key())) {
                7 -> {
                    var array = args[0] as IntArray
                    // An empty array is returned as the same instance, and a one-element array is
                    // copied but left unchanged.
                    if (!array.isEmpty()) {
                        array = array.copyOf()
                        if (array.size > 1) {
                            ArrayPreparer.dispatchStatic(180347, array)
                            ArrayFinisher.dispatchStatic(356844, array)
                        }
                    }
                    return array
                }
            }
            return null
        }
    }
}
