/*
 * Extends FieldProperty's dispatch with one reflective field write; other reduced indices go to
 * the parent, which receives the reduced index rather than the raw id.
 */
package app.core

import java.lang.reflect.Field

@KeepMarker4
internal class FieldMember(field: Field, isFinal: Boolean, @JvmField val value: Any?) :
    FieldProperty(field, isFinal, false),
    EmptyMarker26 {

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val index = id % (0x4f9f5f50 xor HashKey.value())
        when (index) {
            1049 -> {
                val arguments = args[0] as Array<*>
                dispatch(57556, arguments)
                (dispatch(265831) as Field).set(value, ArrayOps3.receiver(arguments))
                return UnitValue.instance
            }
            else -> return super.dispatch(index, *args)
        }
    }
}
