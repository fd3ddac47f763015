/*
 * Adapts a reflected TypeVariable to the BaseSource, KClassLike and Invocable8 contracts. One
 * dispatcher answers for bounds, annotations, name, equality, hashing and type resolution.
 * Equality and hashing depend only on the wrapped TypeVariable. equals, hashCode and toString all
 * go through dispatch.
 */
package app.core

import java.lang.reflect.AnnotatedElement
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

class TypeVariableImpl @KeepMarker4 constructor(
    @JvmField
    @KeepMarker4
    val typeVariable: TypeVariable<*>
) : BaseSource(), KClassLike, Invocable8 {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val bounds: Array<Type> = typeVariable.bounds
                // Each reflected bound is wrapped in a TypeWrapper in declaration order; for an
                // unbounded variable such as T the reflected bound is Object, so EMPTY is
                // returned.
                val list = ArrayList<Any?>(bounds.size)
                var result: Any? = list
                for (type in bounds) {
                    list.add(TypeWrapper(type))
                }
                val first = Picker.pickFirst(list) as TypeWrapper?
                // a single Object bound counts as no bounds
                if ((first?.dispatch(184177) as Type?) == Any::class.java) {
                    result = EmptyListHolder.EMPTY
                }
                return result
            }
            584 -> return ExpectedValuePredicate.getAnnotations(379865, this) as List<*>?
            911 -> return dispatch(280102) as List<*>?
            913 -> return ResourceStrings.lookup(107438, typeVariable.name) as Identifier?
            1047 -> return false
            1749 -> {
                val other: Any? = os[0]
                // Two adapters are equal exactly when their TypeVariables are equal, which keeps
                // this consistent with the hash case below.
                return other is TypeVariableImpl && typeVariable == other.typeVariable
            }
            1841 -> {
                val context = os[0] as ResolutionContext
                return TypeResolution.resolve(153482, this, context) as ResolvedType?
            }
            2175 -> return typeVariable.hashCode()
            // The result is null when the reflected TypeVariable does not also implement
            // AnnotatedElement.
            2600 -> return typeVariable as? AnnotatedElement
            3460 -> {
                val name = javaClass.name
                val s: Short = Combiner.combine(SaltState.salt(), 5572).toShort()
                val i1 = SaltState.salt()
                // The text is the runtime class name, then a string from StringDecoder, then the
                // variable's own text.
                return name + StringDecoder.decode(
                    "", s,
                    ((3527.inv() and i1) or (i1.inv() and 0xdc7)).toShort()
                ) + typeVariable
            }
            else -> return null
        }
    }

    override fun equals(other: Any?): Boolean {
        return dispatch(13260, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch(255417) as Int
    }

    override fun toString(): String {
        return dispatch(249028) as String
    }
}
