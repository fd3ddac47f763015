/*
 * Reacts to codes routed through dispatch. One code hides a view and sends the host code 103603
 * with 0. Another passes the host's state to a RetryScheduler from ServiceRegistry, with the
 * scheduler code chosen by an int argument. zipWith pairs a DoubleArray with an array through a
 * transform.
 */
package app.core

import android.view.View

@Keep2
open class VisibilityController(@JvmField val host: RevealTarget) : CallDispatcher5 {

  private fun handleState(code: Int, vararg args: Any?): Any? {
    when (code % (0x4f9f5f50 xor DispatchMask.value())) {
      575 -> {
        (args[0] as View).visibility = View.GONE
        this.host.dispatch(103603, 0)
      }
      1228 -> {
        val i = args[0] as Int
        // Values outside 0 to 2 do nothing.
        when (i) {
          0 -> {
            (ServiceRegistry.dispatch(191852) as RetryScheduler).dispatch(3839, this.host.state)
          }
          in 1..2 -> {
            (ServiceRegistry.dispatch(191852) as RetryScheduler).dispatch(314635, this.host.state)
          }
        }
      }
    }
    return null
  }

  override fun dispatch(code: Int, vararg args: Any?): Any? {
    return this.handleState(code, *args)
  }

  companion object {
    @JvmStatic
    fun zipWith(code: Int, vararg args: Any?): Any? {
      when (code % (0x4f9f5f50 xor DispatchMask.value())) {
        2 -> {
          val receiver = args[0] as DoubleArray
          val other = args[1] as Array<Any?>
          val transform = args[2] as BiTransform
          // Extra elements of the longer input are dropped, so sizes 3 and 5 give 3 results.
          val size = minOf(receiver.size, other.size)
          val list = ArrayList<Any?>(size)

          for (i in 0 until size) {
            list.add(transform(receiver[i], other[i]))
          }
          return list
        }
      }
      return null
    }
  }
}
