/*
 * Writes a multipart body. Each part is opened by DASHES and the request bytes, then gets its
 * header lines, an optional type line, an optional length line, a blank line and its body, and a
 * closing delimiter follows the last part. One routine serves two modes: it either writes to a
 * real sink or counts bytes into a scratch buffer. The content length is computed once in counting
 * mode and then cached. The companion holds media types parsed through MediaType.CHARSET_CACHE and
 * the byte arrays used for framing.
 */
package app.core

class HttpRequestWriter(
    @JvmField val request: ByteString2,
    @JvmField val boundary: MediaType,
    @JvmField val parts: List<ResponseSpec>
) : ClarityRequestBody() {
    /**
     * Built once at construction from the text of the boundary media type, a decoded joiner and
     * the request bytes rendered as text, then parsed through the shared cache.
     */
    @JvmField
    val header: MediaType = MediaType.CHARSET_CACHE.dispatch(
        61395,
        boundary.toString() + TwinKeyDecoder.decode(
            "",
            KeyBlender.blend(DecodeKey.value(), 11500).toShort(),
            KeyMixer.mix(DecodeKey.value(), 12605).toShort()
        ) + ByteStringText.toText(request)
    ) as MediaType
    /**
     * A value of -1 means the length is not yet known. It also stays -1 when counting returns -1
     * because a part's length is unknown, so in that case the count is repeated on every call.
     */
    @JvmField
    var contentLength = -1L

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val key = i % (0x4f9f5f50 xor DispatchKey.value())
        when (key) {
            1 -> {
                if (this.contentLength == -1L) {
                    // The null sink and the true flag match the sink and counting-flag arguments
                    // that the writing branch below reads.
                    this.contentLength = this.dispatch(345357, null, true) as Long
                }
                return this.contentLength
            }
            2 -> return this.header
            3 -> {
                // Writing mode streams to the caller's sink, and the returned length is discarded.
                this.dispatch(345357, os[0] as ByteChannelSink, false) as Long
                return null
            }
            4 -> return ByteStringText.toText(request)
            5 -> return this.parts
            6 -> return this.parts.size
            7 -> return this.boundary
            8 -> return this.parts[os[0] as Int]
            9 -> return this.parts
            10 -> return this.boundary
            27 -> {
                var ph2 = os[0] as ByteChannelSink?
                val ph3 = os[1] as Boolean
                // Counting mode writes into a scratch buffer instead of the given sink
                val buffer = if (ph3) Buffer2() else null
                if (ph3) {
                    ph2 = buffer as ByteChannelSink
                }
                var contentLength = 0L

                val size = this.parts.size
                for (index in 0 until size) {
                    val part = this.parts[index]
                    val headers = part.extras
                    val body = part.target
                    ph2!!.dispatch(220202, DASHES) as ByteChannelSink
                    ph2.dispatch(25535, this.request) as ByteChannelSink
                    ph2.dispatch(47537, LINE_END) as ByteChannelSink

                    if (headers != null) {
                        // Headers are read by position: one call gives the count, and others give
                        // the name and value at index i. Each header is written as name,
                        // HEADER_DELIMITER, value, LINE_END.
                        for (i in 0 until headers.dispatch(329990) as Int) {
                            ((((ph2.dispatch(47378, headers.dispatch(80582, i) as String) as ByteChannelSink).dispatch(350660, HEADER_DELIMITER) as ByteChannelSink)
                                .dispatch(135629, headers.dispatch(69076, i) as String) as ByteChannelSink)
                                .dispatch(93581, LINE_END) as ByteChannelSink)
                        }
                    }

                    // A body that reports no media type gets no type line.
                    val mediaType = body.dispatch(34535) as MediaType?
                    if (mediaType != null) {
                        (((ph2.dispatch(
                            331316,
                            SplitKeyDecoder.decode(
                                "",
                                KeyFolder.fold(DecodeKey.value(), 9513).toShort(),
                                KeyFolder.fold(DecodeKey.value(), 31271).toShort()
                            )
                        ) as ByteChannelSink).dispatch(32030, mediaType.toString()) as ByteChannelSink)
                            .dispatch(36026, LINE_END) as ByteChannelSink)
                    }

                    val contentLength2 = body.dispatch(65230) as Long
                    // A length of -1 marks it as unknown. Writing still goes ahead without a
                    // length line, but counting cannot finish and returns -1 for the whole body.
                    if (contentLength2 != -1L) {
                        val seed = DispatchKey.value()
                        val seed2 = DispatchKey.value()
                        (((ph2.dispatch(
                            85748,
                            PairShiftDecoder.decode(
                                "",
                                ((25563.inv() and seed) or (seed.inv() and 0x63db)).toShort(),
                                ((seed2 or 0xae5) and (seed2.inv() or 2789.inv())).toShort()
                            )
                        ) as ByteChannelSink).dispatch(207111, contentLength2) as ByteChannelSink)
                            .dispatch(304616, LINE_END) as ByteChannelSink)
                    } else if (ph3) {
                        buffer!!.dispatch(226386)
                        return -1L
                    }

                    // This LINE_END follows lines that already end in LINE_END, so it leaves a
                    // blank line before the body.
                    ph2.dispatch(151136, LINE_END) as ByteChannelSink
                    if (ph3) {
                        // In counting mode the body bytes are only added to the total and never
                        // written, so the scratch buffer holds only the framing.
                        contentLength = LongMath.sum(contentLength, contentLength2)
                    } else {
                        body.dispatch(53721, ph2)
                    }
                    ph2.dispatch(36026, LINE_END) as ByteChannelSink
                }

                // The closing delimiter has DASHES on both sides of the request bytes, whereas
                // each part's opener has them only in front.
                ph2!!.dispatch(339149, DASHES) as ByteChannelSink
                ph2.dispatch(290288, this.request) as ByteChannelSink
                ph2.dispatch(28352, DASHES) as ByteChannelSink
                ph2.dispatch(235550, LINE_END) as ByteChannelSink

                if (ph3) {
                    // The total is the sum of the body lengths plus the framing bytes in the
                    // buffer. For example, bodies of 10 and 20 bytes with 150 framing bytes give
                    // 180.
                    contentLength = LongOps.plus(contentLength, buffer!!.size)
                    buffer.dispatch(180342)
                }

                return contentLength
            }
        }
        return super.dispatch(key, *os)
    }

    companion object {
        @JvmField
        val DEFAULT_COMPANION = TextUtils3(null)
        /**
         * Each companion media type is parsed once, when the class is initialised, from text
         * decoded with keys mixed from MaskKey, DispatchKey or DecodeKey.
         */
        @JvmField
        val CONTENT_TYPE: MediaType = MediaType.CHARSET_CACHE.dispatch(
            295452,
            PairShiftDecoder.decode(
                "",
                (MaskKey.value() xor 0xffffe5e2.toInt()).toShort(),
                KeyFolder.fold(MaskKey.value(), -23295).toShort()
            )
        ) as MediaType
        @JvmField
        val CONTENT_LENGTH: MediaType = MediaType.CHARSET_CACHE.dispatch(
            364518,
            OffsetDecoder.decode("", (DispatchKey.value() xor 0x17e8).toShort())
        ) as MediaType
        @JvmField
        val BOUNDARY_PREFIX: MediaType = run {
            val factory: MediaTypeParser = MediaType.CHARSET_CACHE
            val first = KeyMixer.mix(DecodeKey.value(), 14852).toShort()
            val seed = DecodeKey.value()
            factory.dispatch(
                15351,
                DualKeyDecoder.decode("", first, ((17289.inv() and seed) or (seed.inv() and 0x4389)).toShort())
            ) as MediaType
        }
        @JvmField
        val CHARSET_HEADER: MediaType = run {
            val factory: MediaTypeParser = MediaType.CHARSET_CACHE
            val shift = KeyBlender.blend(DecodeKey.value(), 13364).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            // Decodes the type name
            while (cursor.hasNext()) {
                val next = cursor.next()
                val entry = CodePointCategory.of(next)
                val nIO = entry.byteLength(next)
                val doubled = IntPlus.plus(shift.toInt(), shift.toInt())
                // (d and s) + (d or s) equals d + s, so the base is three times shift. The carry
                // loop then adds count, which gives a code point argument of 3*shift + count +
                // byte length.
                var sum = (doubled and shift.toInt()) + (doubled or shift.toInt())
                var carry = count
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codes[count] = entry.toCodePoint(sum + nIO)
                count = IntPlus.plus(count, 1)
            }
            factory.dispatch(188016, String(codes, 0, count)) as MediaType
        }
        @JvmField
        val FORM_DATA: MediaType = run {
            val factory: MediaTypeParser = MediaType.CHARSET_CACHE
            val seed = MaskKey.value()
            factory.dispatch(
                118950,
                MaskDecoder.decode("", ((seed or 0xffff8ee0.toInt()) and (seed.inv() or (-28960).inv())).toShort())
            ) as MediaType
        }
        @JvmField
        val HEADER_DELIMITER = byteArrayOf(58, 32)
        @JvmField
        val LINE_END = byteArrayOf(13, 10)
        @JvmField
        val DASHES = ByteArray(2) { 45 }
    }
}
