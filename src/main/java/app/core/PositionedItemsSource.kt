/*
 * Supplies callables for the members of a class descriptor. One case asks the descriptor's
 * receiver for its member entries and pairs each with that receiver in a ReflectiveCallable. The
 * companion shifts a rectangle into a point's local coordinates.
 */
package app.core

import android.graphics.Point
import android.graphics.Rect

@KeepMarker4
class PositionedItemsSource(@JvmField val source: MemberSource2.ClassDescriptor) : LambdaBase<Any?>(0), Invoker13<Any?> {
    
    companion object {
        @JvmStatic
        fun offsetRect(i: Int, vararg objArr: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.get())) {
            // Works on a copy, so the caller's Rect is unchanged; for example, (10,10,20,20) with
            // point (3,4) becomes (7,6,17,16).
            3 -> Rect(objArr[0] as Rect).apply {
                offset(-(objArr[1] as Point).x, -(objArr[1] as Point).y)
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? = when (val action = i % (0x4f9f5f50 xor DispatchKey.get())) {
        @Suppress("UNCHECKED_CAST")
        1 -> (source.receiver.dispatch(356849) as Collection<MemberEntry>).map { ReflectiveCallable(source.receiver, it) }
        948 -> dispatch(303124) as List<*>
        else -> super.dispatch(action, *objArr)
    }

}
