/*
 * Adapts a View's position to an android.util.Property of PointF, so a view can be moved by
 * setting points. Both get and set route through one integer-coded dispatcher, and only its
 * placement case acts; every path ends by returning null. The companion checks that an invoker is
 * a ResolvedInvoker and throws otherwise.
 */
package app.core

import android.graphics.PointF
import android.util.Property
import android.view.View

@Keep2
class ViewPositionProperty(target: Class<PointF>,name: String): Property<View,PointF>(target,name) {
    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
      when (i % (0x4f9f5f50 xor KeyState.key())) {
      3-> {
      val view = os[0] as View?
      }
      4-> {
      val view = os[0] as View
      val point = os[1] as PointF
      // Rounding both coordinates and adding the current width and height keeps the size: point
      // (10.6, 4.2) on a 100 by 50 view gives bounds 11, 4, 111, 54.
      val round = Math.round(point.x)
      val round2 = Math.round(point.y)
      ViewUtils3.viewCompat(161162,view,round,round2,view.width + round,view.height + round2)
      }
      }
      return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
      return this.dispatchInternal(i, *os)
    }

    override fun get(view: View): PointF? = this.dispatch(268593, view) as PointF?

    override fun set(view: View,value: PointF) { this.dispatch(80581, view, value) }

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
            2-> {
            val api = os[0] as DispatchableApi
            val invoker = os[1] as Invoker4
            // A ResolvedInvoker that is not a TypedInvoker yields null instead of an exception.
            if (invoker is ResolvedInvoker) {
              return invoker as? TypedInvoker
            }
            val seed = KeySeed.value()
            val prefix = StringCodec.decode("", (15898.inv() and seed or (seed.inv() and 0x3e1a)).toShort())
            val description = invoker.toString()
            val base = KeyBase.value()
            val message = prefix + description + StringDecoder.decode("", (29784.inv() and base or (base.inv() and 0x7458)).toShort()) +
              (ClassFactory.dispatchStatic(19191, invoker.javaClass) as OpenableSource?)
            throw IllegalArgumentException(message)
            }
            else-> return null
            }
        }
    }
}
