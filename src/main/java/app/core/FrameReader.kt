/*
 * Reads WebSocket frames (RFC 6455) from a BinaryChannel and reports them to a Dispatcher31
 * callback. A private selector method holds three steps: a header reader, a control-frame handler
 * and a message reader. The header reader parses the header, the extended length and the mask key
 * into the mutable fields. The control-frame handler deals with close, ping and pong. The message
 * reader joins a text or binary message from its first frame and its continuation frames, handling
 * control frames that arrive between them. The header fields are shared, so each frame body must
 * be consumed right after its own header; once a close frame sets closed, later reads fail.
 */
package app.core

import java.io.IOException
import java.net.ProtocolException
import java.util.concurrent.TimeUnit

@KeepMarker4
class FrameReader(
    @JvmField val isClient: Boolean,
    @KeepMarker4 @JvmField val source: BinaryChannel,
    @KeepMarker4 @JvmField val frameCallback: Dispatcher31
) {
    /**
     * Set after a close frame has been handled, or through the setter branch. While it is set, the
     * message loop stops and a header read throws IOException.
     */
    @JvmField var closed = false
    /**
     * The header fields are overwritten on every header read, and later branches act on whichever
     * frame header was read last.
     */
    @JvmField var opcode = 0
    @JvmField var frameLength: Long = 0
    @JvmField var fin = false
    @JvmField var compressed = false
    /**
     * Holds one control-frame payload at a time; on the server side it is unmasked starting from
     * offset 0.
     */
    @JvmField val controlFrameBuffer: Buffer2 = Buffer2()
    /**
     * Accumulates the payloads of one message across continuation frames, and unmasking touches
     * only the bytes appended by the latest frame.
     */
    @JvmField val messageFrameBuffer: Buffer2 = Buffer2()
    /**
     * Present only when isClient is false, since only a server reads masked frames. The four key
     * bytes from each masked header are read into it.
     */
    @JvmField val maskKey: ByteArray? = if (isClient) null else ByteArray(4)
    /**
     * The cursor is reused for in-place unmasking. Like maskKey, it exists only when isClient is
     * false, which is why the `!!` uses below all sit under a `!isClient` check.
     */
    @JvmField val maskBuffer: BufferCursor? = if (!isClient) BufferCursor() else null

    private fun readDispatch(id: Int, vararg args: Any?): Any? {
        var _r: Any? = null
        // The id is reduced modulo a key-derived value to select a branch, and an id matching no
        // branch returns null.
        when (id % (0x4F9F5F50 xor KeyState.key())) {
            1 -> {
                _r = closed
            }
            2 -> {
                _r = source
            }
            // Reads one complete data message. If the frame just read has the compressed flag set,
            // it goes to another internal step and the branch returns without a message. Otherwise
            // the first opcode must be 1 (text) or 2 (binary), and anything else throws with the
            // opcode in hex.
            3 -> {
                readDispatch(46051)
                if (compressed) {
                    readDispatch(99768)
                } else {
                    // The opcode is saved from the first frame because continuation frames carry
                    // opcode 0, yet the type of the delivered message must follow the first frame.
                    val frameOpcode = opcode
                    if (frameOpcode != 1 && frameOpcode != 2) {
                        val key = KeyFold.fold(KeySeed.next(), 25029).toShort().toInt()
                        val intArray = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codeUnit = cursor.nextChar()
                            val codePointFactory = CodePointCategory.of(codeUnit)
                            val value = codePointFactory.byteLength(codeUnit)
                            intArray[index] = codePointFactory.encode(SumOp.sum(AddOp.add(PlusOp.plus(key, key), key), index) + value)
                            index = PlusOp.plus(index, 1)
                        }
                        throw ProtocolException(
                            StringBuilder().append(String(intArray, 0, index)).append(ByteUtils.toHex(frameOpcode)).toString()
                        )
                    }
                    // Each pass appends one frame's payload. The loop either returns on fin or
                    // falls out when closed becomes true, which leads to the IOException at the
                    // end.
                    while (!closed) {
                        val length = frameLength
                        if (length > 0L) {
                            // Appends exactly frameLength bytes from the source to the message
                            // buffer.
                            source.dispatch(97201, messageFrameBuffer, length)
                            if (!isClient) {
                                // Unmask the bytes that were just appended
                                val cursor = maskBuffer!!
                                messageFrameBuffer.dispatch(368368, cursor) as BufferCursor?
                                cursor.dispatch(95928, messageFrameBuffer.size - frameLength) as Int
                                FrameProtocol.INSTANCE.dispatch(103602, cursor, maskKey!!)
                                cursor.close()
                            }
                        }
                        // On the final frame the whole buffered message is delivered: opcode 1 as
                        // a String, and otherwise, which here can only be opcode 2, as a
                        // ByteBlock.
                        if (fin) {
                            if (frameOpcode == 1) {
                                frameCallback.apply(183940, messageFrameBuffer.dispatch(322931) as String?)
                            } else {
                                frameCallback.apply(306783, messageFrameBuffer.dispatch(161951) as ByteBlock?)
                            }
                            return _r
                        }
                        // Handle control frames until the next continuation frame
                        while (!closed) {
                            // Reading stops at the first header whose compressed flag is clear.
                            // Frames with the flag set are handed to the other internal step, and
                            // the loop also stops if that step marks the reader closed.
                            readDispatch(46051)
                            if (!compressed) {
                                break
                            }
                            readDispatch(99768)
                        }
                        // A data frame inside a fragmented message must be a continuation frame
                        // with opcode 0; any other opcode throws ProtocolException with the opcode
                        // in hex.
                        if (opcode != 0) {
                            val key = KeyBlend.blend(KeySeed.next(), 27896).toShort().toInt()
                            val intArray = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codeUnit = cursor.nextChar()
                                val codePointFactory = CodePointCategory.of(codeUnit)
                                val value = codePointFactory.byteLength(codeUnit)
                                intArray[index] = codePointFactory.encode(PlusOp.plus(key + key + index, value))
                                index++
                            }
                            throw ProtocolException(
                                StringBuilder().append(String(intArray, 0, index)).append(ByteUtils.toHex(opcode)).toString()
                            )
                        }
                    }
                    // Reached only when closed becomes true before the final frame of the message
                    // has arrived.
                    throw IOException(StringDecoder.decode("", (KeyFactor.current() xor 0xffffec44.toInt()).toShort()))
                }
            }
            // Setter for closed, which takes a Boolean as its first argument.
            4 -> {
                closed = args[0] as Boolean
            }
            // Handles one control frame whose header has already been read. It reads the payload
            // into controlFrameBuffer, unmasks it in place on the server side, and then acts on
            // the opcode.
            6 -> {
                val length = frameLength
                if (length > 0L) {
                    source.dispatch(216148, controlFrameBuffer, length)
                    if (!isClient) {
                        val cursor = maskBuffer!!
                        controlFrameBuffer.dispatch(291628, cursor) as BufferCursor?
                        cursor.dispatch(287778, 0L) as Int
                        FrameProtocol.INSTANCE.dispatch(211038, cursor, maskKey!!)
                        cursor.close()
                    }
                }
                when (opcode) {
                    8 -> {
                        // RFC 6455 reserves 1005 for a close frame that carries no status code,
                        // and it is used here when the payload is empty.
                        var code: Short = 1005
                        val bufferSize = controlFrameBuffer.size
                        // A one-byte payload is rejected because a status code needs two bytes.
                        // For example, size 0 reports 1005 with an empty reason, size 1 throws,
                        // and size 5 reads a two-byte code followed by a three-byte reason.
                        if (bufferSize != 1L) {
                            val reason: String?
                            if (bufferSize != 0L) {
                                // The first two bytes are the status code and the rest is the
                                // reason. If FrameProtocol rejects the code, it returns a non-null
                                // message and a ProtocolException is thrown before the callback
                                // runs.
                                code = controlFrameBuffer.readShort()
                                reason = controlFrameBuffer.dispatch(42830) as String?
                                val codeError = FrameProtocol.INSTANCE.dispatch(115112, code.toInt()) as String?
                                if (codeError != null) {
                                    throw ProtocolException(codeError)
                                }
                            } else {
                                reason = ""
                            }
                            frameCallback.apply(12980, code.toInt(), reason)
                            // closed is set after the callback, which stops the message loop and
                            // makes the next header read fail.
                            closed = true
                        } else {
                            val key = KeyBlend.blend(KeyState.key(), 24183).toShort().toInt()
                            val intArray = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codeUnit = cursor.nextChar()
                                val codePointFactory = CodePointCategory.of(codeUnit)
                                val value = codePointFactory.byteLength(codeUnit)
                                val shift = SumOp.sum(SumOp.sum(key + key, key), index)
                                intArray[index] = codePointFactory.encode(shift + value)
                                index++
                            }
                            throw ProtocolException(String(intArray, 0, index))
                        }
                    }
                    // Opcodes 9 and 10 each pass their payload bytes to the callback under their
                    // own id, and any other opcode throws with the opcode in hex.
                    9 -> {
                        frameCallback.apply(289172, controlFrameBuffer.dispatch(39167) as ByteBlock?)
                    }
                    10 -> {
                        frameCallback.apply(72100, controlFrameBuffer.dispatch(54515) as ByteBlock?)
                    }
                    else -> {
                        val keySource = KeyProvider.value()
                        val key = ((13354.inv() and keySource) or (keySource.inv() and 0x342a)).toShort().toInt()
                        val offset = KeyMix.mix(KeyProvider.value(), 25889).toShort().toInt()
                        val intArray = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codeUnit = cursor.nextChar()
                            val codePointFactory = CodePointCategory.of(codeUnit)
                            intArray[index] = codePointFactory.encode(PlusOp.plus(key + index, codePointFactory.byteLength(codeUnit)) - offset)
                            index = AddOp.add(index, 1)
                        }
                        throw ProtocolException(
                            StringBuilder().append(String(intArray, 0, index)).append(ByteUtils.toHex(opcode)).toString()
                        )
                    }
                }
            }
            // Reads one frame header into the fields, and fails at once with IOException if the
            // reader is already closed.
            7 -> {
                if (closed) {
                    val first = KeyBlend.blend(KeyFactor.current(), -20670).toShort()
                    val keySource = KeyFactor.current()
                    throw IOException(
                        CipherDecoder.decode("", first, (((-18928).inv() and keySource) or (keySource.inv() and 0x49ef.inv())).toShort())
                    )
                }
                // The source's timeout in nanoseconds is saved before another timeout call. It is
                // handed back with TimeUnit.NANOSECONDS both when the first-byte read throws and
                // after it succeeds, so whatever that call changes lasts only while waiting for
                // the first byte.
                val timeoutNanos = (source.dispatch(373058) as TimeoutState).dispatch(3847) as Long
                (source.dispatch(62261) as TimeoutState).dispatch(260918) as TimeoutState?
                val b0: Int
                try {
                    b0 = ByteUtils.call(49883, source.readByte(), 255) as Int
                } catch (e: Throwable) {
                    (source.dispatch(277133) as TimeoutState).dispatch(138141, timeoutNanos, TimeUnit.NANOSECONDS) as TimeoutState?
                    throw e
                }
                (source.dispatch(250274) as TimeoutState).dispatch(134304, timeoutNanos, TimeUnit.NANOSECONDS) as TimeoutState?
                opcode = MaskOp.mask(b0, 15)
                // The fin bit is 0x80 of the first byte; for example, b0 = 0x81 sets fin.
                fin = (0x80 and b0) != 0
                compressed = MaskOps.apply(b0, 8) != 0
                // A frame with the compressed flag set must not be fragmented, so it is rejected
                // unless fin is also set.
                if (compressed && !fin) {
                    val key = KeyBlend.blend(KeySeed.next(), 26660).toShort().toInt()
                    val intArray = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codeUnit = cursor.nextChar()
                        val codePointFactory = CodePointCategory.of(codeUnit)
                        val value = codePointFactory.byteLength(codeUnit)
                        intArray[index] = codePointFactory.encode(key + key + index + value)
                        index = PlusOp.plus(index, 1)
                    }
                    throw ProtocolException(String(intArray, 0, index))
                }
                // Bits 0x40, 0x20 and 0x10 are the reserved bits. If any of them is set, the
                // header is rejected by the else branch at the end.
                val reserved1 = (b0 and 64) != 0
                val reserved2 = BitAnd.of(b0, 32) != 0
                val reserved3 = (b0 and 0x10) != 0
                if (!reserved1 && !reserved2 && !reserved3) {
                    val b1 = source.readByte().toInt() and 0xff
                    // Bit 0x80 of the second byte is the mask flag.
                    val masked = BitAnd.of(b1, 128) != 0
                    // A client must receive unmasked frames and a server masked ones, so a mask
                    // flag equal to isClient means the frame came from the wrong side. The message
                    // thrown differs depending on which side this reader is on.
                    if (masked == isClient) {
                        val message: String
                        if (isClient) {
                            val key = KeyMix.mix(KeySeed.next(), 17393).toShort().toInt()
                            val intArray = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codeUnit = cursor.nextChar()
                                val codePointFactory = CodePointCategory.of(codeUnit)
                                intArray[index] = codePointFactory.encode(codePointFactory.byteLength(codeUnit) - SumOp.sum(key + key, index))
                                index = AddOp.add(index, 1)
                            }
                            message = String(intArray, 0, index)
                        } else {
                            val keySource = KeyState.key()
                            val key = ((29820.inv() and keySource) or (keySource.inv() and 0x747c)).toShort().toInt()
                            val intArray = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codeUnit = cursor.nextChar()
                                val codePointFactory = CodePointCategory.of(codeUnit)
                                intArray[index] = codePointFactory.encode(codePointFactory.byteLength(codeUnit) - SumOp.sum(key, index))
                                index = PlusOp.plus(index, 1)
                            }
                            message = String(intArray, 0, index)
                        }
                        throw ProtocolException(message)
                    }
                    // The low seven bits give the payload length directly up to 125, while 126
                    // means a 16-bit unsigned length follows and 127 a 64-bit one. For example, b1
                    // = 0xFE is masked with code 126, so if the next two bytes are 0x0100, the
                    // length is 256.
                    val lengthCode = (b1 and 127).toLong()
                    frameLength = lengthCode
                    if (lengthCode == 126L) {
                        // Masking with 0xffff stops lengths from 32768 to 65535 from turning
                        // negative when the value is sign-extended.
                        frameLength = (source.readShort().toInt() and 0xffff).toLong()
                    } else if (lengthCode == 127L) {
                        frameLength = source.readLong()
                        // A 64-bit length with its top bit set reads as negative and is rejected,
                        // with the length in hex in the message.
                        if (frameLength < 0L) {
                            val key = KeyFold.fold(KeyFactor.current(), -27044).toShort().toInt()
                            val intArray = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codeUnit = cursor.nextChar()
                                val codePointFactory = CodePointCategory.of(codeUnit)
                                intArray[index] = codePointFactory.encode(AddOp.add(key + index, codePointFactory.byteLength(codeUnit)))
                                index = AddOp.add(index, 1)
                            }
                            val builder = StringBuilder().append(String(intArray, 0, index))
                            val hex = java.lang.Long.toHexString(frameLength)
                            throw ProtocolException(
                                builder.append(hex)
                                    .append(
                                        StringUnscrambler.unscramble(
                                            "",
                                            KeyBlend.blend(KeyState.key(), 30405).toShort(),
                                            KeyBlend.blend(KeyState.key(), 5192).toShort()
                                        )
                                    ).toString()
                            )
                        }
                    }
                    // A frame with the compressed flag set may carry at most 125 bytes, the most
                    // that a length code in the second byte can state directly.
                    if (compressed && frameLength > 125L) {
                        val first = (KeySeed.next() xor 0x5c4f).toShort()
                        val keySource = KeySeed.next()
                        throw ProtocolException(
                            StringDecoder.decode("", first, ((keySource or 0x1fb3) and (keySource.inv() or 8115.inv())).toShort())
                        )
                    }
                    // The four mask bytes follow the length. Only a server-side reader gets this
                    // far with masked set, so maskKey is non-null here.
                    if (masked) {
                        source.readFully(maskKey!!)
                    }
                } else {
                    // Reached when any reserved bit is set.
                    val keySource = KeyState.key()
                    val key = ((keySource or 0x22fa) and (keySource.inv() or 8954.inv())).toShort().toInt()
                    val intArray = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codeUnit = cursor.nextChar()
                        val codePointFactory = CodePointCategory.of(codeUnit)
                        val value = codePointFactory.byteLength(codeUnit)
                        val tripled = key + key + key
                        intArray[index] = codePointFactory.encode(value - (tripled + index))
                        index++
                    }
                    throw ProtocolException(String(intArray, 0, index))
                }
            }
            else -> return null
        }
        return _r
    }

    /**
     * Public entry that forwards to the private selector. Callers must pass the fixed ids whose
     * reduced values select the intended branch, and I/O or protocol failures propagate as
     * IOException.
     */
    @Throws(IOException::class)
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return readDispatch(id, *args)
    }
}
