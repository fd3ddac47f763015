/*
 * Connects a Messenger-based binding to a BridgeHost. The instance cases create a Messenger over
 * the host's handler and return its binder for a matching intent action. They post notifier and
 * selection objects to that handler, and match registered callbacks by comparing bundles. They
 * also read the host's record for extras or identity and throw when it is absent. The messenger
 * field is the shared state, so the binder case needs the Messenger-creating case to have run
 * first. The companion holds a drop-while filter over bytes and a minimum-by search over a
 * sequence.
 */
package app.core

import android.content.Intent
import android.os.Bundle
import android.os.Messenger

open class MessengerBridge(val host: BridgeHost) : Lifecycle2 {

    /**
     * Stays null until the Messenger-creating case runs. The binder case uses !! and throws
     * NullPointerException before then.
     */
    var messenger: Messenger? = null

    override fun onCreate(): Unit = handle(171564).let {}

    override fun dispatch(key: Int, vararg extras: Any?): Any? = handle(key, *extras)

    // The operation is picked by the key modulo a runtime seed.
    private fun handle(key: Int, vararg extras: Any?): Any? = when (key % (0x4f9f5f50 xor DispatchKey.seed())) {
        1 -> {
            val connection = extras[0] as ServiceRecord
            val action = extras[1] as String
            val args = extras[2] as Bundle
            // An action with no registered callbacks does nothing. Each entry's bundle is compared
            // with args, and every match is forwarded to the host with the action, connection,
            // entry bundle and args.
            connection.callbacks[action]?.forEach { entry ->
                if (BundleUtil.compareBundles(268593, args, entry.second) as Boolean) {
                    host.dispatch(46060, action, connection, entry.second, args)
                }
            }
            null
        }
        2736 -> {
            val handler = host.handler
            // Messages sent through this Messenger are delivered to the host's handler.
            messenger = Messenger(handler)
            null
        }
        370 -> {
            val record = host.record
            if (record != null) {
                // Returns a new Bundle copied from the record's extras, so callers do not hold the
                // record's own instance. Null extras yield null.
                record.extras?.let { Bundle(it) }
            } else {
                val seed = DispatchKey.seed()
                val offset = ((7034).inv() and seed or (seed.inv() and 0x1b7a)).toShort()
                val seed2 = DispatchKey.seed()
                val shift = ((16565).inv() and seed2 or (seed2.inv() and 0x40b5)).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasMore()) {
                    val code = reader.nextCode()
                    val codec = CharCodec.forCode(code)
                    codes[count] = codec.fromInt(IntCombiner.combine(offset + count, codec.toInt(code)) - shift)
                    count++
                }
                // Without a record this branch always throws. The message is built from the codes
                // filled above.
                throw IllegalStateException(String(codes, 0, count))
            }
        }
        526 -> {
            val record = host.record
                ?: throw IllegalStateException(
                    ErrorCipher.decode("", MaskMixer.apply(CipherKey.seed(), -28978).toShort()),
                )
            record.identity
        }
        867 -> {
            val host2 = extras[0] as String
            val dest = extras[1] as Bundle
            // Posting defers the notification to the handler's thread instead of running it on the
            // caller's.
            host.handler.post(CallbackNotifier2(this, host2, dest))
            null
        }
        910 -> {
            val feature = extras[0] as RemoteUser
            val eventId = extras[1] as String
            val data = extras[2] as Bundle
            host.handler.post(PendingSelection(this, feature, eventId, data))
            null
        }
        1085 -> {
            val action = (extras[0] as Intent).action
            if (ActionCipher.decode("", (CipherKey.seed() xor 0xffffe0ae.toInt()).toShort()) == action) {
                // Only an intent whose action equals the decoded value gets the binder. Any other
                // action gets null.
                messenger!!.binder
            } else null
        }
        1499 -> {
            val token = extras[0] as SessionToken
            host.handler.post(CallbackNotifier(this, token))
            null
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(key: Int, vararg extras: Any?): Any? = when (key % (0x4f9f5f50 xor DispatchKey.seed())) {
            3 -> {
                val bindings = extras[0] as ByteArray
                val check = extras[1] as Dispatchable16<*, *>
                val result = mutableListOf<Any?>()
                var flag = false
                // Drop-while: leading bytes for which check returns true are skipped, and from the
                // first false one on every byte is kept. With check x < 3, [1, 2, 5, 1] gives [5,
                // 1].
                for (b in bindings) {
                    if (flag) {
                        result.add(ByteBoxer2.box(b))
                    } else if (!(check.dispatch(292910, ByteBoxer2.box(b)) as Boolean)) {
                        result.add(ByteBoxer2.box(b))
                        flag = true
                    }
                }
                result
            }
            4 -> {
                val homepageProviders = extras[0] as ItemSequence<*>
                val extractor = extras[1] as Dispatchable16<*, *>
                val iterator = homepageProviders.iterator()
                if (!iterator.hasNext()) {
                    null
                } else {
                    var best = iterator.next()
                    // A single element is returned without calling the extractor.
                    if (iterator.hasNext()) {
                        // The first element and the rest are keyed through different operations.
                        @Suppress("UNCHECKED_CAST")
                        var bestKey = extractor.dispatch(246866, best) as Comparable<Any?>
                        do {
                            val next = iterator.next()
                            @Suppress("UNCHECKED_CAST")
                            val nextKey = extractor.dispatch(120245, next) as Comparable<Any?>
                            // Only a strictly smaller key replaces the best, so ties keep the
                            // earlier element. With keys 4, 2, 2 the second element is returned.
                            if (bestKey.compareTo(nextKey) > 0) {
                                best = next
                                bestKey = nextKey
                            }
                        } while (iterator.hasNext())
                    }
                    best
                }
            }
            else -> null
        }
    }
}
