/*
 * Offers a rectangle shifting helper and a dispatcher that maps one method id to a static `Item`
 * lookup.
 */
package app.core

import android.graphics.Rect

class RectOffsetter2 : Dispatcher147<Item> {
    companion object ScrollMath {
        @JvmStatic
        fun offsetRect(rect: Rect, offset: Int): Rect {
            // Copies the rect first so the caller's instance is untouched, then shifts it along
            // both axes. For example, (0,0,10,10) with offset 5 becomes (5,5,15,15).
            return Rect(rect).apply {
                offset(offset, offset)
            }
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            // Passes the integer argument on to a static `Item` lookup. Any other reduced id
            // yields null.
            844 -> Item.invokeStatic(241734, args[0] as Int) as Item?
            else -> null
        }
}
