/*
 * Adapts a codec whose reads yield Date into one for java.sql.Timestamp by delegating reads and
 * writes to it, and adds a static helper that sums selected numbers.
 */
package app.core

import java.sql.Timestamp
import java.util.Date

open class TimestampAdapter(
  @JvmField val provider: TimestampTypeAdapterFactory,
  @JvmField val delegate: TextCodec<*>,
) : TextCodec<Timestamp>() {
  private fun convertTimestamp(code: Int, vararg args: Any?): Any? =
    when (val reduced = code % (0x4f9f5f50 xor DispatchKey.value())) {
      6 -> {
        val value = delegate.invoke(326151, args[0] as Reader2) as Date?
        if (value == null) {
          null
        } else {
          // The Timestamp keeps the Date's milliseconds; a null read stays null.
          value.time.let(::Timestamp)
        }
      }
      8 -> {
        // A Timestamp is a Date, so it is handed to the delegate unchanged.
        delegate.invoke(241739, args[0] as Converter, args[1] as Timestamp?)
        null
      }
      else -> super.invoke(reduced, *args)
    }

  override fun invoke(code: Int, vararg args: Any?): Any? = convertTimestamp(code, *args)

  companion object {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? =
      when (code % (0x4f9f5f50 xor DispatchKey.value())) {
        2 -> {
          val elements = args[0] as Array<*>
          val selector = args[1] as Dispatchable16<*, *>
          var sum = 0.0
          for (element in elements) {
            // Each selector result is widened to Double; an empty array sums to 0.0, and results 1
            // and 2.5 give 3.5.
            sum += (selector.dispatch(220007, element) as Number).toDouble()
          }
          sum
        }
        else -> null
      }
  }
}
