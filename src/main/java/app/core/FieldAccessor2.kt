/*
 * Reads a reflected field from a stored receiver. Its one case passes the caller's argument array
 * on to another key of this object, then reads the Field returned by dispatch(143047) from value.
 * Every other key goes to AccessibleBase.
 */
package app.core

import java.lang.reflect.Field

@Retained
class FieldAccessor2(field: Field, @JvmField val value: Any?) : AccessibleBase(field, false, null), Marker54 {

    private fun route(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor DispatchSalt.get())
        when (i1) {
            1049 -> {
                val args = os[0] as Array<Any?>
                // the argument array is passed on as a single element
                dispatch(65230, args)
                // Field.get is called on value, so value must be an instance of the field's
                // declaring class, or null for a static field.
                return (dispatch(143047) as Field).get(value)
            }
            else -> return super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = route(i, *os)
}
