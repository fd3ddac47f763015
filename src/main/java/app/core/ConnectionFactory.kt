/*
 * Builds an AuthServiceClient from a positional argument array when the key selects branch 1, and
 * yields null for any other branch. The branch is the key modulo a divisor mixed from
 * DispatchKey.current(). dispatch is the override through which DispatchBase25 callers reach this.
 */
package app.core

import android.content.Context
import android.os.Looper

@Keep2
class ConnectionFactory : DispatchBase25<AuthServiceClient, Checker>() {

    override fun dispatch(k: Int, vararg a: Any?): Any? = createConnection(k, *a)

    private fun createConnection(k: Int, vararg a: Any?): Any? = when (k % (0x4f9f5f50 xor DispatchKey.current())) {
        // Argument positions are fixed: context, looper and settings at 0 to 2, callbacks at 4 and
        // the failure listener at 5. A value of the wrong type throws ClassCastException.
        1 -> AuthServiceClient(
            a[0] as Context,
            a[1] as Looper,
            a[2] as ClientSettings,
            a[4] as ConnectionCallbacks,
            a[5] as ConnectionFailureListener
        )
        else -> null
    }

    companion object {
        @JvmStatic
        fun decodeArgs(k: Int, vararg a: Any?): Any? = when (k % (0x4f9f5f50 xor DispatchKey.current())) {
            5 -> {
                val mh = a[0] as MessageListener?
                val cls = a[1] as String
                val mt = a[2] as String
                null
            }
            else -> null
        }
    }
}
