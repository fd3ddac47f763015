/*
 * Connects an account accessor and its listener set to a client callback, and reports connection
 * outcomes to the manager's pending request for this client's key. Every entry point is an integer
 * dispatch reduced modulo a value mixed from KeyState.key(), so callers pick a case by code rather
 * than by method. Case 462 stores the accessor and listeners as shared state. Static case 2
 * forwards them only while the connected flag is true, so that flag must be set before a flush
 * does anything. Outcomes are either applied to the pending request directly or posted to the
 * manager's handler.
 */
package app.core

import androidx.annotation.WorkerThread
import com.google.android.gms.common.internal.IAccountAccessor

@Kept
class AccountServiceClient @Kept constructor(
    @JvmField val host: ApiManager,
    @JvmField val callbacks: ClientCallback,
    @field:Kept @JvmField val apiKey: Key
) : WorkerDispatcher,
    ClientConnectionTarget {
    /**
     * Set together with listeners by case 462, and only when both are non-null. Static case 2
     * skips forwarding while this is null.
     */
    @JvmField
    var accountAccessor: IAccountAccessor? = null

    @field:Kept
    @JvmField
    var listeners: Set<ClientListener>? = null

    /**
     * Gates static case 2: while false, the stored accessor and listeners are not passed to
     * callbacks. No code in this class sets it to true.
     */
    @JvmField
    var connected = false

    override fun dispatch(i: Int, vararg x: Any?): Any? {
        // Because of the modulus, the code passed in and the case label it reaches differ, so
        // callers must send codes that reduce to these labels.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            462 -> {
                // If the accessor or the listener set is null, a ConnectionOutcome(4) is
                // dispatched back through this object and the method returns before any stored
                // state changes.
                val iAccountAccessor = x[0] as IAccountAccessor?
                val scopes = x[1] as Set<ClientListener>?
                if (iAccountAccessor == null || scopes == null) {
                    // The warning text is built but never logged.
                    Exception()
                    LogText.decode("", (NoiseSource.value() xor -19950).toShort())
                    val s1 = (NoiseSource.value() xor -6617).toShort()
                    val s2 = (NoiseSource.value() xor -13894).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val mapper = CharMapper.forCode(code)
                        codes[count] = mapper.fromValue(mapper.toValue(code) - (s1 + count) - s2)
                        count = AddOps.sum(count, 1)
                    }
                    String(codes, 0, count)
                    dispatch(54790, ConnectionOutcome(4))
                    return null
                }
                // Both fields are stored before flushing, so the forwarder reads the new pair.
                accountAccessor = iAccountAccessor
                listeners = scopes
                flushAccount(this)
            }

            1072 -> {
                // Looks up the pending request registered under this client's key; the non-null
                // assertion throws if none is registered.
                val result = x[0] as ConnectionOutcome
                val info = host.pendingRequests[apiKey]
                ThreadChecks.run(349171, info!!.owner.handler)
                info.client.dispatch(
                    366716
                )
                // The outcome reaches the pending request only after its client has been
                // dispatched.
                info.dispatch(
                    51354,
                    result
                )
            }

            266 -> {
                val result = x[0] as ConnectionOutcome
                // Handled on the manager's handler thread.
                host.handler.post(TouchDispatchTask(this, result))
            }

        }
        return null
    }

    companion object {
        @JvmStatic
        @Kept
        @WorkerThread
        fun flushAccount(l: AccountServiceClient) {
            dispatchStatic(207200, l)
        }

        @JvmStatic
        fun dispatchStatic(i: Int, vararg x: Any?): Any? {
            var x2: List<*>? = null
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val a =
                        x[0] as DoubleArray
                    // An empty array returns the shared empty list without converting.
                    if (a.isEmpty()) {
                        x2 = EmptyListHolder.list
                    } else {
                        x2 = DoubleArrays.convert(
                            122789,
                            a
                        ) as List<*>
                        ListUtils.checkList(x2)
                    }
                }

                2 -> {
                    val `object` = x[0] as AccountServiceClient

                    // Only sends the accessor and scopes once connected.
                    if (`object`.connected) {
                        val accountAccessor = `object`.accountAccessor
                        if (accountAccessor != null) {
                            // Only the accessor is null-checked here; listeners are forwarded as
                            // stored, even if null.
                            `object`.callbacks.dispatch(
                                203277,
                                accountAccessor,
                                `object`.listeners
                            )
                        }
                    }
                }

                else -> return null
            }
            return x2
        }
    }
}
