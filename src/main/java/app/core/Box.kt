/*
 * Holds one nullable value and runs its operations through integer selectors. Each call reduces
 * the selector modulo a key taken from SwitchKey, runs the matching branch, and returns null for
 * any other remainder. The companion's create either wraps a socket's output stream in a
 * StreamSink guarded by a timeout watchdog, or turns a Response into a LookupRecord.
 */
package app.core

import java.io.Serializable
import java.net.Socket

class Box<T>: Serializable {
  @JvmField
  var value: T? = null

  private fun stringify(i: Int, vararg xr: Any?): Any? {
    var r: Any?
    when(i % (0x4f9f5f50 xor SwitchKey.value())) {
      3460 -> r = value.toString()
      else -> return  null
    }
    return r
  }

  fun dispatch(i: Int, vararg xr: Any?): Any? = stringify(i, *xr)

  /**
   * The result is cast to String, so a null from stringify makes the cast fail instead of passing
   * null on.
   */
  override fun toString(): String = stringify(383323) as String

  companion object {
    @JvmStatic
    fun create(i: Int, vararg xr: Any?): Any? {
      val x:Any?
      when(i % (0x4f9f5f50 xor SwitchKey.value())) {
        2 -> x = xr[0].let {
          val socket = it as Socket
          val timeout = SocketTimeoutHandler(socket) as TimeoutWatchdog
val output = socket.getOutputStream()
          timeout.dispatch(207215, StreamSink(output, timeout)) as DataSink}
        3 -> x = xr[0].let {
          val response = it as Response
          // The message is null when the response has no body; otherwise the body's own dispatch
          // produces the text.
          val message = if((response.dispatch(42221) as ResponseBody?) == null) null
            else (response.dispatch(126635) as ResponseBody).dispatch(345338) as String?
          LookupRecord(
            response.dispatch(126639) as Int,
            message,
            response.dispatch(118968) as NameValuePairs
          )}
        else -> return null
      }
      return x
    }
  }
}
