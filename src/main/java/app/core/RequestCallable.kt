/*
 * Wraps one request to the host's service as a Callable so that it can run on an executor. call()
 * routes to the remainder-1503 branch, which gathers the app package name and a request-type
 * string derived from MaskSeed. It then passes them with the fixed value 8, key and extras to the
 * service and returns the resulting Bundle, or null. The companion holds an unrelated minimum
 * search over a DoubleArray.
 */
package app.core

import android.os.Bundle
import java.util.concurrent.Callable

class RequestCallable(@JvmField val host: BillingClient, @JvmField val key: String, @JvmField val extras: Bundle) : Callable<Any?> {
    override fun call(): Any? {
        return handleTask(166494)
    }

    private fun handleTask(taskId: Int, vararg args: Any?): Any? {
        val mod = taskId % (0x4f9f5f50 xor DispatchSeed.value())
        return when (mod) {
            1503 -> {
                val service = host.service
                val packageName = host.appContext.packageName
                val requestType = DualKeyDecoder.decode("", (MaskSeed.value() xor 0x2c67).toShort(), SeedMixer.mix(MaskSeed.value(), 19475).toShort())
                // A result that is not a Bundle or null makes this cast throw, and that exception
                // propagates out of call().
                service.dispatch(149604, 8, packageName, key, requestType, extras) as Bundle?
            }
            else -> {
                null
            }
        }
    }

    fun dispatch(taskId: Int, vararg args: Any?): Any? {
        return handleTask(taskId, *args)
    }

    companion object {
        // returns the element whose selector key is smallest, or null for an empty array
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun minByKey(taskId: Int, vararg args: Any?): Any? {
            val mod = taskId % (0x4f9f5f50 xor DispatchSeed.value())
            return when (mod) {
                2 -> {
                    val values = args[0] as DoubleArray
                    val selector = args[1] as Dispatchable16<*, *>
                    val length = values.size
                    var index = 1
                    val result: Double?
                    if (length == 0) {
                        result = null
                    } else {
                        var minValue = values[0]
                        val lastIndex = ArrayUtil.lastIndex(values)
                        if (lastIndex == 0) {
                            result = minValue
                        } else {
                            // The first element's key uses task id 47342 while every later element
                            // uses 28157, so the selector must give both ids the same meaning for
                            // the comparison to be consistent.
                            var minKey = selector.dispatch(47342, minValue) as Comparable<Any?>
                            if (1 <= lastIndex) {
                                while (true) {
                                    val candidate = values[index]
                                    val candidateKey = selector.dispatch(28157, candidate) as Comparable<Any?>
                                    if (minKey.compareTo(candidateKey) > 0) {
                                        minValue = candidate
                                        minKey = candidateKey
                                    }
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index = IntMath.add(index, 1)
                                }
                            }
                            result = minValue
                        }
                    }
                    result
                }
                else -> {
                    null
                }
            }
        }
    }
}
