/*
 * Models an HTTP response body whose operations all run through one keyed `dispatchCore`, which
 * picks a case from the remainder of the key modulo a `KeyState`-derived divisor. The read cases
 * take the source channel, read it whole as a `ByteBlock`, a `ByteArray`, a `String` or a
 * caller-supplied result, and close the source on success and on failure. They then compare the
 * declared content length with the amount actually read. A decoding `Reader` is built once and
 * cached in `reader`. The companion's factory methods unpack their arguments in `dispatchStatic`
 * and forward them to one shared `ResponseBodyFactory`.
 */
package app.core

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.Reader
import java.nio.charset.Charset

abstract class ResponseBody : Closeable {
    /**
     * Holds the reader built by case 4 so later requests return the same instance. It is a public
     * field, so outside code can also set or clear it.
     */
    @JvmField
    var reader: Reader? = null

    /**
     * Forwards to `dispatchCore` and casts the result to `T` without checking it. The consumer and
     * size mapper must agree on `T` or the cast fails later at the use site.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> consumeSource(
        consumer: Dispatchable16<in BinaryChannel, out T>,
        sizeMapper: Dispatchable16<in T, Int>,
    ): T = dispatchCore(161165, consumer, sizeMapper) as T

    /**
     * `dispatchCore` gets its content length and source through this open method. A subclass that
     * overrides it therefore supplies the values the read cases check and consume.
     */
    open fun dispatch(i: Int, vararg os: Any?): Any? = dispatchCore(i, *os)

    override fun close() {
        // Closing goes through the same dispatcher. The matching case hands the body's source
        // channel to `IoUtil`.
        dispatchCore(1549)
    }

    // Routes a keyed call to the matching body operation; unknown keys yield null.
    private fun dispatchCore(i: Int, vararg os: Any?): Any? {
        // Holds each case's result until the shared return at the end. Unknown keys return null
        // early instead.
        var o: Any? = null
        // The case depends on `KeyState.key()` at call time, so many different keys can reach the
        // same case.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> o = (dispatch(23029) as BinaryChannel).dispatch(14909) as InputStream
            // Case 2 reads the entire body into a `ByteBlock` and checks its size against the
            // declared length.
            2 -> {
                val contentLength = dispatch(287780) as Long
                // A declared length above `Int.MAX_VALUE` cannot fit an in-memory size. Such a
                // body is rejected before the source is fetched; for example, 3_000_000_000 takes
                // the else branch.
                if (contentLength <= Int.MAX_VALUE) {
                    val source = dispatch(7681) as BinaryChannel
                    val content = try {
                        source.dispatch(311594) as ByteBlock
                    } catch (e: Throwable) {
                        // On a read failure, the source is closed with the throwable handed to
                        // `CloseSupport`, and then the original error is rethrown.
                        CloseSupport.dispatch(92090, source, e)
                        throw e
                    }
                    // The result is kept before the source is closed on the success path, with
                    // null passed as the failure.
                    o = content
                    CloseSupport.dispatch(92090, source, null)
                    val size = content.dispatch(11522) as Int
                    // A declared length of -1 means unknown and skips the check. A declared 100
                    // with 90 bytes read throws, and the message carries both numbers.
                    if (contentLength != -1L && contentLength != size.toLong()) {
                        val builder = StringBuilder()
                            .append(
                                LabelDecoder.decode(
                                    "",
                                    Masker.mask(KeyState.key(), 19930).toShort(),
                                    (KeyState.key() xor 0x4f5b).toShort(),
                                ),
                            )
                            .append(contentLength)
                            .append(MessageDecoder.decode("", Masker.mask(KeyState.key(), 15972).toShort()))
                            .append(size)
                        // The message's fixed text is rebuilt from per-code-point offsets whose
                        // values come from `PulseSource`.
                        val shift = (PulseSource.pulse() xor 0x2d56).toShort().toInt()
                        val offset = Masker.mask(PulseSource.pulse(), 10374).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var n = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = GlyphCodec.of(codePoint)
                            val value = codec.decode(codePoint)
                            // Each output code point is the input value shifted by `shift -
                            // offset` plus its position `n`.
                            codes[n] = codec.encode(shift + n + value - offset)
                            n = Adder.add(n, 1)
                        }
                        val message = builder.append(String(codes, 0, n)).toString()
                        throw IOException(message)
                    }
                } else {
                    // This branch throws without ever fetching or opening the source, so nothing
                    // here needs closing.
                    val builder = StringBuilder()
                    val seed = TickSource.tick()
                    val shift = (seed xor 0x330f).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = GlyphCodec.of(codePoint)
                        val value = codec.decode(codePoint)
                        // The shift applied to each code point grows with its position `n`.
                        codes[n] = codec.encode(Adder.add(Adder.add(Combiner.combine(shift + shift, shift), n), value))
                        n = Adder.add(n, 1)
                    }
                    // The rejected declared length is appended after the rebuilt text.
                    val message = builder.append(String(codes, 0, n)).append(contentLength).toString()
                    throw IOException(message)
                }
            }
            // Case 3 works like case 2 but yields a plain `ByteArray`, whose `size` is compared
            // with the declared length.
            3 -> {
                val contentLength = dispatch(7679) as Long
                if (contentLength <= Int.MAX_VALUE) {
                    val source = dispatch(130465) as BinaryChannel
                    val bytes = try {
                        source.dispatch(79125) as ByteArray
                    } catch (e: Throwable) {
                        CloseSupport.dispatch(92090, source, e)
                        throw e
                    }
                    o = bytes
                    CloseSupport.dispatch(92090, source, null)
                    val length = bytes.size
                    // The same -1 exemption applies. A mismatch throws with the declared length
                    // first and the actual length second.
                    if (contentLength != -1L && contentLength != length.toLong()) {
                        val builder = StringBuilder()
                        val seed = SeedSource.seed()
                        val shift = (seed xor -0x559a).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var n = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = GlyphCodec.of(codePoint)
                            val value = codec.decode(codePoint)
                            codes[n] = codec.encode(Accumulator.sum(Accumulator.sum(shift, shift), n) + value)
                            n++
                        }
                        val withLength = builder.append(String(codes, 0, n)).append(contentLength)
                        // The second text segment uses its own offset, subtracted and growing with
                        // position `m`.
                        val offset = Masker.mask(SeedSource.seed(), -17438).toShort().toInt()
                        val tailCodes = IntArray("".length)
                        val tailCursor = CodePointCursor("")
                        var m = 0
                        while (tailCursor.hasNext()) {
                            val codePoint = tailCursor.next()
                            val codec = GlyphCodec.of(codePoint)
                            tailCodes[m] = codec.encode(codec.decode(codePoint) - Adder.add(offset + offset, m))
                            m++
                        }
                        val withSize = withLength.append(String(tailCodes, 0, m)).append(length)
                        val pulse = PulseSource.pulse()
                        // The message reads: text, declared length, text, actual length, closing
                        // text.
                        val message = withSize.append(StringDecoder.decode("", (pulse xor 0x30f9).toShort())).toString()
                        throw IOException(message)
                    }
                } else {
                    val builder = StringBuilder()
                    // The over-large-length message is built the same way from a
                    // `SeedSource`-derived shift.
                    val shift = (SeedSource.seed() xor -0x12f4).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = GlyphCodec.of(codePoint)
                        codes[n] = codec.encode(Combiner.combine(shift + n, codec.decode(codePoint)))
                        n++
                    }
                    val message = builder.append(String(codes, 0, n)).append(contentLength).toString()
                    throw IOException(message)
                }
            }
            // Case 4 returns the cached reader if one exists. Otherwise it builds one from the
            // source and the charset from the companion's dispatch, then stores it in `reader`.
            4 -> {
                o = reader
                if (o == null) {
                    val source = dispatch(49888) as BinaryChannel
                    val charset = dispatchStatic(364534, this) as Charset
                    val bodyReader = ObfuscatedReader(source, charset)
                    o = bodyReader
                    reader = bodyReader
                }
            }
            // Case 8 reads the whole body as a `String`. The charset comes from
            // `IoUtil.resolveCharset`, given the source and the companion's charset.
            8 -> {
                val source = dispatch(141976) as BinaryChannel
                o = try {
                    source.dispatch(
                        161515,
                        IoUtil.resolveCharset(source, dispatchStatic(364534, this) as Charset),
                    ) as String
                } catch (e: Throwable) {
                    // The source is closed on both the failure and success paths, matching the
                    // other read cases.
                    CloseSupport.dispatch(92090, source, e)
                    throw e
                }
                CloseSupport.dispatch(92090, source, null)
            }
            // Case 11 is the generic form behind `consumeSource`. The consumer turns the source
            // into any value, and `sizeMapper` measures that value for the length check.
            11 -> {
                val consumer = os[0] as Dispatchable16<*, *>
                val sizeMapper = os[1] as Dispatchable16<*, *>
                val contentLength = dispatch(49886) as Long
                if (contentLength <= Int.MAX_VALUE) {
                    val source = dispatch(283945) as BinaryChannel
                    // The consumer's result becomes the case result before the source is closed.
                    o = try {
                        consumer.dispatch(101060, source)
                    } catch (e: Throwable) {
                        CloseSupport.dispatch(92090, source, e)
                        throw e
                    }
                    CloseSupport.dispatch(92090, source, null)
                    // The mapper's result is read as a `Number` and narrowed to `Int`, so it may
                    // return any numeric type.
                    val size = (sizeMapper.dispatch(58853, o) as Number).toInt()
                    if (contentLength != -1L && contentLength != size.toLong()) {
                        val builder = StringBuilder()
                        // Both text segments of the mismatch message get their shifts from
                        // separate `PulseSource` calls.
                        val shift = Shuffler.shuffle(PulseSource.pulse(), 6878).toShort().toInt()
                        val offset = Twister.twist(PulseSource.pulse(), 4085).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var n = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = GlyphCodec.of(codePoint)
                            val value = codec.decode(codePoint)
                            codes[n] = codec.encode(shift + n + value - offset)
                            n++
                        }
                        val withLength = builder.append(String(codes, 0, n)).append(contentLength)
                        val tailShift = (PulseSource.pulse() xor 0xde1).toShort().toInt()
                        val tailCodes = IntArray("".length)
                        val tailCursor = CodePointCursor("")
                        var m = 0
                        while (tailCursor.hasNext()) {
                            val codePoint = tailCursor.next()
                            val codec = GlyphCodec.of(codePoint)
                            val value = codec.decode(codePoint)
                            val step = Accumulator.sum(tailShift + tailShift + tailShift, m)
                            tailCodes[m] = codec.encode(step + value)
                            m++
                        }
                        // A trailing note is appended after the actual size to finish the mismatch
                        // message.
                        val message = withLength.append(String(tailCodes, 0, m)).append(size)
                            .append(NoteDecoder.decode("", Masker.mask(TickSource.tick(), 29729).toShort()))
                            .toString()
                        throw IOException(message)
                    }
                } else {
                    val builder = StringBuilder()
                    // The per-character step is `Combiner.combine(shift, shift) + n`, subtracted
                    // from each value.
                    val shift = Masker.mask(TickSource.tick(), 17838).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = GlyphCodec.of(codePoint)
                        val value = codec.decode(codePoint)
                        val step = Combiner.combine(shift, shift) + n
                        codes[n] = codec.encode(value - step)
                        n++
                    }
                    val message = builder.append(String(codes, 0, n)).append(contentLength).toString()
                    throw IOException(message)
                }
            }
            // This close case returns whatever `IoUtil` returns, but `close()` ignores it.
            1549 -> IoUtil.dispatch(26869, dispatch(341500) as BinaryChannel)
            else -> return null
        }
        return o
    }

    companion object {
        /**
         * A single factory instance, built with a null argument, backs every creation method in
         * the companion.
         */
        @JvmField
        val factory = ResponseBodyFactory(null)

        /**
         * Error-level deprecation makes Kotlin calls fail to compile. `replaceWith` points callers
         * to the extension-style form.
         */
        @Deprecated(
            message = "",
            replaceWith = ReplaceWith(
                "content.toResponseBody(contentType)",
                "okhttp3.ResponseBody.Companion.toResponseBody",
            ),
            level = DeprecationLevel.ERROR,
        )
        @JvmStatic
        fun createFromBlock(contentType: ContentType?, content: ByteBlock): ResponseBody =
            dispatchStatic(72918, contentType, content) as ResponseBody

        @Deprecated(
            message = "",
            replaceWith = ReplaceWith(
                "content.toResponseBody(contentType)",
                "okhttp3.ResponseBody.Companion.toResponseBody",
            ),
            level = DeprecationLevel.ERROR,
        )
        @JvmStatic
        fun createFromString(contentType: ContentType?, content: String): ResponseBody =
            dispatchStatic(92102, contentType, content) as ResponseBody

        /**
         * This method and the two other extension-style creators share one JVM name. They still
         * coexist as overloads because their parameter types differ.
         */
        @JvmStatic
        @JvmName("IWIDVF")
        fun asResponseBody(content: BinaryChannel, contentType: ContentType?, contentLength: Long): ResponseBody =
            dispatchStatic(349184, content, contentType, contentLength) as ResponseBody

        /**
         * The argument order here is content type, length, content. `dispatchStatic` reorders it
         * to content first before calling the factory.
         */
        @Deprecated(
            message = "",
            replaceWith = ReplaceWith(
                "content.asResponseBody(contentType, contentLength)",
                "okhttp3.ResponseBody.Companion.asResponseBody",
            ),
            level = DeprecationLevel.ERROR,
        )
        @JvmStatic
        fun createFromChannel(contentType: ContentType?, contentLength: Long, content: BinaryChannel): ResponseBody =
            dispatchStatic(360691, contentType, contentLength, content) as ResponseBody

        @Deprecated(
            message = "",
            replaceWith = ReplaceWith(
                "content.toResponseBody(contentType)",
                "okhttp3.ResponseBody.Companion.toResponseBody",
            ),
            level = DeprecationLevel.ERROR,
        )
        @JvmStatic
        fun createFromBytes(contentType: ContentType?, content: ByteArray): ResponseBody =
            dispatchStatic(184192, contentType, content) as ResponseBody

        @JvmStatic
        @JvmName("IWIDVF")
        fun blockToResponseBody(content: ByteBlock, contentType: ContentType?): ResponseBody =
            dispatchStatic(145824, content, contentType) as ResponseBody

        @JvmStatic
        @JvmName("IWIDVF")
        fun stringToResponseBody(content: String, contentType: ContentType?): ResponseBody =
            dispatchStatic(218721, content, contentType) as ResponseBody

        @JvmStatic
        @JvmName("IWIDVF")
        fun bytesToResponseBody(content: ByteArray, contentType: ContentType?): ResponseBody =
            dispatchStatic(172685, content, contentType) as ResponseBody

        // Routes a keyed static call to the factory or the charset lookup; unknown keys yield null.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            // Assigned exactly once in each matching branch. Unknown keys return null before
            // reaching the shared return.
            val o: Any?
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                // Each case casts its arguments in the order its public method passes them, then
                // calls the factory with the content first.
                12 -> {
                    val content = os[0] as String
                    val contentType = os[1] as ContentType?
                    o = factory.dispatch(226384, content, contentType) as ResponseBody
                }
                13 -> {
                    val contentType = os[0] as ContentType?
                    val contentLength = os[1] as Long
                    val content = os[2] as BinaryChannel
                    // Case 13 receives type, length, content but forwards content, type, length.
                    o = factory.dispatch(299288, content, contentType, contentLength) as ResponseBody
                }
                14 -> {
                    val contentType = os[0] as ContentType?
                    val content = os[1] as String
                    o = factory.dispatch(145807, content, contentType) as ResponseBody
                }
                15 -> {
                    val contentType = os[0] as ContentType?
                    val content = os[1] as ByteBlock
                    o = factory.dispatch(280104, content, contentType) as ResponseBody
                }
                16 -> {
                    val contentType = os[0] as ContentType?
                    val content = os[1] as ByteArray
                    o = factory.dispatch(272431, content, contentType) as ResponseBody
                }
                17 -> {
                    val content = os[0] as BinaryChannel
                    val contentType = os[1] as ContentType?
                    val contentLength = os[2] as Long
                    o = factory.dispatch(99764, content, contentType, contentLength) as ResponseBody
                }
                18 -> {
                    val content = os[0] as ByteBlock
                    val contentType = os[1] as ContentType?
                    o = factory.dispatch(107439, content, contentType) as ResponseBody
                }
                // The content type is requested through the body's own `dispatch`, so a subclass
                // override decides which type is used.
                19 -> {
                    // Charset of the content type, falling back to the default charset.
                    val contentType = (os[0] as ResponseBody).dispatch(245574) as ContentType?
                    o = contentType?.dispatch(95929, CharsetDefaults.DEFAULT) as Charset?
                        ?: CharsetDefaults.DEFAULT
                }
                20 -> {
                    val content = os[0] as ByteArray
                    val contentType = os[1] as ContentType?
                    o = factory.dispatch(130462, content, contentType) as ResponseBody
                }
                else -> return null
            }
            // Returns the factory-built body or the resolved charset, depending on the case.
            return o
        }
    }
}
