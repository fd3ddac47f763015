/*
 * Adapts a reflective constructor into an executable member whose visible parameters leave out the
 * first and last slots, which createInstance fills itself.
 */
package app.core

import java.lang.reflect.Constructor
import java.lang.reflect.Type

@Keep2
class ConstructorInvoker2(
    constructor: Constructor<*>,
    @JvmField val target: Any?
) : ExecutableMember<Constructor<*>>(
    constructor,
    constructor.declaringClass,
    null,
    trimmedParameterTypes(constructor),
    null
), EmptyMarker26 {

    override fun createInstance(args: Array<Any?>): Any? {
        checkArguments(args)
        // The target fills the first dropped slot and null the last, so args must match the
        // trimmed types in between.
        return (member as Constructor<*>).newInstance(target, *args, null)
    }

    companion object {
        // Drops the first and the last generic parameter type.
        private fun trimmedParameterTypes(constructor: Constructor<*>): Array<Type> {
            val types = constructor.genericParameterTypes
            // With two or fewer parameters nothing lies between the ends; with four, indices one
            // and two are kept.
            return if (types.size <= 2) emptyArray()
            else types.copyOfRange(1, types.size - 1)
        }
    }
}
