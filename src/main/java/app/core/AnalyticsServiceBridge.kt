/*
 * Forwards measurement events to a delegate and logs the failure through the measurement service's
 * info logger when the delegate throws a RemoteException. The instance entry point passes every
 * call to a private selector. The selector divides the code by a value derived at runtime from
 * KeyState.key() and uses the remainder to pick a branch; any other remainder returns null. The
 * companion object uses the same selection for static map filling and array hand-off, and shares
 * no state with instances.
 */
package app.core

import android.os.Bundle
import android.os.RemoteException
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService

/**
 * Forwards measurement events to [delegate] and reports remote failures through the
 * logger of [measurementService].
 */
@KeepMarker4
class AnalyticsServiceBridge(
    @JvmField val measurementService: AppMeasurementDynamiteService,
    @JvmField var delegate: DispatchInterface
) : Callback2 {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return sendEventSafely(i, *os)
    }

    // Operations are selected by their code modulo a runtime key.
    private fun sendEventSafely(i: Int, vararg os: Any?): Any? {
        // The divisor comes from KeyState.key() at runtime, so which branch a caller reaches
        // depends on that key as well as on the code.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            601 -> {
                // Arguments are positional: origin, name, params, timestamp. A wrong type throws
                // ClassCastException before the delegate is called.
                val origin = os[0] as String
                val name = os[1] as String
                val params = os[2] as Bundle
                val timestamp = os[3] as Long
                try {
                    // Only RemoteException is caught, so any other exception from the delegate
                    // reaches the caller.
                    delegate.dispatch(350780, origin, name, params, timestamp)
                } catch (e: RemoteException) {
                    val infoLogger = (measurementService.l.dispatch(188372) as AppLogger).infoLogger
                    val key = KeyMixer.mix(SeedState.seed(), -18929).toShort()
                    // The buffer is as long as the cursor's source text, so count stays in bounds
                    // as long as each step yields one code.
                    val codes = IntArray("".length)
                    val cursor = CodeCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val mapper = CodeMapper.forCode(code)
                        val value = mapper.toValue(code)
                        // Adds key three times over without the + operator.
                        var sum = key + key
                        var carry = key.toInt()
                        // Example with key 5: sum 10 and carry 5 give partial 15 and carry 0, so
                        // sum ends at 15.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[count] = mapper.fromValue(value - IntOps.add(sum, count))
                        count++
                    }
                    // The message is logged together with the exception, and the branch then
                    // returns null.
                    infoLogger.invoke(149645, String(codes, 0, count), e)
                }
                return null
            }
            else -> return null
        }
    }

    companion object {
        /**
         * Static operations: code 2 fills a map from the entries looked up for each character,
         * code 3 passes arrays of more than one value on to two handlers.
         */
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            // Code 3 leaves map null and so returns null, while code 2 returns the caller's map
            // after filling it.
            var map: MutableMap<Any?, Any?>? = null
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val sequence = os[0] as CharSequence
                    map = os[1] as MutableMap<Any?, Any?>
                    val lookup = os[2] as Dispatchable16<*, *>
                    var index = 0
                    while (index < sequence.length) {
                        // Each character gets its own lookup, and a repeated key overwrites the
                        // earlier value through put.
                        val entry = lookup.dispatch(108734, sequence[index]) as Pair<*, *>
                        map.put(entry.first, entry.second)
                        // (a and b) + (a or b) equals a + b, so this is index + 1, e.g. index 2
                        // gives 0 + 3 = 3.
                        index = (index and 1) + (index or 1)
                    }
                }
                3 -> {
                    val entries = os[0] as LongArray
                    // Arrays with zero or one element are not passed on.
                    if (entries.size > 1) {
                        ValueLookup2.dispatchStatic(134297, *arrayOf<Any?>(entries))
                        ArrayOps3.dispatchStatic(161196, *arrayOf<Any?>(entries))
                    }
                }
                else -> return null
            }
            return map
        }
    }
}
