/*
 * A Runnable that asks the connector's remote service for a list of results for one card id and
 * name, then converts that list to Bundles and hands them to the listener through EventValidator.
 * If the connector has no service, or the call throws RemoteException, an error is logged with the
 * card id and name and the empty list is delivered instead. Any other throwable still delivers the
 * current list before it is rethrown. The companion offers a helper that zips two int arrays into
 * value pairs.
 */
package app.core

import android.os.Bundle
import android.os.RemoteException

class RemoteCallTask3(
    @JvmField val connector: ServiceConnector6,
    @JvmField val cardId: String,
    @JvmField val cardName: String,
    @JvmField val callback: RecordInfo,
    @JvmField val listener: IRemoteDispatcher
) : Runnable {
    override fun run() {
        // run goes through handleTask with a fixed code; the work happens only if that code
        // reduces to the 3173 branch.
        handleTask(333155)
    }

    private fun handleTask(t: Int, vararg args: Any?): Any? {
        when (t % (0x4f9f5f50 xor DispatchKey.get())) {
            3173 -> {
                // The list starts empty so that every failure path below still delivers a list,
                // never null.
                var paths = ArrayList<Bundle>()
                try {
                    try {
                        val service = this.connector.service
                        if (service != null) {
                            paths = EventValidator.toBundleList(
                                service.dispatch(370995, this.cardId, this.cardName, this.callback) as List<*>
                            )
                            // The connector's stop hook runs only after a successful remote call
                            // and conversion.
                            ServiceConnector6.onStopTask(this.connector)
                        } else {
                            val logger = (this.connector.dispatch(188372) as AppLogger).errorLogger
                            val key = CipherKey.get()
                            val shift = (key xor 0x1498).toShort()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var count = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val codec = CharCodec.of(codePoint)
                                // Each code point is lowered by three times the shift plus its
                                // index.
                                codes[count] = codec.fromValue(codec.toValue(codePoint) - (shift + shift + shift + count))
                                count++
                            }
                            logger.invoke(318474, String(codes, 0, count), this.cardId, this.cardName)
                        }
                    } catch (re: RemoteException) {
                        val logger = (this.connector.dispatch(288134) as AppLogger).errorLogger
                        val shift = KeyMix.apply(CipherSeed.get(), 19983).toShort()
                        val offset = KeyBlend.apply(CipherSeed.get(), 2833).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            val value = codec.toValue(codePoint)
                            val mixed = shift + count
                            // (a and b) + (a or b) equals a + b, so each code point becomes value
                            // + shift + index - offset.
                            codes[count] = codec.fromValue((mixed and value) + (mixed or value) - offset)
                            count++
                        }
                        logger.invoke(149647, String(codes, 0, count), this.cardId, this.cardName, re)
                    }
                } catch (e: Throwable) {
                    (this.connector.dispatch(42247) as EventValidator).dispatch(168850, this.listener, paths)
                    throw e
                }
                (this.connector.dispatch(157357) as EventValidator).dispatch(53740, this.listener, paths)
                return null
            }
            else -> return null
        }
    }
    operator fun invoke(t: Int, vararg args: Any?): Any? = handleTask(t, *args)

    companion object {
        @JvmStatic
        fun staticDispatch(t: Int, vararg args: Any?): Any? {
            when (t % (0x4f9f5f50 xor DispatchKey.get())) {
                2 -> {
                    val first = args[0] as IntArray
                    val second = args[1] as IntArray
                    // Pairing stops at the shorter array and the longer array's trailing elements
                    // are dropped; arrays of sizes 3 and 5 give 3 pairs.
                    val min = Math.min(first.size, second.size)
                    val pairs = ArrayList<ValuePair>(min)
                    var index = 0
                    while (index < min) {
                        val left = IntArrayReader.get(first, index)
                        val right = IntArrayReader.get(second, index)
                        pairs.add(ValueHolder7.createPair(333821, IntBoxer.box(left), IntBoxer.box(right)) as ValuePair)
                        index = AddOp.apply(index, 1)
                    }
                    return pairs
                }
                else -> return null
            }
        }
    }
}
