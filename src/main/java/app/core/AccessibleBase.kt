package app.core

import java.lang.reflect.Field
import java.lang.reflect.Type
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Reflective accessor that reads a [Field]; the call arguments carry the receiver when one is
 * required (the reading counterpart of [FieldProperty]).
 */
@KeepMarker4
abstract class AccessibleBase protected constructor(field: Field, requiresInstance: Boolean) : ExecutableMember<Field>(field, field.genericType, if (requiresInstance) field.declaringClass else null, arrayOf<Type>(), null) {
    constructor(field: Field, requiresInstance: Boolean, marker: DefaultConstructorMarker?) : this(field, requiresInstance)

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        val op = i % (KeyState.key() xor 0x4f9f5f50)
        when (op) {
            1049 -> {
                val callArgs = args[0] as Array<*>
                dispatch(303124, callArgs)
                return (dispatch(127699) as Field).get(if (rawClass != null) ArrayOps3.receiver(callArgs) else null)
            }
            else -> return super.dispatch(op, *args)
        }
    }
}
