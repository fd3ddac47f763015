/*
 * Carries a Location to LocationCallback listeners: dispatch goes to a private switch whose one
 * active branch calls onLocationChanged on the passed callback, and every path returns null.
 */
package app.core

import android.location.Location

@Keep2
class LocationNotifier(forwarder: LocationForwarder2, @JvmField val location: Location) :
  Event<LocationCallback> {

    companion object {
      @JvmStatic
      fun zipBytes(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
        2 -> {
          val a = args[0] as ByteArray
          val b = args[1] as ByteArray
          @Suppress("UNCHECKED_CAST")
          val e = args[2] as Function2<Byte, Byte, Any?>
          // Pairs bytes by index only up to the shorter length, so arrays of sizes 3 and 2 give
          // two results, and an empty array gives an empty list.
          val minSize = minOf(a.size, b.size)
          List(minSize) {
            e.invoke(a[it], b[it])
          }
        }
        else -> null
      }
    }

    private fun dispatchLocation(id: Int, vararg args: Any?): Any? {
      when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
        824 -> (args[0] as LocationCallback).onLocationChanged(location)
        974 -> {}
        else -> return null
      }
      return null
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchLocation(id, *args)
  }
