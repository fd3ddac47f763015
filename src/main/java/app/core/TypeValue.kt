/*
 * Supplies the Type held by its source, which must be a ResolvedTypeInfo, on each invocation.
 */
package app.core

import java.lang.reflect.Type

class TypeValue(val source: TypeInfo) : () -> Type {

    override fun invoke(): Type = (source as ResolvedTypeInfo).type

    companion object {
        @JvmStatic
        fun createMarker(): NamedMarker = NamedMarker("")
    }
}
