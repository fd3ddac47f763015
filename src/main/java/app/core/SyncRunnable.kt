/*
 * Runs a RealCall on the current thread and reports the outcome to a Callback. runAction and the
 * private runCallback share one integer-keyed switch, whose keys are reduced modulo DispatchSeed
 * XOR a constant, and run() enters it with a fixed action. The executing branch renames the
 * thread, prepares a CallStage, fetches a Response and hands it to the callback. An IOException
 * goes either to the callback or to the log. When execution reaches the response step, it ends
 * with exactly one notification to the client's dispatcher carrying this runnable.
 */
package app.core

import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

@Keep2
class SyncRunnable @Keep2 constructor(
    @JvmField val call: RealCall,
    @JvmField val callback: Callback,
) : Runnable {

    @Volatile
    @JvmField
    var callCount = AtomicInteger(0)

    companion object {

        @JvmStatic
        fun runStaticAction(action: Int, vararg args: Any?): Any? {
            when (action % (0x4f9f5f50 xor DispatchSeed.get())) {
                4 -> {
                    val array = args[0] as Array<*>
                    val iterable = args[1] as Iterable<*>
                    // Builds a set from the array and lets CollectionOps apply an operation with
                    // the iterable. The Boolean result is ignored and the set is returned.
                    val mySet = SetFactory.createSet(57557, array) as Set<*>
                    CollectionOps.dispatchCollectionOp(157319, mySet, iterable) as Boolean
                    return mySet
                }
            }
            return null
        }
    }

    override fun run() {
        runCallback(56891)
    }

    private fun runCallback(action: Int, vararg args: Any?): Any? {
        when (action % (0x4f9f5f50 xor DispatchSeed.get())) {
            // Keys 1 and 2 expose the call's item and its target's original URL without running
            // anything.
            1 -> return call.item.target.originalUrl
            2 -> return call.item
            3173 -> {
                val seed = DispatchSeed.get()
                // The name is a decoded prefix followed by a string from the call. The previous
                // name is kept so that the finally block can restore it.
                val threadName = StringDecoder.decode("", ((13032.inv() and seed) or (seed.inv() and 0x32e8)).toShort()) +
                        (call.runAction(30700) as String)
                val currentThread = Thread.currentThread()
                val previousName = currentThread.name
                currentThread.name = threadName
                try {
                    var signalledCallback = false
                    (RealCall.runStaticAction(57564, call) as CallStage).runAction(230232)
                    try {
                        try {
                            val response = call.runAction(199527) as Response
                            // The flag is set before the callback runs, so an IOException thrown
                            // inside the success callback is logged instead of being reported as a
                            // failure.
                            signalledCallback = true
                            callback.runAction(224228, call, response)
                        } catch (caught: IOException) {
                            if (signalledCallback) {
                                // signalledCallback being true means the response already reached
                                // the callback. The failure is then written to the log at level 4
                                // with the built message and the exception.
                                val logSink = LogSink.runStaticAction(295467) as LogSink
                                val prefixKey = KeyMixer.mix(DispatchSeed.get(), 14777).toShort()
                                val prefixSeed = DispatchSeed.get()
                                val failurePrefix = PairKeyDecoder.decode(
                                    "",
                                    prefixKey,
                                    ((prefixSeed or 0x3ec7) and (prefixSeed.inv() or 16071.inv())).toShort()
                                )
                                val canceledText = if (call.runAction(102272) as Boolean) {
                                    val key = KeyMixer.mix(DispatchSeed.get(), 12069).toShort()
                                    val shift = KeyBlend.blend(DispatchSeed.get(), 10579).toShort()
                                    val codes = IntArray("".length)
                                    val reader = CodePointReader("")
                                    var index = 0
                                    while (reader.hasNext()) {
                                        val codePoint = reader.next()
                                        val codec = CharCodec.of(codePoint)
                                        // Each code point drops by key plus its position, and then
                                        // the carry loop adds shift.
                                        var value = codec.toInt(codePoint) - (key + index)
                                        // bitwise addition of the shift
                                        var carry = shift.toInt()
                                        // This adds carry to value without using +. XOR gives the
                                        // sum without carries, and AND shifted left gives the
                                        // carries, repeated until none remain. For example, 5 and
                                        // 3 go to 6 and 2, then 4 and 4, then 0 and 8, and end at
                                        // 8.
                                        while (carry != 0) {
                                            val sum = value xor carry
                                            carry = (value and carry) shl 1
                                            value = sum
                                        }
                                        codes[index] = codec.fromInt(value)
                                        index = SumOps.add(index, 1)
                                    }
                                    String(codes, 0, index)
                                } else {
                                    ""
                                }
                                val modeText = if (call.alternateMode) {
                                    val key = KeyMixer.mix(DispatchSeed.get(), 780).toShort()
                                    val codes = IntArray("".length)
                                    val reader = CodePointReader("")
                                    var index = 0
                                    while (reader.hasNext()) {
                                        val codePoint = reader.next()
                                        val codec = CharCodec.of(codePoint)
                                        val decoded = codec.toInt(codePoint)
                                        // offset starts at key + key, and the carry loop adds key
                                        // once more, which gives three times key.
                                        var offset = SumOps.add(key.toInt(), key.toInt())
                                        var carry = key.toInt()
                                        while (carry != 0) {
                                            val sum = offset xor carry
                                            carry = (offset and carry) shl 1
                                            offset = sum
                                        }
                                        // (offset and index) + (offset or index) equals offset +
                                        // index. For example, offset 6 and index 3 give 2 + 7 = 9,
                                        // so each code point drops by 3·key plus its position.
                                        codes[index] = codec.fromInt(decoded - ((offset and index) + (offset or index)))
                                        index = PlusOps.add(index, 1)
                                    }
                                    String(codes, 0, index)
                                } else {
                                    val key = KeyBlend.blend(CipherSeed.get(), 31915).toShort()
                                    val shift = KeyFold.fold(CipherSeed.get(), 7886).toShort()
                                    val codes = IntArray("".length)
                                    val reader = CodePointReader("")
                                    var index = 0
                                    while (reader.hasNext()) {
                                        val codePoint = reader.next()
                                        val codec = CharCodec.of(codePoint)
                                        // Each code point rises by key plus its position and drops
                                        // by shift.
                                        codes[index] = codec.fromInt(PlusOps.add(key + index, codec.toInt(codePoint)) - shift)
                                        // (index and 1) + (index or 1) equals index + 1. For
                                        // example, index 2 gives 0 + 3 = 3.
                                        index = (index and 1) + (index or 1)
                                    }
                                    String(codes, 0, index)
                                }
                                val separatorSeed = MaskSeed.get()
                                val separator = StringDecoder.decode(
                                    "",
                                    ((separatorSeed or -67) and (separatorSeed.inv() or (-67).inv())).toShort()
                                )
                                // Joins the prefix, the optional canceled and mode parts, a
                                // separator and a string taken from the call.
                                val message = failurePrefix +
                                        (canceledText + modeText + separator + (call.runAction(84418) as String))
                                logSink.runAction(245579, 4, message, caught)
                            } else {
                                // No response reached the callback, so the IOException goes to its
                                // failure path.
                                callback.runAction(364454, call, caught)
                            }
                        }
                    } catch (failure: Throwable) {
                        // Any other throwable, including a non-IO error from the callback,
                        // notifies the dispatcher with this runnable before it is rethrown.
                        call.client.dispatcher().runAction(349171, this)
                        throw failure
                    }
                    // Reached after a delivered response or a handled IOException, so only one of
                    // the two dispatcher notifications fires.
                    call.client.dispatcher().runAction(291616, this)
                } finally {
                    // Restores the thread's original name on every path out of the body.
                    currentThread.name = previousName
                }
                return null
            }
        }

        return null
    }

    fun runAction(action: Int, vararg args: Any?): Any? = runCallback(action, *args)
}
