/*
 * Singleton that returns a parameterized type's owner only when that owner is itself
 * parameterized, and null otherwise.
 */
package app.core

import java.lang.reflect.ParameterizedType

@KeepMarker4
object OwnerTypeResolver : LambdaBase<ParameterizedType>(1), Dispatchable16<ParameterizedType, ParameterizedType?> {
    fun getOwnerParameterized(type: ParameterizedType): ParameterizedType? = type.ownerType as? ParameterizedType
}
