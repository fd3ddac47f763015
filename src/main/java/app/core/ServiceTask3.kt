/*
 * Runs one measurement-service call as a Runnable and also offers a search over a short array. run
 * enters runTask, which gets a connector from the service and prepares it with two calls. runTask
 * then takes a snapshot and posts a RemoteCallTask carrying the stored event name, origin, flag
 * and listener. The static dispatcher returns the first short a predicate accepts, or throws
 * NoSuchElementException.
 */
package app.core

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import java.util.NoSuchElementException

class ServiceTask3(
    @JvmField val service: AppMeasurementDynamiteService,
    @JvmField val listener: IRemoteDispatcher,
    @JvmField val eventName: String,
    @JvmField val origin: String,
    @JvmField val enabled: Boolean
) : Runnable {

    private fun runTask(methodId: Int, vararg args: Any?): Any? {
        when (methodId % (0x4f9f5f50 xor KeyState.key())) {
            3173 -> {
                val connector = service.l.dispatch(7694) as ServiceConnector6
                val dispatcher = listener
                val name = eventName
                val source = origin
                val flag = enabled
                // The two preparing calls run in this order, both before the snapshot is taken.
                connector.dispatch(84451)
                connector.dispatch(230265)
                val batch = ServiceConnector6.snapshot(connector, false)
                // The posted task receives the snapshot taken with false, along with the values
                // captured at construction.
                ServiceConnector6.post(connector, RemoteCallTask(connector, name, source, flag, batch, dispatcher))
                return null
            }
            else -> return null
        }
    }

    fun dispatch(methodId: Int, vararg args: Any?): Any? = runTask(methodId, *args)

    override fun run() {
        runTask(122120)
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchStatic(methodId: Int, vararg args: Any?): Any? {
            when (methodId % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as ShortArray
                    val predicate = args[1] as Dispatchable16<Short, Any?>
                    val length = values.size
                    var index = 0
                    // The scan runs left to right and stops at the first match, so with values [4,
                    // 7, 9] and an odd-number predicate the result is 7.
                    while (index < length) {
                        val value = values[index]
                        if (predicate.dispatch(66527, value) as Boolean) {
                            return value
                        }
                        index = IntAdder.add(index, 1)
                    }
                    // Builds the exception message from its encoded form.
                    val seed = KeySeed.key()
                    val shift: Int = ((seed or 0xffff8d33.toInt()) and (seed.inv() or (-29389).inv())).toShort().toInt()
                    val offset: Int = BitFolder.fold(KeySeed.key(), -29036).toShort().toInt()
                    val decoded = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    // Fills decoded one code point at a time; count is the write position and,
                    // after the loop, the message length.
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        val plain = codec.decode(codePoint)
                        decoded[count] = codec.encode(CharKey.combine(shift, count) + plain - offset)
                        // This carry loop adds one to count: for count 2, sum becomes 3 and carry
                        // becomes 0, which ends the loop with count 3.
                        var carry = 1
                        while (carry != 0) {
                            val sum = count xor carry
                            carry = (count and carry) shl 1
                            count = sum
                        }
                    }
                    val message = String(decoded, 0, count)
                    throw NoSuchElementException(message)
                }
                else -> return null
            }
        }
    }
}
