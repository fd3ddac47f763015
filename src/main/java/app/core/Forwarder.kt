/*
 * Relays events to a Notifier. One dispatch branch passes the event's value on to target, while
 * two others only check that the argument is a CallbackEvent and return null. The companion's
 * anyMatch tests a short array against a predicate.
 */
package app.core

@KeepMarker4
open class Forwarder(@JvmField val target : Notifier) : ResultCallback3 {
    private fun notifyListener(i:Int,vararg o:Any?):Any? = when (i % (KeyState.key() xor 0x4f9f5f50)){
        1023 -> {
            // The cast throws ClassCastException for any other argument, and nothing else happens.
            o[0] as CallbackEvent
            null
        }

        1436 -> {
            target.dispatch(165015, (o[0] as CallbackEvent).value)
            null
        }
        3562 -> {
            o[0] as CallbackEvent
            null
        }

        else -> null
    }
    companion object{
        @JvmStatic fun anyMatch(i:Int,vararg o:Any?):Any? = when (i % (KeyState.key() xor 0x4f9f5f50)){
            2 -> {
                val array = o[0] as ShortArray
                val p = o[1] as Dispatchable16<Short, Boolean>

                var result = false
                for (element in array) {
                    // Stops at the first element the predicate accepts, and an empty array returns
                    // false.
                    if (p.dispatch(335117, element) as Boolean) {
                        result = true
                        break
                    }
                }
                result
            }
            else -> null
        }

    }

    override fun dispatch(i: Int, vararg o: Any?): Any? = notifyListener(i, *o)
}
