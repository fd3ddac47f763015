/*
 * Takes client requests as Android Messages, turns each recognized what code into a task object
 * and passes it to stub.host.handler.dispatch. Replies go back through ClientCallbacks built on
 * msg.replyTo. Sending and handling happen on different threads. sendMessageAtTime runs on the
 * sender's thread, writes the Binder calling uid and pid into the message bundle, then queues the
 * message. handleMessage normally runs on this handler's looper thread and reads the request
 * fields from that bundle under keys rebuilt from SeedState, NoiseState, SaltState and KeyState.
 */
package app.core

import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.TextUtils

/**
 * The no-argument Handler constructor binds to the Looper of the thread that constructs it, so an
 * instance must be created on a thread with a prepared Looper, and handleMessage runs on that
 * thread.
 */
@KeepMarker4
class IpcHandler(@JvmField val service: ServiceHost) : Handler() {

    /**
     * Request branches reach the host only through stub.host, and every task is given stub as its
     * first argument.
     */
    @JvmField
    val stub = MediaServiceBridge(service)

    /**
     * The case is the remainder of code modulo a divisor derived from KeyState.key(). Remainder 1
     * runs or posts a Runnable, 4 handles a Message on the caller's thread, and 5 queues a Message
     * at an uptime and returns the Boolean result. Every other remainder returns null.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val runnable = args[0] as Runnable
                // Runs at once when already on this handler's thread, otherwise posts it
                if (Thread.currentThread() === looper.thread) {
                    runnable.run()
                } else {
                    post(runnable)
                }
            }
            // This path calls handleMessage directly and skips sendMessageAtTime, so no uid or pid
            // entries are added to the bundle first.
            4 -> handleMessage(args[0] as Message)
            5 -> return sendMessageAtTime(args[0] as Message, args[1] as Long)
        }
        return null
    }

    /**
     * All bundle keys are computed before the switch, including keys a given branch never reads.
     * Each branch then wraps msg.replyTo in ClientCallbacks and passes a task to
     * stub.host.handler.dispatch instead of doing the work here.
     */
    override fun handleMessage(msg: Message) {
        val data = msg.data
        // Key strings are rebuilt one code point at a time. CharShift.of picks a range for the
        // code point and toOffset gives its position in that range. That position is shifted by a
        // key and the index n, and fromOffset maps the result back into the same range.
        val binderKey = run {
            val seed = SeedState.seed()
            // Since 30085 equals 0x7585, this expression is seed xor 0x7585, and toShort().toInt()
            // keeps the low 16 bits, sign-extended.
            val key = ((30085.inv() and seed) or (seed.inv() and 0x7585)).toShort().toInt()
            // The array is sized by the source's char count, and code points never outnumber
            // chars, so out[n] stays in bounds and String(out, 0, n) takes only the filled part.
            val out = IntArray("".length)
            val cursor = CodePointCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val shift = CharShift.of(cp)
                val offset = shift.toOffset(cp)
                var sum = key
                var carry = key
                // Each of these loops adds by xor plus a shifted carry until the carry is zero, so
                // together they give 3 * key. For 5 + 3 the (sum, carry) pairs run (6, 2), (4, 4),
                // (0, 8), (8, 0), ending at 8. Carries past bit 31 are shifted out, so the result
                // wraps like ordinary Int addition.
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                var carry2 = key
                while (carry2 != 0) {
                    val partial = sum xor carry2
                    carry2 = (sum and carry2) shl 1
                    sum = partial
                }
                // The new position is the original offset minus 3 * key and minus the index n.
                out[n] = shift.fromOffset(offset - (sum + n))
                n = IntSum.sum(n, 1)
            }
            String(out, 0, n)
        }
        val secondIntKey = run {
            val noise = NoiseState.noise()
            // The inverse of -10278 is 10277, which is 0x2825, so this key is the bitwise
            // complement of noise xor 0x2825, then cut to 16 bits.
            val key = (((-10278).inv() and noise) or (noise.inv() and 0x2825.inv())).toShort().toInt()
            val key2 = BitMix.mix(NoiseState.noise(), -2923).toShort().toInt()
            val out = IntArray("".length)
            val cursor = CodePointCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val shift = CharShift.of(cp)
                // (key and n) + (key or n) is another form of key + n; that value and the offset
                // go through IntSum.sum before key2 is subtracted.
                out[n] = shift.fromOffset(IntSum.sum((key and n) + (key or n), shift.toOffset(cp)) - key2)
                n++
            }
            String(out, 0, n)
        }
        val firstIntKey = run {
            val seed = SeedState.seed()
            // 26299 is 0x66bb, and (a or b) and (not a or not b) is a xor b, so this key is seed
            // xor 0x66bb cut to 16 bits.
            val key = ((seed or 0x66bb) and (seed.inv() or 26299.inv())).toShort().toInt()
            val out = IntArray("".length)
            val cursor = CodePointCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val shift = CharShift.of(cp)
                var offset = shift.toOffset(cp)
                // (key and key) + (key or key) is key + key, and the loop below adds offset into
                // sum with the same xor-and-carry steps.
                var sum = IntCombine.combine(IntSum.sum((key and key) + (key or key), key), n)
                while (offset != 0) {
                    val partial = sum xor offset
                    offset = (sum and offset) shl 1
                    sum = partial
                }
                out[n] = shift.fromOffset(sum)
                n = IntSum.sum(n, 1)
            }
            String(out, 0, n)
        }
        val state = KeyState.key()
        // 17527 is 0x4477, so the key given to ShiftDecoder is state xor 0x4477 cut to 16 bits;
        // parcelKey below is shared by the item, search and custom action branches.
        val clientStringKey = ShiftDecoder.decode("", ((17527.inv() and state) or (state.inv() and 0x4477)).toShort())
        val extrasKey = MaskDecoder.decode("", (SaltState.salt() xor 0x222b).toShort())
        val parcelKey = RollDecoder.decode("", BitFlip.flip(SaltState.salt(), 21350).toShort())
        val targetStringKey = run {
            val key = BitFlip.flip(SeedState.seed(), 20985).toShort().toInt()
            val out = IntArray("".length)
            val cursor = CodePointCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val shift = CharShift.of(cp)
                val offset = shift.toOffset(cp)
                val mixed = IntCombine.combine(key, n)
                // (mixed and offset) + (mixed or offset) is mixed + offset, so each position is
                // advanced by mixed.
                out[n] = shift.fromOffset((mixed and offset) + (mixed or offset))
                n = IntCombine.combine(n, 1)
            }
            String(out, 0, n)
        }
        when (msg.what) {
            MSG_CONNECT -> {
                val extras = data.getBundle(extrasKey)
                // getBundle returns null when the key is absent, so sanitize can receive null
                // here; the same pattern repeats in every branch that reads extras.
                BundleSanitizer.sanitize(extras)
                val name = data.getString(clientStringKey)
                // getInt returns 0 for a missing key, so absent numbers arrive as 0 instead of
                // failing.
                val firstArg = data.getInt(firstIntKey)
                val secondArg = data.getInt(secondIntKey)
                val replyTo = msg.replyTo
                val callbacks = ClientCallbacks(replyTo)
                // The connect task is dispatched only when stub.host.dispatch(53725, name,
                // secondArg) yields true. Otherwise the IllegalArgumentException below, carrying
                // secondArg and the name, propagates out of handleMessage on the looper thread.
                if (stub.host.dispatch(53725, name, secondArg) as Boolean) {
                    stub.host.handler.dispatch(199525, ConnectTask(stub, callbacks, name, firstArg, secondArg, extras))
                } else {
                    val builder = StringBuilder()
                    val prefix = run {
                        val current = KeyState.key()
                        val key = ((current or 0x2aa9) and (current.inv() or 10921.inv())).toShort().toInt()
                        val out = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var n = 0
                        while (cursor.hasNext()) {
                            val cp = cursor.next()
                            val shift = CharShift.of(cp)
                            val offset = shift.toOffset(cp)
                            out[n] = shift.fromOffset(IntCombine.combine(IntSum.sum(key, n), offset))
                            var step = 1
                            // This loop adds 1 to n: for n = 3 it passes through (2, carry 2) and
                            // (0, carry 4) and ends at 4.
                            while (step != 0) {
                                val partial = n xor step
                                step = (n and step) shl 1
                                n = partial
                            }
                        }
                        String(out, 0, n)
                    }
                    val partialMessage = builder.append(prefix).append(secondArg)
                    val suffix = run {
                        val seed = SeedState.seed()
                        // 3657 is 0xe49 and 3919 is 0xf4f, so the two keys are seed xor 0xe49 and
                        // seed2 xor 0xf4f, each cut to 16 bits; each position is then lowered by
                        // key plus the index, then by key2.
                        val key = ((seed or 0xe49) and (seed.inv() or 3657.inv())).toShort().toInt()
                        val seed2 = SeedState.seed()
                        val key2 = ((seed2 or 0xf4f) and (seed2.inv() or 3919.inv())).toShort().toInt()
                        val out = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var n = 0
                        while (cursor.hasNext()) {
                            val cp = cursor.next()
                            val shift = CharShift.of(cp)
                            out[n] = shift.fromOffset(shift.toOffset(cp) - (key + n) - key2)
                            n = IntCombine.combine(n, 1)
                        }
                        String(out, 0, n)
                    }
                    val message = partialMessage.append(suffix).append(name).toString()
                    throw IllegalArgumentException(message)
                }
            }
            MSG_DISCONNECT -> {
                // Disconnect reads nothing from the bundle; only msg.replyTo, wrapped in
                // ClientCallbacks, goes to the task along with stub.
                val replyTo = msg.replyTo
                val callbacks = ClientCallbacks(replyTo)
                stub.host.handler.dispatch(122785, DisconnectTask(stub, callbacks))
            }
            MSG_ADD_SUBSCRIPTIONS -> {
                val noise = NoiseState.noise()
                val extras = data.getBundle(RollDecoder.decode("",
                    ((noise or 0xffff92b3.toInt()) and (noise.inv() or (-27981).inv())).toShort()))
                BundleSanitizer.sanitize(extras)
                val target = data.getString(targetStringKey)
                // The binder is read through BundleUtil with binderKey and cast to IBinder?, so a
                // missing entry gives null. Target may also be null, and both are passed to the
                // task as read.
                val binder = BundleUtil.compareBundles(337659, data, binderKey) as IBinder?
                val replyTo = msg.replyTo
                val callbacks = ClientCallbacks(replyTo)
                stub.host.handler.dispatch(130459, AddSubscriptionTask(stub, callbacks, target, binder, extras))
            }
            MSG_REMOVE_SUBSCRIPTIONS -> {
                val target = data.getString(targetStringKey)
                val binder = BundleUtil.compareBundles(337659, data, binderKey) as IBinder?
                val replyTo = msg.replyTo
                val callbacks = ClientCallbacks(replyTo)
                stub.host.handler.dispatch(30697, RemoveSubscriptionTask(stub, callbacks, target, binder))
            }
            MSG_GET_MEDIA_ITEM -> {
                val target = data.getString(targetStringKey)
                // getParcelable finds ResultParcel through the bundle's class loader, which
                // sendMessageAtTime sets before the message is queued.
                val parcel = data.getParcelable<ResultParcel>(parcelKey)
                val replyTo = msg.replyTo
                val callbacks = ClientCallbacks(replyTo)
                // Here, as in the search and custom action branches, a null or empty string or a
                // missing parcel means no task is dispatched and nothing is sent back through
                // callbacks.
                if (!TextUtils.isEmpty(target) && parcel != null) {
                    stub.host.handler.dispatch(360679, LoadItemTask(stub, callbacks, target, parcel))
                }
            }
            MSG_REGISTER_CALLBACK -> {
                // Reads the same four fields as MSG_CONNECT but dispatches without the 53725 host
                // call, so no exception is raised for any name.
                val extras = data.getBundle(extrasKey)
                BundleSanitizer.sanitize(extras)
                val replyTo = msg.replyTo
                val callbacks = ClientCallbacks(replyTo)
                val name = data.getString(clientStringKey)
                val firstArg = data.getInt(firstIntKey)
                val secondArg = data.getInt(secondIntKey)
                stub.host.handler.dispatch(153481, RegisterCallbackTask(stub, callbacks, name, firstArg, secondArg, extras))
            }
            MSG_UNREGISTER_CALLBACK -> {
                val replyTo = msg.replyTo
                val callbacks = ClientCallbacks(replyTo)
                stub.host.handler.dispatch(195688, UnregisterCallbackTask(stub, callbacks))
            }
            MSG_SEARCH -> {
                val current = KeyState.key()
                val extras = data.getBundle(ShiftDecoder.decode("",
                    ((24731.inv() and current) or (current.inv() and 0x609b)).toShort()))
                BundleSanitizer.sanitize(extras)
                val queryKey = run {
                    val key = BitToggle.toggle(KeyState.key(), 2124).toShort().toInt()
                    val out = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val cp = cursor.next()
                        val shift = CharShift.of(cp)
                        out[n] = shift.fromOffset(shift.toOffset(cp) - IntCombine.combine(IntAdd.add(key, key), n))
                        n = (n and 1) + (n or 1)
                    }
                    String(out, 0, n)
                }
                val query = data.getString(queryKey)
                val parcel = data.getParcelable<ResultParcel>(parcelKey)
                val replyTo = msg.replyTo
                val callbacks = ClientCallbacks(replyTo)
                if (!TextUtils.isEmpty(query) && parcel != null) {
                    stub.host.handler.dispatch(245569, SearchTask(stub, callbacks, query, extras, parcel))
                }
            }
            MSG_CUSTOM_ACTION -> {
                val actionExtrasKey = run {
                    val key = BitToggle.toggle(NoiseState.noise(), -28357).toShort().toInt()
                    val noise = NoiseState.noise()
                    // -23523 and 0xffffa41d are the same Int, so key2 is noise xor 0xffffa41d
                    // reduced to its low 16 bits.
                    val key2 = ((noise or 0xffffa41d.toInt()) and (noise.inv() or (-23523).inv())).toShort().toInt()
                    val out = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val cp = cursor.next()
                        val shift = CharShift.of(cp)
                        val offset = shift.toOffset(cp)
                        out[n] = shift.fromOffset(IntAdd.add(IntCombine.combine(key, n), offset) - key2)
                        n = IntSum.sum(n, 1)
                    }
                    String(out, 0, n)
                }
                val extras = data.getBundle(actionExtrasKey)
                BundleSanitizer.sanitize(extras)
                val current = KeyState.key()
                val action = data.getString(OffsetDecoder.decode("",
                    ((current or 0x4441) and (current.inv() or 17473.inv())).toShort()))
                val parcel = data.getParcelable<ResultParcel>(parcelKey)
                val replyTo = msg.replyTo
                val callbacks = ClientCallbacks(replyTo)
                if (!TextUtils.isEmpty(action) && parcel != null) {
                    stub.host.handler.dispatch(203362, CustomActionTask(stub, callbacks, action, extras, parcel))
                }
            }
            else -> {
                // An unrecognized what dispatches no task and sends no reply; this branch only
                // builds text from the message, the number 2 and msg.arg1.
                val builder = StringBuilder()
                val seed = SeedState.seed()
                val withMessage = builder.append(PairDecoder.decode("",
                    ((seed or 0x7b7e) and (seed.inv() or 31614.inv())).toShort(),
                    BitToggle.toggle(SeedState.seed(), 27017).toShort()))
                    .append(msg)
                val middle = run {
                    val current = KeyState.key()
                    val key = ((32039.inv() and current) or (current.inv() and 0x7d27)).toShort().toInt()
                    val key2 = BitToggle.toggle(KeyState.key(), 22598).toShort().toInt()
                    val out = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val cp = cursor.next()
                        val shift = CharShift.of(cp)
                        val offset = shift.toOffset(cp)
                        out[n] = shift.fromOffset(IntSum.sum(IntAdd.add(key, n) + offset, key2))
                        n++
                    }
                    String(out, 0, n)
                }
                val withVersion = withMessage.append(middle).append(2)
                val tail = run {
                    val key = BitFlip.flip(SeedState.seed(), 17174).toShort().toInt()
                    val seed2 = SeedState.seed()
                    val key2 = ((31965.inv() and seed2) or (seed2.inv() and 0x7cdd)).toShort().toInt()
                    val out = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val cp = cursor.next()
                        val shift = CharShift.of(cp)
                        out[n] = shift.fromOffset(IntAdd.add(shift.toOffset(cp) - IntCombine.combine(key, n), key2))
                        var step = 1
                        while (step != 0) {
                            val partial = n xor step
                            step = (n and step) shl 1
                            n = partial
                        }
                    }
                    String(out, 0, n)
                }
                withVersion.append(tail).append(msg.arg1).toString()
                run {
                    val key = BitToggle.toggle(SaltState.salt(), 3779).toShort().toInt()
                    val out = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val cp = cursor.next()
                        val shift = CharShift.of(cp)
                        val offset = shift.toOffset(cp)
                        val doubled = IntCombine.combine(key, key)
                        // (doubled and key) + (doubled or key) is doubled + key, so each position
                        // is lowered by doubled, key and the index.
                        out[n] = shift.fromOffset(offset - ((doubled and key) + (doubled or key) + n))
                        var step = 1
                        while (step != 0) {
                            val partial = n xor step
                            step = (n and step) shl 1
                            n = partial
                        }
                    }
                    String(out, 0, n)
                }
            }
        }
    }

    /**
     * Handler's usual send and post calls end here, so this runs on the sending thread before the
     * message is queued. Inside an incoming binder call, Binder.getCallingUid and getCallingPid
     * report the remote caller there, which handleMessage on the looper thread could not recover.
     */
    override fun sendMessageAtTime(msg: Message, uptimeMillis: Long): Boolean {
        // msg.data creates an empty Bundle when the message has none, so the puts below have a
        // target.
        val data = msg.data
        // The class loader is set before anything is read or written, so later getParcelable calls
        // can resolve the app's own Parcelable classes.
        data.classLoader = BundleExtras::class.java.classLoader
        val callingUid = Binder.getCallingUid()
        val uidKey = run {
            val key = (SeedState.seed() xor 0x5b13).toShort().toInt()
            val key2 = BitToggle.toggle(SeedState.seed(), 18165).toShort().toInt()
            val out = IntArray("".length)
            val cursor = CodePointCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val shift = CharShift.of(cp)
                var offset = shift.toOffset(cp)
                // The loop adds offset to key + n by xor and carry, and (sum and key2) + (sum or
                // key2) then adds key2, so each position becomes offset + key + n + key2.
                var sum = key + n
                while (offset != 0) {
                    val partial = sum xor offset
                    offset = (sum and offset) shl 1
                    sum = partial
                }
                out[n] = shift.fromOffset((sum and key2) + (sum or key2))
                n = (n and 1) + (n or 1)
            }
            String(out, 0, n)
        }
        // Overwrites any value the client put under the same key, so the stored uid is the one
        // Binder reports.
        data.putInt(uidKey, callingUid)
        val callingPid = Binder.getCallingPid()
        val pidKey = run {
            val salt = SaltState.salt()
            // 5563 is 0x15bb, so key is salt xor 0x15bb cut to 16 bits.
            val key = ((salt or 0x15bb) and (salt.inv() or 5563.inv())).toShort().toInt()
            val key2 = BitMix.mix(SaltState.salt(), 10205).toShort().toInt()
            val out = IntArray("".length)
            val cursor = CodePointCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val shift = CharShift.of(cp)
                out[n] = shift.fromOffset(IntCombine.combine(shift.toOffset(cp) - IntCombine.combine(key, n), key2))
                n = IntSum.sum(n, 1)
            }
            String(out, 0, n)
        }
        data.putInt(pidKey, callingPid)

        return super.sendMessageAtTime(msg, uptimeMillis)
    }

    companion object {
        private const val MSG_CONNECT = 1
        private const val MSG_DISCONNECT = 2
        private const val MSG_ADD_SUBSCRIPTIONS = 3
        private const val MSG_REMOVE_SUBSCRIPTIONS = 4
        private const val MSG_GET_MEDIA_ITEM = 5
        private const val MSG_REGISTER_CALLBACK = 6
        private const val MSG_UNREGISTER_CALLBACK = 7
        private const val MSG_SEARCH = 8
        private const val MSG_CUSTOM_ACTION = 9

        @JvmStatic
        fun mergeToSet(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val items = args[0] as Array<*>
                    val extra = args[1] as Iterable<*>
                    val set = ArrayConversions.convert(57557, *arrayOf<Any?>(items)) as Set<*>
                    ListUtils.dispatch(57559, set, extra) as Boolean
                    return set
                }
            }
            return null
        }
    }
}
