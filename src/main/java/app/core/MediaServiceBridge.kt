/*
 * Each public method bundles its arguments with this bridge and the caller into a task object and
 * posts it through the connection's handler under its own code, so the work runs on that handler
 * rather than on the calling thread. Connect, register-extra and request-service drop the call
 * silently when the package name is null or empty or the receiver wrapper is null.
 * dispatchPerDeath first asks the connection to check the caller against the uid, and when that
 * check returns false it throws IllegalArgumentException built from decoded text, the uid and the
 * caller.
 */
package app.core

import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils

@Keep2
open class MediaServiceBridge(@JvmField val connection: ServiceHost) {
    fun dispatchSubscribe(pkg: String?, token: IBinder?, extras: Bundle?, caller: RemoteInterface2) {
        connection.handler.call(164992, SubscriptionTask(this, caller, pkg, token, extras))
    }

    fun dispatchConnect(pkg: String?, token: Bundle?, callbacks: ResultReceiverWrapper?, caller: RemoteInterface2) {
        // A null or empty package, or null callbacks, posts nothing and raises no error; the same
        // guard appears in the register-extra and request-service methods.
        if (!TextUtils.isEmpty(pkg) && callbacks != null) {
            connection.handler.call(11512, BinderConnectTask(this, caller, pkg, token, callbacks))
        }
    }

    fun dispatchDisconnect(caller: RemoteInterface2) {
        connection.handler.call(230221, BinderUnlinkTask(this, caller))
    }

    fun dispatchRegisterExtra(pkg: String?, token: Bundle?, callbacks: ResultReceiverWrapper?, caller: RemoteInterface2) {
        if (!TextUtils.isEmpty(pkg) && callbacks != null) {
            connection.handler.call(260917, ConnectRunnable(this, caller, pkg, token, callbacks))
        }
    }

    fun dispatchRequestService(pkg: String?, uid: ResultReceiverWrapper?, caller: RemoteInterface2) {
        if (!TextUtils.isEmpty(pkg) && uid != null) {
            connection.handler.call(161155, ServiceBinding4(this, caller, pkg, uid))
        }
    }

    fun dispatchBind(key: String, uid: IBinder?, pid: RemoteInterface2) {
        connection.handler.call(299287, BinderRegistration(this, pid, key, uid))
    }

    fun dispatchDeath(userId: RemoteInterface2) {
        connection.handler.call(353005, DeathRecipient(this, userId))
    }

    fun finalizePending(callback: RemoteInterface2, surrogate: String, token: Int, uri: Int, pid: Bundle?) {
        connection.handler.call(241732, DeathWatcher(this, callback, surrogate, token, uri, pid))
    }

    fun dispatchPerDeath(caller: String, token: Int, uid: Int, pid: Bundle?, css: RemoteInterface2) {
        // The check receives the caller name and uid; only a true result leads to the handler post
        // below.
        if (!(connection.call(372196, caller, uid) as Boolean)) {
            val seedA = ClockSeed.value()
            val seedB = ClockSeed.value()
            // Both shorts are computed from fresh clock seeds combined with fixed bit masks and
            // passed to the decoder with the text.
            val prefix = TextCipher.decode(
                "",
                (32747.inv() and seedA or (seedA.inv() and 0x7feb)).toShort(),
                (27475.inv() and seedB or (seedB.inv() and 0x6b53)).toShort()
            )
            // Decodes the message part that follows the id
            val key = KeyMix.mix(ClockSeed.value(), 5154).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            // Both inner loops are ripple-carry addition: xor gives the sum bits and the shifted
            // and gives the carry, looping until no carry remains, e.g. 5+3 passes through (6,2),
            // (4,4), (0,8) and ends at 8. The first loop adds key to the MixAdd result, the second
            // adds the code point's value to a total that also includes count, so the offset
            // changes with each position.
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                var value = codec.readValue(codePoint)
                var sum = MixAdd.add(key, key)
                var carry = key
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                var total = AddOps.add(sum, count)
                while (value != 0) {
                    val next = total xor value
                    value = (total and value) shl 1
                    total = next
                }
                // count is both the write index into codePoints and the position term, and it
                // grows by one per code point read.
                codePoints[count] = codec.writeValue(total)
                count = AddOps.add(count, 1)
            }
            // The message order is prefix, uid, decoded part, then caller.
            val message = StringBuilder().append(prefix).append(uid)
                .append(String(codePoints, 0, count)).append(caller).toString()
            throw IllegalArgumentException(message)
        } else {
            // On a passing check the death-link task carries the callback, caller, token, uid and
            // extras.
            connection.handler.call(368353, DeathLinkTask(this, css, caller, token, uid, pid))
        }
    }

    companion object {
        @JvmStatic
        fun LongArray.toLazyIterable(): LazyIterable<Long> = LazyIterable(LongArrayModel(this))
    }
}
