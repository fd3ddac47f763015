/*
 * Resolves a generic type as seen from a concrete class that extends a given supertype.
 * TypeResolver first finds the concrete type, then TypeResolution resolves the original type
 * against it.
 */
package app.core

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

@Kept
object GenericTypeResolver {
    // Case 3 resolves a type against a class and one of its supertypes; a wildcard stands for its first upper bound.
    @JvmStatic
    fun resolveGenericType(
        i: Int, vararg x: Any?
    ): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                var genericType = x[0] as Type
                val genericClass = x[1] as Class<*>
                val supertype = x[2] as Class<*>
                // For ? extends Number the Number bound is used. A wildcard with no explicit bound
                // reports Object as its upper bound.
                if (genericType is WildcardType) {
                    genericType = genericType.upperBounds[0]
                }
                // Whether genericClass is assignable to supertype goes to FrequencyCounter before
                // any resolution step.
                FrequencyCounter.runSuspending(
                    341498,
                    supertype.isAssignableFrom(genericClass)
                )
                val concreteClassType = TypeResolver.resolveType(
                    234059,
                    genericType,
                    genericClass,
                    supertype
                ) as Type
                return TypeResolution.resolve(
                    188015,
                    genericType,
                    genericClass,
                    concreteClassType
                ) as Type
            }

        }
        return null
    }
}
