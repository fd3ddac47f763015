/*
 * ServiceBinder2 is a Runnable that, when run, passes its TextReader's handler and its
 * ComponentName to ServiceConnector6. Other keys do nothing and return null. The companion fills a
 * mutable map from an iterable, keying each element by a selector's result.
 */
package app.core

import android.content.ComponentName

class ServiceBinder2(val connection: TextReader, val component: ComponentName) : Runnable {

    fun dispatchCall(i: Int, vararg os: Any?): Any? = connectOp(i, *os)

    private fun connectOp(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            3173 -> {
                ServiceConnector6.dispatchStatic(111297, connection.handler, component)
                return null
            }
            else -> return null
        }
    }

    override fun run() {
        connectOp(379199)
    }

    companion object {
        @JvmStatic
        fun associateOp(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val iterable = os[0] as Iterable<*>
                    @Suppress("UNCHECKED_CAST")
                    val map = os[1] as MutableMap<Any?, Any?>
                    val keySelector = os[2] as Dispatchable16<*, *>
                    // Elements with equal keys overwrite earlier ones, so the last wins; the map
                    // passed in is the one filled and returned.
                    for (o in iterable) {
                        map.put(keySelector.dispatch(51179, o), o)
                    }
                    return map
                }
                else -> return null
            }
        }
    }
}
