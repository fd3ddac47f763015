/*
 * Keeps two listener registries, connection callbacks and failure listeners, behind one lock and
 * fans events out to them. A connected flag and an epoch counter gate every delivery loop:
 * disconnecting clears the flag and bumps the epoch, so a loop already running stops at its next
 * listener. Registering a callback while the client reports connected posts a what 1 message to
 * the handler, and the message case later hands the client's current Bundle to that callback if it
 * is still registered. Callbacks removed while a fan-out runs are collected in pendingCallbacks so
 * the loop can skip them. Every operation enters through the keyed dispatch, and the companion
 * adds two static helpers.
 */
package app.core

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.android.gms.common.util.VisibleForTesting
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.Inflater

/**
 * As the Handler.Callback of its own handler, it receives that handler's messages back in
 * handleMessage. The client is asked for isConnected and, through its own dispatch, for the Bundle
 * delivered to callbacks.
 */
@Keep2
class ConnectionEventDispatcher(looper: Looper, val client: ConnectionListener2) : Handler.Callback {

    /**
     * Messages with what 1 carry a single callback in obj. The fan-out cases call
     * removeMessages(1) first, which drops those queued single deliveries.
     */
    val handler: Handler = DispatchHandler2(looper, this)

    /**
     * Every read and write of this list happens under lock. The delivery loops iterate over a
     * copy, so a callback can register or unregister from inside a delivery without disturbing the
     * loop.
     */
    @Keep2
    val connectionCallbacks = arrayListOf<ConfigDispatchable>()
    /**
     * Guards the three lists and the dispatching flag. It is not taken for connected or epoch,
     * which change without waiting for a running loop.
     */
    val lock = Any()

    /**
     * While a dispatching loop runs, callbacks unregistered in case 12 are added here. The Bundle
     * loop skips them, and both fan-out loops clear the list when they finish. The Bundle case
     * requires it to be empty on entry.
     */
    @Keep2
    @VisibleForTesting
    val pendingCallbacks = arrayListOf<ConfigDispatchable>()

    /**
     * Volatile because the connect and disconnect cases write it without the lock, while a loop
     * holding the lock reads it before each listener.
     */
    @Volatile
    var connected = false

    /**
     * Each loop records the value at its start and breaks once it differs. This also ends a stale
     * loop after a quick reconnect. Example: a loop captures 3, a disconnect raises it to 4, and a
     * reconnect sets connected true again. The loop still sees 4 != 3 and stops.
     */
    val epoch = AtomicInteger(0)

    /**
     * Holds ConnectionCallbacks that receive ConnectionResult values in case 6. Case 11 adds a
     * listener only when it is absent, and case 13 removes it.
     */
    @Keep2
    val failureListeners = arrayListOf<ConnectionCallbacks>()

    /**
     * True only inside the fan-out loops of cases 8 and 9. Case 8 refuses to start while it is
     * set, so a callback that triggers another Bundle fan-out on the same thread fails the check
     * instead of nesting.
     */
    var dispatching = false

    /**
     * The result is cast to Boolean, so the selected case must produce one. The message case
     * returns true for what 1 and false for any other value.
     */
    override fun handleMessage(message: Message): Boolean {
        return dispatch(270754, message) as Boolean
    }

    /**
     * Public entry point; the selector and arguments pass through unchanged.
     */
    fun invoke(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }

    // Routes each operation by its selector code, reduced by a runtime key.
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        // The case labels below are remainders of this reduction. Any remainder without a case
        // returns null.
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            // Reads the volatile flag without taking the lock.
            1 -> connected
            // Disconnect. Bumping the epoch, and not only clearing the flag, is what stops a loop
            // that began before this call.
            2 -> {
                connected = false
                epoch.incrementAndGet()
                null
            }
            // Connect. It sets only the flag, and the epoch stays as it is, so a loop stopped by
            // an earlier disconnect stays stopped.
            3 -> {
                connected = true
                null
            }
            4 -> {
                // Membership test for a connection callback. The argument goes through the
                // non-null check before the lock is taken.
                val callback = os[0] as ConfigDispatchable
                AttrIds12.requireNonNull(38372, callback)
                synchronized(lock) { connectionCallbacks.contains(callback) }
            }
            5 -> {
                // Same membership test for the failure listener list.
                val listener = os[0] as ConnectionCallbacks
                AttrIds12.requireNonNull(38372, listener)
                synchronized(lock) { failureListeners.contains(listener) }
            }
            6 -> {
                // Delivers a ConnectionResult to each failure listener in registration order. It
                // stops early if the connection drops or the epoch changes partway through.
                val result = os[0] as ConnectionResult
                val base = BitFold.fold(RandomSource.nextInt(), 28768).toShort().toInt()
                val offset = (RandomSource.nextInt() xor 0x59a7).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodeReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val glyph = Glyph.of(codePoint)
                    codes[count] = glyph.encode(glyph.decode(codePoint) - (base + count) - offset)
                    count = (count and 1) + (count or 1)
                }
                Checks.checkLooperThread(130460, handler, String(codes, 0, count))
                // Drops queued what 1 single-callback messages before the full delivery.
                handler.removeMessages(1)
                synchronized(lock) {
                    // Iterating this copy avoids a ConcurrentModificationException when a listener
                    // unregisters itself. The lock is reentrant, so that same-thread call
                    // proceeds.
                    val callbacks = ArrayList(failureListeners)
                    val size = callbacks.size
                    val thisGeneration = epoch.get()
                    for (index in 0 until size) {
                        val listener = callbacks[index] as ConnectionCallbacks
                        if (!connected || epoch.get() != thisGeneration) break
                        // The recheck against the live list skips a listener that an earlier
                        // listener removed during this loop.
                        if (failureListeners.contains(listener)) listener.invoke(162627, result)
                    }
                }
                null
            }
            7 -> {
                synchronized(lock) {
                    // Fetches a Bundle from the client and re-enters dispatch with it while
                    // holding the lock. The nested synchronized block on the same thread proceeds
                    // because the lock is reentrant. A null or non-Bundle reply makes the cast
                    // throw.
                    dispatch(303131, client.dispatch(38348) as Bundle)
                }
                null
            }
            8 -> {
                // Bundle fan-out to connection callbacks. It requires that no loop is running and
                // that nothing is pending.
                val bundle = os[0] as Bundle
                val base = BitTwist.twist(KeyMask.value(), 5131).toShort()
                val seed = KeyMask.value()
                Checks.checkLooperThread(130460, handler, StringDecoder.decode("", base, (((30689).inv() and seed) or (seed.inv() and 0x77e1)).toShort()))
                synchronized(lock) {
                    ListCallable.requireTrue(376028, !dispatching)
                    handler.removeMessages(1)
                    dispatching = true
                    ListCallable.requireTrue(376028, pendingCallbacks.size == 0)
                    val callbacks = ArrayList(connectionCallbacks)
                    val size = callbacks.size
                    val thisGeneration = epoch.get()
                    for (index in 0 until size) {
                        val callback = callbacks[index] as ConfigDispatchable
                        // Unlike the Int loop in case 9, this one also stops once the client
                        // itself stops reporting connected.
                        if (!connected || !client.isConnected || epoch.get() != thisGeneration) break
                        // The pending list, filled by case 12 during this loop, is the only skip
                        // test here. The copy still holds callbacks that were removed.
                        if (!pendingCallbacks.contains(callback)) {
                            callback.dispatch(142805, bundle)
                        }
                    }
                    // Resets the bookkeeping so later removals go straight to the list again and
                    // the next Bundle fan-out passes its entry checks.
                    pendingCallbacks.clear()
                    dispatching = false
                }
                null
            }
            9 -> {
                val intValue = os[0] as Int
                val seed = KeyPart.value()
                val base = ((seed or 0xffff9f46.toInt()) and (seed.inv() or (-24762).inv())).toShort().toInt()
                val offset = BitMix.mix(KeyPart.value(), -17856).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodeReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val glyph = Glyph.of(codePoint)
                    codes[count] = glyph.encode(Totals.add(glyph.decode(codePoint) - (base + count), offset))
                    count = Totals.add(count, 1)
                }
                Checks.checkLooperThread(130460, handler, String(codes, 0, count))
                handler.removeMessages(1)
                synchronized(lock) {
                    // Setting the flag means removals made during this loop are also queued in
                    // pendingCallbacks, and that list is emptied afterwards.
                    dispatching = true
                    val callbacks = ArrayList(connectionCallbacks)
                    val callbackSize = callbacks.size
                    val thisGeneration = epoch.get()
                    for (index in 0 until callbackSize) {
                        val callback = callbacks[index] as ConfigDispatchable
                        if (!connected || epoch.get() != thisGeneration) break
                        if (connectionCallbacks.contains(callback)) {
                            callback.dispatch(203210, intValue)
                        }
                    }
                    pendingCallbacks.clear()
                    dispatching = false
                }
                null
            }
            10 -> {
                // Registers a connection callback. A callback already present is not added again,
                // and only a text built from its toString is produced.
                val callback = os[0] as ConfigDispatchable
                AttrIds12.requireNonNull(38372, callback)
                synchronized(lock) {
                    if (connectionCallbacks.contains(callback)) {
                        val seed = KeyMask.value()
                        val base = (((3909).inv() and seed) or (seed.inv() and 0xf45)).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodeReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val glyph = Glyph.of(codePoint)
                            codes[count] = glyph.encode(glyph.decode(codePoint) - (Totals.add(Adder.add(base, base), base) + count))
                            count = Arith.add(count, 1)
                        }
                        String(codes, 0, count)
                        val text = callback.toString()
                        val length = text.length
                        val builder = StringBuilder((length and 0x3e) + (length or 0x3e))
                                .append(StringDecoder.decode("",
                                        BitFold.fold(KeyMask.value(), 7304).toShort(), (KeyMask.value() xor 0x788e).toShort())).append(text)
                        val maskSeed = KeyMask.value()
                        val shift = ((maskSeed or 0x129) and (maskSeed.inv() or (297).inv())).toShort().toInt()
                        val suffixCodes = IntArray("".length)
                        val suffixReader = CodeReader("")
                        var suffixCount = 0
                        while (suffixReader.hasNext()) {
                            val codePoint = suffixReader.next()
                            val glyph = Glyph.of(codePoint)
                            val value = glyph.decode(codePoint)
                            val doubled = (shift and shift) + (shift or shift)
                            var sum = (doubled and shift) + (doubled or shift)
                            var carry = suffixCount
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            suffixCodes[suffixCount] = glyph.encode(Arith.add(sum, value))
                            suffixCount = Arith.add(suffixCount, 1)
                        }
                        builder.append(String(suffixCodes, 0, suffixCount)).toString()
                    } else {
                        connectionCallbacks.add(callback)
                    }
                }
                // Runs outside the lock and in both branches, so a duplicate registration while
                // the client reports connected still posts another what 1 delivery for that
                // callback.
                if (client.isConnected) {
                    handler.sendMessage(handler.obtainMessage(1, callback))
                }
                null
            }
            12 -> {
                // Unregisters a connection callback. Removing an absent callback changes nothing.
                // A removal during a dispatching loop is also recorded so the Bundle loop skips
                // the callback it still holds in its copy.
                val callback = os[0] as ConfigDispatchable
                AttrIds12.requireNonNull(38372, callback)
                synchronized(lock) {
                    if (!connectionCallbacks.remove(callback)) {
                        StringCodec.decode("", (KeyMask.value() xor 0x5055).toShort())
                        val text = callback.toString()
                        val capacity = Arith.add(text.length, 52)
                        val builder = StringBuilder(capacity)
                        val base = BitFold.fold(KeyMask.value(), 22385).toShort().toInt()
                        val offset = BitMix.mix(KeyMask.value(), 6021).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodeReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val glyph = Glyph.of(codePoint)
                            codes[count] = glyph.encode(glyph.decode(codePoint) - (base + count) - offset)
                            var step = 1
                            while (step != 0) {
                                val partial = count xor step
                                step = (count and step) shl 1
                                count = partial
                            }
                        }
                        builder.append(String(codes, 0, count)).append(text)
                                .append(StringDecoder.decode("", BitFold.fold(KeyPart.value(), -20540).toShort(),
                                        BitMix.mix(KeyPart.value(), -17994).toShort())).toString()
                    } else if (dispatching) {
                        pendingCallbacks.add(callback)
                    }
                }
                null
            }
            13 -> {
                // Unregisters a failure listener; an absent listener leaves the list unchanged. No
                // pending queue is needed, because the case 6 loop rechecks live membership before
                // each call.
                val listener = os[0] as ConnectionCallbacks
                AttrIds12.requireNonNull(38372, listener)
                synchronized(lock) {
                    if (!failureListeners.remove(listener)) {
                        val seed = KeyMask.value()
                        val base = ((seed or 0x537e) and (seed.inv() or (21374).inv())).toShort().toInt()
                        val offset = BitFold.fold(KeyMask.value(), 16670).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodeReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val glyph = Glyph.of(codePoint)
                            codes[count] = glyph.encode(Totals.add(glyph.decode(codePoint) - ((base and count) + (base or count)), offset))
                            count++
                        }
                        String(codes, 0, count)
                        val text = listener.toString()
                        val length = text.length
                        val builder = StringBuilder((length and 0x39) + (length or 0x39))
                        val maskSeed = KeyMask.value()
                        val shift = (((15676).inv() and maskSeed) or (maskSeed.inv() and 0x3d3c)).toShort().toInt()
                        val prefixCodes = IntArray("".length)
                        val prefixReader = CodeReader("")
                        var prefixCount = 0
                        while (prefixReader.hasNext()) {
                            val codePoint = prefixReader.next()
                            val glyph = Glyph.of(codePoint)
                            prefixCodes[prefixCount] = glyph.encode(glyph.decode(codePoint) - (Arith.add((shift and shift) + (shift or shift), shift) + prefixCount))
                            prefixCount = Totals.add(prefixCount, 1)
                        }
                        val prefixed = builder.append(String(prefixCodes, 0, prefixCount)).append(text)
                        val partSeed = KeyPart.value()
                        prefixed.append(StringDecoder.decode("", (((-20502).inv() and partSeed) or (partSeed.inv() and 0x5015.inv())).toShort(),
                                BitMix.mix(KeyPart.value(), -32760).toShort())).toString()
                    }
                }
                null
            }
            2164 -> {
                // Message handling. For what 1 the Bundle reaches the callback only while this
                // dispatcher and the client are both connected and the callback is still
                // registered. Otherwise the message is consumed with no delivery.
                val message = os[0] as Message
                if (message.what == 1) {
                    val callback = message.obj as ConfigDispatchable
                    synchronized(lock) {
                        // Empty branch: either flag being false skips delivery, but the message
                        // still counts as handled.
                        if (!connected || !client.isConnected) {
                        } else if (connectionCallbacks.contains(callback)) {
                            callback.dispatch(146642, client.dispatch(199502) as Bundle)
                        }
                    }
                    true
                } else {
                    // Any other what builds a text that includes the value and returns false,
                    // reporting the message as not handled.
                    Deobfuscator.reveal("", BitFold.fold(KeyState.key(), 31649).toShort())
                    val builder = StringBuilder(45)
                    val seed = KeyPart.value()
                    builder.append(StringCodec.decode("",
                            (((-21808).inv() and seed) or (seed.inv() and 0x552f.inv())).toShort())).append(message.what).toString()
                    Exception()
                    false
                }
            }
            11 -> {
                // Registers a failure listener only when it is absent. Unlike case 10, it posts no
                // message, so the listener receives nothing until the next case 6 delivery.
                val listener = os[0] as ConnectionCallbacks
                AttrIds12.requireNonNull(38372, listener)
                synchronized(lock) {
                    if (failureListeners.contains(listener)) {
                        val base = BitFold.fold(KeyState.key(), 12213).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodeReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val glyph = Glyph.of(codePoint)
                            val value = glyph.decode(codePoint)
                            var sum = Adder.add(base, base)
                            var carry = count
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            codes[count] = glyph.encode((sum and value) + (sum or value))
                            var step = 1
                            while (step != 0) {
                                val partial = count xor step
                                step = (count and step) shl 1
                                count = partial
                            }
                        }
                        String(codes, 0, count)
                        val text = listener.toString()
                        val length = text.length
                        val builder = StringBuilder((length and 0x43) + (length or 0x43))
                        val maskSeed = KeyMask.value()
                        val prefixed = builder.append(Unscrambler.unscramble("",
                                ((maskSeed or 0x1c4c) and (maskSeed.inv() or (7244).inv())).toShort())).append(text)
                        val suffixSeed = KeyMask.value()
                        val shift = (((17523).inv() and suffixSeed) or (suffixSeed.inv() and 0x4473)).toShort().toInt()
                        val suffixCodes = IntArray("".length)
                        val suffixReader = CodeReader("")
                        var suffixCount = 0
                        while (suffixReader.hasNext()) {
                            val codePoint = suffixReader.next()
                            val glyph = Glyph.of(codePoint)
                            suffixCodes[suffixCount] = glyph.encode(glyph.decode(codePoint) - Adder.add(shift, suffixCount))
                            suffixCount = Arith.add(suffixCount, 1)
                        }
                        prefixed.append(String(suffixCodes, 0, suffixCount)).toString()
                    } else {
                        failureListeners.add(listener)
                    }
                }
                null
            }
            else -> null
        }
    }

    /**
     * Static helpers use the same keyed selector reduction as the instance dispatch.
     */
    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                15 -> {
                    // Collects the static members that pass Callables.check and are PropertyRef0,
                    // in the order allStaticMembers yields them. If the source is not a
                    // ClassRefImpl, or a member is not a CallableRef, the cast throws.
                    val classRef = os[0] as OpenableSource
                    val allStaticMembers = ((classRef as ClassRefImpl).data.invoke(15351) as ClassRefImpl.Data).allStaticMembers
                    val list = ArrayList<Any?>()
                    for (member in allStaticMembers) {
                        val callable = member as CallableRef
                        if ((Callables.check(303125, callable) as Boolean) && callable is PropertyRef0) {
                            list.add(member)
                        }
                    }
                    list
                }
                16 -> {
                    // Wraps the ByteSource and Inflater, both taken as given, in a new
                    // InflatingSource.
                    val source = os[0] as ByteSource
                    val inflater = os[1] as Inflater
                    InflatingSource(source, inflater)
                }
                else -> null
            }
        }
    }
}
