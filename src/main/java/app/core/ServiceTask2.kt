/*
 * Holds one deferred call on a ServiceConnector6 taken from the measurement service's l field.
 * Calling run, or dispatch with the reduced selector 3173, fetches the connector and passes it the
 * stored listener, payload and tag. The companion pairs a CharArray with an Iterable through a
 * CharPairTransform.
 */
package app.core

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService

class ServiceTask2(
    val service: AppMeasurementDynamiteService,
    val listener: IRemoteDispatcher,
    val event: ParcelPayload2,
    val tag: String
) : Runnable {

    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeySeed.value())) {
            3173 -> run()
        }
        return null
    }

    override fun run() {
        val conn = service.l.dispatch(249425) as ServiceConnector6
        conn.dispatch(61394, listener, event, tag)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeySeed.value())) {
                2 -> zipChars(os[0] as CharArray, os[1] as Iterable<Any?>, os[2] as CharPairTransform)
                else -> null
            }
        }

        // pairs each char with the element at the same position, up to the shorter length
        @JvmStatic
        fun zipChars(chars: CharArray, other: Iterable<Any?>, transform: CharPairTransform): List<Any?> {
            val length = chars.size
            // The capacity is only a sizing hint, and the loop alone sets the result length. It
            // stops when either input runs out, so 3 chars against 5 elements give 3 results.
            val min = Math.min(ListUtils.sizeOrDefault(other, 10), length)
            val list = ArrayList<Any?>(min)
            var index = 0
            for (element in other) {
                if (index >= length) {
                    break
                }
                val nextIndex = index + 1
                list.add(transform.invoke(chars[index], element))
                index = nextIndex
            }
            return list
        }
    }
}
