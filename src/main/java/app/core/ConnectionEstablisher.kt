/*
 * Completes an upgrade handshake and then hands the connection to a client for frame traffic.
 * Calls enter through dispatch, which sends a call and response to connect, or a call and error to
 * onCallFailed. connect first validates the response and builds an ExchangeStreams in one guarded
 * block. It then installs the writer, executor and reader on the shared client and loops reading
 * frames. The client's streams, writer and executor are written under the client's monitor, and
 * failures are reported back through client.dispatch rather than thrown.
 */
package app.core

import java.io.IOException
import java.net.ProtocolException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit

/**
 * Callback for the upgrade call: checks the 101 response, wires the exchange's
 * streams into the client and runs the client's read loop.
 */
@Keep
class ConnectionEstablisher @Keep constructor(
    @JvmField val client: HttpClient,
    @JvmField val response: ComponentConfig
) : Dispatcher78 {

    companion object {
        /**
         * On reduced selector 2, creates an insertion-ordered LinkedHashMap, lets the given source
         * fill it through its own dispatch and returns it; every other selector yields null.
         */
        @JvmStatic
        fun buildHeaderMap(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val source = args[0] as Dispatchable16<Any?, Any?>
                    val map = LinkedHashMap<Any?, Any?>()
                    source.dispatch(216170, map)
                    return map
                }
                else -> return null
            }
        }
    }

    private fun connect(call: Call, cancel: HttpResponse) {
        // The exchange is read before the try so the failure path can still signal it; it may be
        // null, and that is only rejected after the header and digest checks pass.
        val exchange = cancel.exchange
        val streams: Streams = try {
            // Any status other than 101 is rejected before any header is read; the message appends
            // the received code and status text.
            if (cancel.code != 101) {
                throw ProtocolException(
                    TextUnmask.decode("", (DispatchSeed.value() xor 0x2568).toShort()) +
                        cancel.code + ' ' + cancel.message + '\''
                )
            }

            // Names and messages below are decoded at runtime.
            val firstKey = (KeySeed.value() xor 0x121f).toShort().toInt()
            val firstOffset = (KeySeed.value() xor 0x252c).toShort().toInt()
            // Each decode loop sizes its buffer by the source's char count and shifts every code
            // point by a key plus its index. It keeps the real count so String(chars, 0, count)
            // drops unused slots.
            val firstChars = IntArray("".length)
            val firstCursor = CodePointCursor("")
            var firstCount = 0
            while (firstCursor.hasMore()) {
                val codePoint = firstCursor.next()
                val codec = GlyphCodec.of(codePoint)
                firstChars[firstCount] =
                    codec.encode(codec.decode(codePoint) - IntSum.of(firstKey, firstCount) - firstOffset)
                firstCount++
            }
            val firstName = String(firstChars, 0, firstCount)
            // The header is looked up by the decoded name, and the nullable cast allows an absent
            // value.
            val firstValue = HttpResponse.staticDispatch(53748, cancel, firstName, null, 2, null) as String?

            val secondName = LabelCipher.decode(
                "",
                IntMerge.of(DispatchSeed.value(), 710).toShort(),
                IntMix.of(DispatchSeed.value(), 1388).toShort()
            )
            // Both header checks call StringOps with true as the third argument and throw
            // ProtocolException quoting the received value when the result is false.
            if (!(StringOps.staticDispatch(122788, secondName, firstValue, true) as Boolean)) {
                throw ProtocolException(
                    TextUnveil.decode("", (CipherSeed.value() xor 0x68de).inv().toShort()) + firstValue + '\''
                )
            }
            val secondValue = HttpResponse.staticDispatch(53748, cancel, secondName, null, 2, null) as String?

            val expectedSecondValue = TextUnpack.decode(
                "",
                IntMix.of(DispatchSeed.value(), 23603).toShort(),
                (DispatchSeed.value() xor 0x467d).toShort()
            )
            if (!(StringOps.staticDispatch(122788, expectedSecondValue, secondValue, true) as Boolean)) {
                throw ProtocolException(
                    TextUnseal.decode(
                        "",
                        IntBlend.of(KeySeed.value(), 26918).toShort(),
                        (KeySeed.value() xor 0x2a8).toShort()
                    ) + secondValue + '\''
                )
            }

            val thirdKey = (MaskSeed.value() xor 0x6392).toShort().toInt()
            val thirdChars = IntArray("".length)
            val thirdCursor = CodePointCursor("")
            var thirdCount = 0
            while (thirdCursor.hasMore()) {
                val codePoint = thirdCursor.next()
                val codec = GlyphCodec.of(codePoint)
                thirdChars[thirdCount] =
                    codec.encode(codec.decode(codePoint) - (IntTotal.of(thirdKey, thirdKey) + thirdKey + thirdCount))
                thirdCount++
            }
            val thirdName = String(thirdChars, 0, thirdCount)
            val thirdValue = HttpResponse.staticDispatch(53748, cancel, thirdName, null, 2, null) as String?

            val suffixKey = IntBlend.of(MaskSeed.value(), 19899).toShort().toInt()
            val suffixOffset = (MaskSeed.value() xor 0x3d0d).toShort().toInt()
            val suffixChars = IntArray("".length)
            val suffixCursor = CodePointCursor("")
            var suffixCount = 0
            while (suffixCursor.hasMore()) {
                val codePoint = suffixCursor.next()
                val codec = GlyphCodec.of(codePoint)
                suffixChars[suffixCount] =
                    codec.encode(IntSum.of(IntTotal.of(suffixKey, suffixCount), codec.decode(codePoint)) - suffixOffset)
                suffixCount++
            }
            val suffix = String(suffixChars, 0, suffixCount)

            // The expected value comes from the client's key joined with the decoded suffix,
            // passed through three chained Bytes dispatch calls that end in a String. It must
            // equal the third header value exactly.
            val digest = ((Bytes.factory.dispatch(99773, client.key + suffix) as Bytes)
                .dispatch(322336) as Bytes).dispatch(249409) as String
            if (digest != thirdValue) {
                val leading = TextUnpack.decode(
                    "",
                    (DispatchSeed.value() xor 0x266b).toShort(),
                    IntBlend.of(DispatchSeed.value(), 3234).toShort()
                )
                val middleKey = (MaskSeed.value() xor 0x49c6).toShort().toInt()
                val middleChars = IntArray("".length)
                val middleCursor = CodePointCursor("")
                var middleCount = 0
                while (middleCursor.hasMore()) {
                    val codePoint = middleCursor.next()
                    val codec = GlyphCodec.of(codePoint)
                    val shift = middleKey + middleKey + middleKey
                    middleChars[middleCount] = codec.encode(codec.decode(codePoint) - (shift + middleCount))
                    middleCount = IntAdder.add(middleCount, 1)
                }
                val middle = String(middleChars, 0, middleCount)
                // The error text puts the computed value and the received header side by side.
                throw ProtocolException(leading + digest + middle + thirdValue + '\'')
            }

            // A missing exchange is only detected after every check succeeds; its message uses the
            // same shift-by-key-and-index decoding.
            if (exchange == null) {
                val missingKey = IntMix.of(MaskSeed.value(), 15789).toShort().toInt()
                val missingOffset = IntMix.of(MaskSeed.value(), 6705).toShort().toInt()
                val missingChars = IntArray("".length)
                val missingCursor = CodePointCursor("")
                var missingCount = 0
                while (missingCursor.hasMore()) {
                    val codePoint = missingCursor.next()
                    val codec = GlyphCodec.of(codePoint)
                    val shift = missingKey + missingCount
                    missingChars[missingCount] =
                        codec.encode(IntTotal.of(shift + codec.decode(codePoint), missingOffset))
                    missingCount = IntSum.of(missingCount, 1)
                }
                throw ProtocolException(String(missingChars, 0, missingCount))
            }

            // The tracker is notified before the connection is taken from the exchange's source;
            // the connection, socket and both streams are asserted non-null with !!.
            exchange.tracker.dispatch(364526)
            val connection = (exchange.connectionSource.dispatch(85767) as LiveConnection?)!!
            val socket = connection.socket!!
            val input = connection.input!!
            val output = connection.output!!
            // A zero timeout makes socket reads wait indefinitely, so the frame loop below can
            // block between frames without timing out.
            socket.soTimeout = 0
            connection.dispatch(7685)
            // This is the try block's last expression, so this ExchangeStreams becomes streams.
            ExchangeStreams(exchange, input, output, true, input, output)
        } catch (e: IOException) {
            // On failure, the exchange, if present, is signalled with -1 and two true flags. The
            // client then receives the error with the response, and the response goes to Util.
            // connect returns before any client state is touched.
            exchange?.dispatch(145807, -1L, true, true, null)
            client.dispatch(291616, e, cancel)
            Util.staticDispatch(26869, cancel)
            return
        }

        try {
            // The executor thread's name is a decoded prefix followed by the target string from
            // the config.
            val name = TextUnmask.decode("", IntMix.of(MaskSeed.value(), 822).toShort()) +
                (response.target.dispatch(42246) as String)
            // Streams, writer and executor are set together under the client's lock, so code
            // synchronizing on the client sees either none or all of them.
            synchronized(client) {
                client.streams = streams
                client.writer = FrameWriter(streams.clientMode, streams.output, client.random)
                val factory: ThreadFactory = Util.threadFactory(name, false)
                // A single-thread scheduler, so scheduled tasks never overlap.
                val executor: ScheduledExecutorService = ScheduledThreadPoolExecutor(1, factory)
                client.executor = executor
                // Zero disables the periodic task. Otherwise PeriodicTask runs after one interval
                // and then every interval; for example, 30000 gives runs at 30s, 60s and 90s.
                if (client.pingIntervalMillis != 0L) {
                    executor.scheduleAtFixedRate(
                        PeriodicTask(client),
                        client.pingIntervalMillis,
                        client.pingIntervalMillis,
                        TimeUnit.MILLISECONDS
                    )
                }
                // Items queued before the streams existed trigger an HttpClient dispatch while the
                // lock is still held.
                if (!client.queue.isEmpty()) {
                    HttpClient.staticDispatch(364531, client)
                }
            }
            // The reader is created outside the lock and gets the client itself as its callback
            // target.
            client.reader = FrameReader(streams.clientMode, streams.input, client)

            // Read frames until a close code has been recorded.
            while (client.closeCode == -1) {
                client.reader!!.dispatch(272430)
            }
        } catch (e: Exception) {
            // Any exception from setup or reading, not only IOException, is reported with a null
            // response and not rethrown.
            client.dispatch(38374, e, null)
        }
    }

    private fun onCallFailed(call: Call, e: IOException) {
        // A failed call reaches the client as the error with no response.
        client.dispatch(115114, e, null)
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        // The selector is reduced modulo a seed-derived value; unmatched results do nothing, and
        // every path returns null.
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            1682 -> connect(args[0] as Call, args[1] as HttpResponse)
            3776 -> onCallFailed(args[0] as Call, args[1] as IOException)
        }
        return null
    }

}
