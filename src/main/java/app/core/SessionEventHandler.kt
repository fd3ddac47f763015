/*
 * Receives connection callbacks for a ConnectionManager2 through invoke, keyed by reduced opcode.
 * Case 836 submits a ConnectionTask to the session client, taking session.lock only when
 * clientSettings.visible is set. Case 1473 uses a ResolvableStatus under the lock to choose
 * between signing in and recording a failure. Case 3686 reads an Int and does nothing more. Every
 * path returns null.
 */
package app.core

import android.os.Bundle

class SessionEventHandler private constructor(
    @JvmField val session: ConnectionManager2
) : ConnectionCallbacks, Dispatcher4 {
    override fun invoke(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x4f9f5f50 xor DispatchKey.value())) {
            836 -> {
                val hint = args[0] as Bundle?
                if (session.clientSettings.visible) {
                    session.lock.lock()
                    try {
                        // Under the lock, a null client ends the call with no task submitted.
                        if (session.client == null) {
                            return null
                        }
                        session.client!!.dispatch(181961, ConnectionTask(session))
                    } finally {
                        session.lock.unlock()
                    }
                } else {
                    session.client!!.dispatch(63014, ConnectionTask(session))
                }
            }
            1473 -> {
                val status1 = args[0] as ResolvableStatus
                session.lock.lock()
                try {
                    // When needsResolution holds, sign-in and then the connected notice run within
                    // one lock hold.
                    if (ConnectionManager2.needsResolution(session, status1)) {
                        ConnectionManager2.performSignIn(session)
                        ConnectionManager2.notifyConnected(session)
                    } else {
                        ConnectionManager2.setFailure(session, status1)
                    }
                } finally {
                    session.lock.unlock()
                }
            }
            3686 -> {
                args[0] as Int
            }
            else -> return null
        }
        return null
    }

    companion object {
        @JvmStatic
        fun collectSamples(h: DoubleArray, k: Dispatchable16<*, *>): List<Double> {
            return h.let { DoubleArrayOps.dispatch(88253, it, PredicateAdapter(k)) as List<Double> }
        }
    }
}
