/*
 * Runnable task that, when run, passes its callback to the service held by a ServiceConnector6 and
 * then tells the connector to stop the task. A missing service or a RemoteException is only
 * logged. A companion dispatcher separately checks package signatures and parses decimal strings.
 */
package app.core

import android.content.pm.PackageInfo
import android.os.RemoteException

class ServiceCallTask(
    @JvmField val holder: ServiceConnector6,
    @JvmField val callback: RecordInfo
) : Runnable {

    // Hands the callback to the connected service, or logs when there is no service.
    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
            3173 -> {
                val s = holder.service
                // With no bound service nothing is sent and onStopTask is not called; only an
                // error line is logged.
                if (s == null) {
                    val msg = (holder.dispatch(284297) as LoggerHolder).errorLogger
                    msg.dispatch(249406,
                        StringDecoder.decode("",
                            KeyBlender.blend(DispatchSeed.value(), 792).toShort(),
                            KeyMixer.mix(DispatchSeed.value(), 20114).toShort()))
                } else {
                    try {
                        s.dispatch(275489, callback)
                        // Runs only after the remote call returns normally, since a
                        // RemoteException jumps to the catch and skips it.
                        ServiceConnector6.onStopTask(holder)
                    } catch (e: RemoteException) {
                        // The exception is passed to the logger along with the message, and the
                        // task is not stopped.
                        val llValue = (holder.dispatch(119306) as LoggerHolder).errorLogger
                        val firstKey = KeyCombiner.combine(KeySeed.value(), 8427).toShort()
                        val seed = KeySeed.value()
                        llValue.dispatch(253244,
                            StringDecoder.decode("",
                                firstKey, ((seed or 0x2cb7) and (seed.inv() or 11447.inv())).toShort()), e)
                    }
                }
                return null
            }
            else -> return null
        }
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = dispatchImpl(id, *args)

    override fun run() {
        // Only the branch that this fixed id selects under the current seed runs; any other
        // remainder does nothing.
        dispatchImpl(383036)
    }

    companion object {
        /**
         * Selects the operation by the id modulo a runtime seed: a signature check of a package,
         * or parsing a decimal string into an unsigned int.
         */
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            val result: Any?
            when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val info = args[0] as PackageInfo?
                    val strictAllKeys = args[1] as Boolean
                    // False for a null package or null signatures. Otherwise it is true only when
                    // resolveSignature finds an entry, checked against all descriptors when
                    // strictAllKeys is set or against just the first one otherwise.
                    result = info != null && info.signatures != null &&
                            if (strictAllKeys) SignatureChecker.resolveSignature(76744, info, Descriptors.DESCRIPTORS) as SignatureEntry? != null
                            else SignatureChecker.resolveSignature(76744, info, arrayOf(Descriptors.DESCRIPTORS[0])) as SignatureEntry? != null
                }
                3 -> {
                    val text = args[0] as String
                    val parsed = ClarityAccountConfig.routeStatic(314636, text, 10) as UnsignedIntBox?
                    if (parsed == null) {
                        // An unparsable string is first reported through ErrorWrapper.route and
                        // then ends in NullPointerException rather than a null result.
                        ErrorWrapper.route(211055, text)
                        throw NullPointerException()
                    }
                    result = parsed.value
                }
                else -> return null
            }
            return result
        }
    }
}
