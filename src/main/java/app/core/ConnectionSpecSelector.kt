/*
 * Holds an ordered list of connection specs with fallback state, and its static entry either
 * reports whether any spec from nextModeIndex onward accepts a given SSL socket or formats an int
 * array as text.
 */
package app.core

import java.util.Arrays
import javax.net.ssl.SSLSocket

@Keep2
class ConnectionSpecSelector @Keep2 constructor(
    @param:Keep2 @field:Keep2 @JvmField val connectionSpecs: List<ConnectionSpec>
) {
    @JvmField
    var isFallbackPossible = false
    @JvmField
    var isFallback = false
    @JvmField
    var nextModeIndex = 0

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            val result: Any?
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    // Whether any spec from the current index on accepts the socket.
                    val selector = os[0] as ConnectionSpecSelector
                    val socket = os[1] as SSLSocket?
                    var index = selector.nextModeIndex
                    val size = selector.connectionSpecs.size
                    var compatible = false
                    // When nextModeIndex is at or past size the loop never runs and the result is
                    // false; otherwise the first accepting spec stops the scan.
                    while (index < size) {
                        if (selector.connectionSpecs[index].dispatch(111279, socket) as Boolean) {
                            compatible = true
                            break
                        }
                        index++
                    }
                    result = compatible
                }
                3 -> {
                    // A null array formats as "null", following Arrays.toString.
                    result = Arrays.toString(os[0] as IntArray?)
                }
                else -> return null
            }
            return result
        }
    }
}
