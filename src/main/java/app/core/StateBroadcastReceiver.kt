/*
 * Receives broadcasts and keeps the enabled flag cached in a ReceiverRegistrar in step with the
 * value its source reports, notifying the registrar's context only when that flag changes.
 * onReceive and dispatch share one id-keyed handler, which returns null on every path. The
 * companion adds a helper that returns the byte whose selector-derived key is smallest.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

@KeepMarker4
open class StateBroadcastReceiver(
    @JvmField val state: ReceiverRegistrar
) : BroadcastReceiver() {

    private fun handleReceive(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50.toInt() xor KeyState.key())) {
            3 -> {
                val context = args[0] as Context
                val intent = args[1] as Intent
                val registrar = state
                // The context and intent are unpacked, but only the registrar's source is
                // consulted for the new state.
                val enabledNow = registrar.source.dispatch(95926) as Boolean
                // Only notify when the state actually changed
                if (enabledNow != registrar.enabled) {
                    // The new value is stored before notifying, so a listener that reads enabled
                    // sees the updated flag. Repeated broadcasts carrying the same value stay
                    // silent.
                    registrar.enabled = enabledNow
                    registrar.context.dispatch(130460)
                }
                return null
            }
            else -> return null
        }
    }

    fun dispatch(id: Int, vararg args: Any?): Any? =
        handleReceive(id, *args)

    override fun onReceive(context: Context, intent: Intent) {
        handleReceive(318474, context, intent)
    }

    companion object {

        @JvmStatic
        fun minOf(id: Int, vararg args: Any?): Any? =
            when (id % (0x4f9f5f50.toInt() xor KeyState.key())) {
                2 -> {
                    val bytes = args[0] as ByteArray
                    val selector = args[1] as Dispatchable16<Byte, Comparable<*>>
                    when {
                        // An empty array yields null. A single-element array returns that byte
                        // without calling the selector.
                        bytes.isEmpty() -> null
                        else -> {
                            val firstValue = bytes[0]
                            val lastIndex = ArrayOps3.lastIndex(376056, bytes) as Int
                            when {
                                lastIndex == 0 -> firstValue
                                else -> {
                                    var minValue =
                                        selector.dispatch(338954, firstValue) as Comparable<Any?>
                                    var minValue1 = firstValue
                                    if (1 <= lastIndex) {
                                        var index = 1
                                        do {
                                            val thisValue = bytes[index]
                                            val otherValue =
                                                selector.dispatch(162452, thisValue) as Comparable<Any?>
                                            // The strict greater-than keeps the earliest byte
                                            // among ties. For example, keys 5, 2, 2 for the bytes
                                            // at indexes 0, 1 and 2 return the byte at index 1.
                                            if (minValue > otherValue) {
                                                minValue = otherValue
                                                minValue1 = thisValue
                                            }
                                            // The loop covers index 1 through lastIndex inclusive.
                                            // It breaks after the last element instead of testing
                                            // a condition at the top.
                                            if (index != lastIndex) {
                                                index = IntMath2.add(index, 1)
                                            } else break
                                        } while (true)
                                    }
                                    minValue1
                                }
                            }
                        }
                    }
                }
                else -> null
            }
    }
}
