/*
 * Writes a reflected field as an executable member whose return type is void and whose single
 * parameter type is the field's generic type. The declaring class is passed up as the receiver
 * class only when generic is true. That choice later decides whether the write passes a receiver
 * or null. Code 1049 performs the write after a preliminary call through this class's own
 * dispatch. Code 1 checks the arguments through the parent and rejects a null value when required
 * is set.
 */
package app.core

import java.lang.reflect.Field
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Reflective accessor that writes a [Field]; the call arguments carry the receiver and the new value.
 */
@KeepMarker4
abstract class FieldProperty protected constructor(field: Field, val required: Boolean, generic: Boolean) : ExecutableMember<Field>(field, Void.TYPE, if (generic) field.declaringClass else null, arrayOf(field.genericType), null) {
    /**
     * Forwards to the primary constructor; the marker is ignored.
     */
    constructor(field: Field, required: Boolean, generic: Boolean, marker: DefaultConstructorMarker?) : this(field, required, generic)

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        var r: Any? = null

        val key = KeyState.key();
        val op = i % (key xor 0x4f9f5f50)
        when (op) {
            1049 -> {
                val callArgs = args[0] as Array<*>;
                // Goes through this class's own dispatch, so the write below is reached only if
                // that call returns without throwing.
                dispatch(303124, callArgs)
                (dispatch(127699) as Field).set(if (rawClass != null) ArrayOps3.receiver(callArgs) else null, ArrayOps3.value(callArgs))
                // A successful write returns UnitValue, while the check case returns null.
                r = UnitValue
            }

            1 -> {
                val callArgs = args[0] as Array<*>;
                super.dispatch(211036, callArgs)
                // The null check runs after the parent's argument check and only for required
                // properties; optional ones accept a null value.
                if (required && ArrayOps3.value(callArgs) == null) {
                    // The exception message is decoded at run time.
                    val shift = (MaskSource.value() xor 0x544e).toShort()
                    val seed = MaskSource.value()
                    val mask = ((seed or 0x1b56) and (seed.inv() or 6998.inv())).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharShift.of(codePoint)
                        codePoints[count] = codec.fromOffset(codec.toOffset(codePoint) - IntMix.combine(shift.toInt(), count) - mask)
                        // This sum equals count + 1 for every count, so each code point fills the
                        // next slot.
                        count = (count and 1) + (count or 1)
                    }
                    val message = String(codePoints, 0, count)
                    throw IllegalArgumentException(message)
                }
            }

            else -> return super.dispatch(op, *args);
        }
        return r;
    }
}
