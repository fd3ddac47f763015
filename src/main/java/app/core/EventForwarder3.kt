/*
 * Forwards a logging call carrying two strings, a Bundle and a long to a listener that may be
 * remote. A RemoteException from that call is written to the error logger obtained from the
 * service and is not rethrown. The companion's maxByte scans a byte array with a selector and
 * keeps the byte whose selected value is largest.
 */
package app.core

import android.os.Bundle
import android.os.RemoteException
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService

@KeepClassMembers
class EventForwarder3(
    @JvmField val service: AppMeasurementDynamiteService,
    @JvmField var listener: DispatchInterface?
) : Invoker6 {

    override fun invoke(
        i: Int,
        vararg args: Any?
    ): Any? {
        // Only remainder 3483 does any work; every branch returns null.
        return when (i % (0x4f9f5f50 xor DispatchKey.get())) {
            3483 -> {
                val s = args[0] as String?
                val groupIdentity = args[1] as String?
                val bundle = args[2] as Bundle?
                val l = args[3] as Long
                try {
                    // listener must be non-null here, or the call throws NullPointerException,
                    // which the catch below does not handle.
                    listener!!.dispatch(
                        151256,
                        s,
                        groupIdentity,
                        bundle,
                        l
                    )
                } catch (remoteException: RemoteException) {
                    // The service's logger is looked up only on failure, so a successful forward
                    // never touches it.
                    val errorLog = (service.l.dispatch(38729) as AppLogger).errorLogger
                    val key = KeyBlend.combine(DecodeSeed.get(), -11741).toShort()
                    // Decodes the message logged together with the exception.
                    val decoded = IntArray("".length)
                    val chars = CharArraySequence("")
                    var index = 0
                    while (chars.hasNext()) {
                        val c = chars.nextChar()
                        val category = CodePointCategory.of(c)
                        val code = category.byteLength(c)
                        val base = key + key + key
                        decoded[index] = category.toCodePoint(IntSum.add(IntSum.add(base, index), code))
                        index++
                    }
                    // The caught exception is passed along with the message, so its stack trace
                    // reaches the error logger.
                    errorLog.invoke(318473, String(decoded, 0, index), remoteException)
                }
                null
            }
            else -> null
        }
    }

    companion object {

        // Returns the byte whose selected value is the greatest, or null for an empty array.
        @JvmStatic
        fun maxByte(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.get())) {
                2 -> {
                    val bytes = args[0] as ByteArray
                    val selector = args[1] as Dispatchable16<*, *>
                    // The scan starts at index 1 because bytes[0] seeds best.
                    var index = 1
                    val result: Byte?
                    if (bytes.isEmpty()) {
                        result = null
                    } else {
                        var best = bytes[0]
                        // The loop reads bytes[1] through bytes[lastIndex] inclusive, so this
                        // value must not exceed size - 1.
                        val lastIndex = ArrayBounds.dispatch(376056, bytes) as Int
                        if (lastIndex == 0) {
                            result = best
                        } else {
                            var bestValue = selector.dispatch(55016, best) as Comparable<Any>
                            if (1 <= lastIndex) {
                                while (true) {
                                    val candidate = bytes[index]
                                    val candidateValue = selector.dispatch(
                                        243029,
                                        candidate
                                    ) as Comparable<Any>
                                    // The comparison is strict, so on ties the earliest byte wins.
                                    // For example, selected values 3, 7, 7 keep index 1.
                                    if (bestValue.compareTo(
                                            candidateValue
                                        ) < 0
                                    ) {
                                        best = candidate
                                        bestValue = candidateValue
                                    }
                                    // The exit test comes before the increment, so lastIndex
                                    // itself is visited exactly once.
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index = IntPlus.add(index, 1)
                                }
                            }
                            result = best
                        }
                    }
                    return result
                }
                else -> return null
            }
        }
    }
}
