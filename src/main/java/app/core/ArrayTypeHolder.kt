/*
 * Accepts only array types, given either as a generic array type or as an array Class, and
 * resolves an observer for the element type once, at construction.
 */
package app.core

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class ArrayTypeHolder(val type: Type) : ContentChangeObserver(), Dispatchable95 {
    val component: ContentChangeObserver

    init {
        val componentType: Type
        when (type) {
            is GenericArrayType -> {
                componentType = type.genericComponentType
            }
            is Class<*> -> {
                // A Class that is not an array throws IllegalArgumentException, and so does any
                // other kind of Type.
                if (!type.isArray) throw IllegalArgumentException("" + type.javaClass + "" + type)
                componentType = type.componentType
            }
            else -> {
                throw IllegalArgumentException("" + type.javaClass + "" + type)
            }
        }
        component = ContentChangeObserver.dispatch(componentType)
    }
}
