/*
 * Maps short route codes onto the base behavior's own routes, casting the arguments to the view
 * and layout types each one needs, and passes any other reduced code straight to the base.
 */
package app.core

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

open class ScrollAwareBehavior : BaseBehavior<ChildView> {
    constructor() : super()

    constructor(context: Context?, set: AttributeSet?) : super(context, set)

    override fun dispatch(code: Int, vararg args: Any?): Any? =
        when (val reduced = code % (0x4f9f5f50 xor DispatchKey.value())) {
            // Codes 1 to 4 return the base's result as a Boolean; 5, 6 and 15 call the base for
            // effect and return null.
            1 -> super.dispatch(353005, args[0] as CustomView, args[1] as ChildView, args[2] as Rect) as Boolean
            2 -> super.dispatch(149645) as Boolean
            3 -> super.dispatch(364518, args[0] as CustomView, args[1] as ChildView, args[2] as View) as Boolean
            4 -> super.dispatch(72907, args[0] as CustomView, args[1] as ChildView, args[2] as Int) as Boolean
            5 -> {
                super.dispatch(337661, args[0] as Boolean)
                null
            }
            6 -> {
                super.dispatch(23028, args[0] as ViewState)
                null
            }
            15 -> {
                super.dispatch(19200, args[0] as AnchorLayoutParams)
                null
            }
            else -> super.dispatch(reduced, *args)
        }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? =
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                // The first two arguments are passed to the combiner in swapped order.
                32 -> (args[2] as Combiner<*, *, *>).invoke(args[1], args[0])
                else -> null
            }
    }
}
